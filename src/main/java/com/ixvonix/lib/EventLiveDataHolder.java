/*
 * Owns one MutableLiveData for an event item list, created with no value, so observers receive
 * nothing until one is set.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.EventAllItemList;

public final class EventLiveDataHolder {
    public final MutableLiveData<EventAllItemList> liveData;

    public EventLiveDataHolder(int i) {
        new EventAllItemList();
        this.liveData = new MutableLiveData<>();
    }
}
