package com.norsalix.art.ad

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.ixvonix.lib.NativeBannerEffectConfig
import com.norsalix.art.coloring.color.number.paint.animal.R

/**
 * Holds a native ad's effect layout (inflated into it) and styles it from the ad's effect config:
 * background, title, description and button colours.
 */
class NativeBannerAdEffectView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /** Where the page's continue button sits ("top" or "bottom"), as the remote setting says. */
    var buttonPos: String = "top"
        private set

    fun setUpAdInfoView(adInfo: NativeBannerEffectConfig, btnPos: String) {
        buttonPos = btnPos
        setBackgroundColor(Color.parseColor(adInfo.bgColor))
        findViewById<TextView?>(R.id.ad_title)?.setTextColor(Color.parseColor(adInfo.titleColor))
        findViewById<TextView?>(R.id.ad_desc)?.setTextColor(Color.parseColor(adInfo.descColor))
        adInfo.bindButton(this)
        adInfo.view?.setBackgroundColor(Color.parseColor(adInfo.btnColor))
    }
}
