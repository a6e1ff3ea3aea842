package com.norsalix.art.model;

/**
 * The princess event's info; no member of it is used yet.
 */
public class PrincessEventInfo {

    public static PrincessEventInfo create() {
        return new PrincessEventInfo();
    }
}
