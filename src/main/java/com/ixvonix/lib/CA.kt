package com.ixvonix.lib

import com.google.android.gms.ads.mediation.MediationNativeAdCallback

/** A mediated native ad: d reports its events back to the ads SDK. */
class CA {
    var d: MediationNativeAdCallback? = null
}
