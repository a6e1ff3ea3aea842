package com.ixvonix.lib;

/**
 * Base of the descriptors; also holds the ad timing settings read from the remote settings.
 */
public class DescriptorBase {
    /** Seconds between two ads. */
    public static int adCooldownTime;
    /** Whether ad spaces poll for a loaded ad. */
    public static boolean pollingEnabled;
    /** Set to have ad spaces report each load's outcome (AdStatusReporter); null reports none. */
    public static Boolean reportingEnabled;
}
