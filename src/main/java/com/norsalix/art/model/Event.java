package com.norsalix.art.model;

/**
 * An event's info, made once through ValueFactory kind 24; no member of it is used yet.
 */
public class Event {

    public static Event create() {
        return new Event();
    }
}
