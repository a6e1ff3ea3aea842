package com.ixvonix.lib;

/**
 * Which ad network fills the app's ad spaces.
 */
public final class AdNetworkConfig {
    /** The spaces take AdMob's units instead of AppLovin MAX's; MAX in this build. */
    public static boolean useAdmob;
}
