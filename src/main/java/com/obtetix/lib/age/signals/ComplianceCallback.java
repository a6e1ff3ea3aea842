package com.obtetix.lib.age.signals;

/**
 * Told the outcome of the age-signals check.
 */
public interface ComplianceCallback {

    /** The check could not be made; the app keeps its defaults. */
    void onCheckFailed(Exception e);
}
