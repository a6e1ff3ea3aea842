package com.ixvonix.lib

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.norsalix.art.PaintingApplication

/** Logs the app's analytics events through Firebase Analytics. */
object EventLogger {
    @JvmStatic
    fun logEvent(params: Bundle?, name: String) {
        FirebaseAnalytics.getInstance(PaintingApplication.appContext).logEvent(name, params)
    }

    /** Reports the event [name] with no parameters. */
    @JvmStatic
    fun logEvent(name: String) {
        logEvent(null, name)
    }

    @JvmStatic
    fun logEventName(name: String) {
        logEvent(null, name)
    }

    /** Reports that a rewarded ad of the given reward (bonus, pumpkin, diamond) was displayed. */
    fun logRewardDisplayed(reward: String) {
        val params = Bundle()
        params.putString("reward", reward)
        logEvent(params, "RewardAd_display")
    }

    /** Events go out as they are logged, so there is nothing left to send. */
    @JvmStatic
    fun flushEvents(immediately: Boolean) {
    }

    /** Reports the event [name] with one parameter, [key] set to [value]. */
    @JvmStatic
    fun logEvent(key: String, value: String, name: String) {
        logEvent(Bundle().apply { putString(key, value) }, name)
    }

    /**
     * Reports an ad event of [code] (one of AnalyticsCodes') through LogPool.reportAdEvent;
     * [defaults] is the mask of the arguments the caller left at their defaults.
     */
    @JvmStatic
    fun logAdEvent(
        pool: LogPool,
        code: String,
        isVideoAd: Boolean,
        type: String?,
        placement: String?,
        param: Bundle?,
        defaults: Int
    ) {
        if (code == AnalyticsCodes.AD_EVENT_CODE_SHOULD_SHOW_AD) {
            LogPool.reportAdEvent(AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, isVideoAd, type ?: "", placement ?: "", param)
        }
    }
}
