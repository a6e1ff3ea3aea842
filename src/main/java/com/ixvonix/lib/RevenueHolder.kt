package com.ixvonix.lib

import android.os.Bundle
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

/** The one revenue listener of MAX banners: reports what each shown ad earned. */
object RevenueHolder {
    @JvmField
    val instance: MaxAdRevenueListener = MaxAdRevenueListener { ad: MaxAd ->
        val params = Bundle()
        params.putDouble("value", ad.revenue)
        params.putString("ad_unit_id", ad.adUnitId)
        EventTracker.logEvent(params, "ad_paid_event")
    }
}
