package com.ixvonix.lib

import android.app.Activity
import android.content.Context
import android.content.Intent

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
     * The VIP promotion page (ChristmasPromotionActivity), carrying the extras of [source] and
     * where it was opened [from]. With [launchTaskList] the page opens the home screen when it
     * closes. [defaults] is the mask of the arguments left to their defaults.
     */
    @JvmStatic
    fun createPromotionIntent(
        activity: Activity,
        launchTaskList: Boolean,
        sku: String?,
        source: Intent?,
        from: String,
        defaults: Int
    ): Intent {
        val intent = Intent().setClassName(activity, "com.norsalix.art.activity.ChristmasPromotionActivity")
        source?.extras?.let { intent.putExtras(it) }
        intent.putExtra("launch_task_list_activity", launchTaskList)
        intent.putExtra("from", from)
        return intent
    }
}
