/*
 * Callback that receives a Google Play services Status.
 */
package com.ixvonix.lib;

import com.google.android.gms.common.api.Status;

public interface StatusCallback {
    void onStatus(Status status);
}
