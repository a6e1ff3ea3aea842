// Stand-in for the Smaato SDK's VAST Tracking: one tracking event and its URL.
package com.smaato.sdk.video.vast.model;

public class Tracking {
    public String event;
    public String url;
}
