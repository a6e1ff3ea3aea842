package com.ixvonix.lib;

/** The names of the app's ad events. */
public final class AnalyticsCodes {
    /** An ad was due to show at a placement. */
    public static final String AD_EVENT_CODE_SHOULD_SHOW_AD = "ad_should_show";

    private AnalyticsCodes() {
    }
}
