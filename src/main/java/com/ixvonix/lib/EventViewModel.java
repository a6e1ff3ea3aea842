package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norsalix.art.model.EventItem;

/**
 * The event page's clicks: the event picked goes to openEvent, which the page opens.
 */
public final class EventViewModel extends ViewModel {
    /** Whether the page's history list is on screen, so its clicks are reported. */
    public boolean tracked;

    /** The event picked last, and the kind of card it was picked from. */
    public final MutableLiveData<EventItem> openEvent = new MutableLiveData<>();
    public String openedFrom;

    public void recordEvent(EventItem event, String from) {
        openedFrom = from;
        openEvent.setValue(event);
    }
}
