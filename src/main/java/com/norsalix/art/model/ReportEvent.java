package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One analytics event as posted to the event platform: its name, its parameters as text, the time
 * in seconds and the device's vuid.
 */
@JsonObject
public class ReportEvent {

    @JsonField(name = "event")
    public String event;

    @JsonField(name = "params")
    public String params;

    @JsonField(name = "time")
    public long time;

    @JsonField(name = "vuid")
    public String vuid;

    public ReportEvent() {
    }

    public ReportEvent(String event, String params, long time, String vuid) {
        this.event = event;
        this.params = params;
        this.time = time;
        this.vuid = vuid;
    }
}
