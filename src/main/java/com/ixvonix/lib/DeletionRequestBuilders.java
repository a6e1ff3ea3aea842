/*
 * Clears the start time of an Android ad-services measurement DeletionRequest.Builder by passing
 * null to setStart, and returns what setStart returns.
 */
package com.ixvonix.lib;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequestBuilders {
    public static DeletionRequest.Builder clearStartTime(DeletionRequest.Builder boldTextInfoStyle) {
        return boldTextInfoStyle.setStart(null);
    }
}
