package com.ixvonix.lib;

/** The names of the app's ad events. */
public final class AnalyticsCodes {
    /** An ad was due to show at a placement. */
    public static final String AD_EVENT_CODE_SHOULD_SHOW_AD = "ad_should_show";
    /** An ad showed. */
    public static final String AD_EVENT_CODE_DISPLAYED = "ad_show";
    /** An ad was clicked. */
    public static final String AD_EVENT_CODE_CLICKED = "ad_click";
    /** A rewarded ad gave its reward. */
    public static final String AD_EVENT_CODE_REWARD = "ad_reward";

    private AnalyticsCodes() {
    }
}
