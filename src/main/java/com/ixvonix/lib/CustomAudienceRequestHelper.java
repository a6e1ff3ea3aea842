/*
 * Sets the activation time of a custom audience fetch-and-join request builder to null and returns
 * the result for chaining.
 */
package com.ixvonix.lib;

import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;

public abstract class CustomAudienceRequestHelper {
    public static FetchAndJoinCustomAudienceRequest.Builder withoutActivationTime(FetchAndJoinCustomAudienceRequest.Builder builder) {
        return builder.setActivationTime(null);
    }
}
