/*
 * Lets the APS async utility run work for one ApsAd: run computes a result from the ad via
 * ApsUtils.Companion.a, and onExecutionCompleted hands that result back, with the ad and the
 * ApsResult, to ApsUtils.Companion.b.
 */
package com.ixvonix.lib;

import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.util.ApsUtils;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;

public final class ApsBidRunnable implements ApsAsyncUtil.ApsReturnRunnable, ApsAsyncUtil.ApsExecutionListener {
    public ApsBidRunnable(ApsAd apsAd) {
        this.apsAd = apsAd;
    }

    public final ApsAd apsAd;

    @Override
    public Object run() {

        return ApsUtils.Companion.a(this.apsAd);
    }

    @Override
    public void onExecutionCompleted(ApsResult apsResult, Object result) {
        // The result from run must be a Boolean or null here, or the cast throws
        // ClassCastException.
        ApsUtils.Companion.b(apsAd, apsResult, (Boolean) result);
    }


}
