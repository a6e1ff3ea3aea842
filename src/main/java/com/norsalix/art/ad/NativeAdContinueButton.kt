package com.norsalix.art.ad

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.norsalix.art.coloring.color.number.paint.animal.R

/**
 * The continue button shown with a finish page's native ad; [pos] (its tag) is 0 above the ad and
 * 1 below it. Its children are cl_button and the label tv_ad_continue.
 */
class NativeAdContinueButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val pos: Int
        get() = tag?.toString()?.toIntOrNull() ?: 0

    var buttonText: String
        get() = findViewById<TextView?>(R.id.tv_ad_continue)?.text?.toString() ?: ""
        set(value) {
            findViewById<TextView?>(R.id.tv_ad_continue)?.text = value
        }
}
