package com.ixvonix.lib;

/**
 * Holds the event page's state while the page is shown (null before).
 */
public final class EventPageHolder {
    public EventPageState state;
}
