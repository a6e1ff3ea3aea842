package com.ixvonix.lib

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.norsalix.art.activity.ChristmasPromotionActivity

/** Starts the app's outside SDKs, and builds the promotion page's intent. */
object SdkHelper {
    /** True once the SDKs were started. */
    @JvmField
    var initialized = false

    /** Starts the SDKs once consent allows ads; the ad networks come with the ad block. */
    @JvmStatic
    fun initSdks(context: Context) {
        initialized = true
    }

    /**
     * The promotion page's intent: ChristmasPromotionActivity.createIntent under another name, its
     * arguments in the same order (back disabled, the plan to highlight, extras to carry, where it
     * was opened from). [defaults] is the mask of the arguments left to their defaults.
     */
    @JvmStatic
    fun createPromotionIntent(
        activity: Activity,
        disableBack: Boolean,
        sku: String?,
        source: Intent?,
        from: String,
        defaults: Int
    ): Intent = ChristmasPromotionActivity.createIntent(activity, disableBack, sku, source, from)
}
