package com.ixvonix.lib

import android.app.Activity

/** Hears an ad gate's interstitial (kind 10): once it ends, the gate stops waiting. */
class AdShowCallback(@JvmField val kind: Int, @JvmField val gate: AdGateFragment, @JvmField val activity: Activity) : AdCallbacks() {
    override fun onClosed() {
        gate.mTimerForShow.cancel()
        gate.loadingDialog?.dismissAllowingStateLoss()
    }

    override fun onFailed(message: String?) {
        onClosed()
    }
}
