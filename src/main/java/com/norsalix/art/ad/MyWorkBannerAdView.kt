/*
 * Shows a banner ad on the my-work screen by giving BaseBannerAdView its layout ids and a
 * mediation order read from remote config. It returns false for getNativeAdUseCache and reports
 * touches before normal dispatch.
 */
package com.norsalix.art.ad

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.LifecycleObserver
import com.ixvonix.lib.AdConfigItem
import com.ixvonix.lib.BaseBannerAdView
import com.ixvonix.lib.EmptyMarker
import com.norsalix.art.coloring.color.number.paint.animal.R.layout as LayoutRes
import com.ixvonix.lib.RemoteConfigManager
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class MyWorkBannerAdView
constructor(context: Context, attr: AttributeSet?)
    : BaseBannerAdView(context, attr, 0), LifecycleObserver
{
    override fun getLayoutResId(): Int {
        return LayoutRes.my_work_banner_ad
    }

    override fun getAdmobNativeLayoutResId(): Int {
        return LayoutRes.my_work_ad_admob_unified_native_ad_view
    }

    override fun getAdList(): List<AdConfigItem> {
        val config = RemoteConfigManager.get()
        // The remote value falls back to the bundled default for the same key. A result that
        // parseAdList cannot turn into a list (null) makes the base class list apply.
        val defaultJson = config.defaults["mediation_my_work_banner_order_and_type"] as String
        val json = config.getString("mediation_my_work_banner_order_and_type", defaultJson)
        return EmptyMarker.parseAdList(context, json) ?: super.getAdList()
    }

    override fun getNativeAdUseCache(): Boolean {
        // Returns false for every instance. How that changes ad loading is decided in
        // BaseBannerAdView.
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, ev);
        return super.dispatchTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == VISIBLE) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
