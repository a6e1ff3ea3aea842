package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The usage report posted to the server now and then.
 */
@JsonObject
public class EventReport {
    /** The counts of each reported item, by its id. */
    public final java.util.Map<String, ReportEventItem> events = new java.util.LinkedHashMap<>();

    public java.util.Map<String, ReportEventItem> getEvents() {
        return events;
    }

    @Override
    public String toString() {
        return "EventReport(events=" + events + ")";
    }
}
