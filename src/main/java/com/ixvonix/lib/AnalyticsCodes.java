package com.ixvonix.lib;

/** The names of the app's ad events. */
public final class AnalyticsCodes {
    /** An ad was due to show at a placement. */
    public static final String AD_EVENT_CODE_SHOULD_SHOW_AD = "ad_should_show";
    /** An ad was displayed (the code LogPool.reportAdEvent names). */
    public static final AdEventCode AD_EVENT_CODE_DISPLAYED = AdEventCode.AD_EVENT_CODE_DISPLAYED;
    /** An ad was clicked. */
    public static final AdEventCode AD_EVENT_CODE_CLICKED = AdEventCode.AD_EVENT_CODE_CLICKED;
    /** A rewarded ad granted its reward. */
    public static final AdEventCode AD_EVENT_CODE_REWARD = AdEventCode.AD_EVENT_CODE_REWARD;

    private AnalyticsCodes() {
    }
}
