/*
 * Shows a banner ad in the news area, binding AdMob native ads into the finish native layout with
 * a fixed v4 effect layout. Construction schedules refreshRunnable to run after 4 seconds. A
 * successful load, detaching from the window or onDestroy removes it again. A load failure
 * schedules one retry task after 2 seconds, and a second failure hides the view.
 */
package com.norsalix.art.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleObserver
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixvonix.lib.ActivityUtils
import com.ixvonix.lib.AdConfigItem
import com.ixvonix.lib.BaseBannerAdView
import com.ixvonix.lib.EmptyMarker
import com.norsalix.art.coloring.color.number.paint.animal.R.id as IdRes
import com.norsalix.art.coloring.color.number.paint.animal.R.layout as LayoutRes
import com.ixvonix.lib.NativeBannerEffectConfig as NativeAdInfo
import com.ixvonix.lib.NewsBannerAdTask
import com.ixvonix.lib.RemoteConfigManager
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

open class NewsBannerAdView
constructor(context: Context, attr: AttributeSet?)
    : BaseBannerAdView(context, attr, 0), LifecycleObserver
{
    override fun getAdmobNativeLayoutResId(): Int {
        return LayoutRes.finish_ad_admob_unified_native_ad_view
    }

    override fun getAdList(): List<AdConfigItem> {
        val config = RemoteConfigManager.get()
        val defaultJson = config.defaults["mediation_news_banner_order_and_type"] as String
        val json = config.getString("mediation_news_banner_order_and_type", defaultJson)
        return EmptyMarker.parseAdList(context, json) ?: super.getAdList()
    }

    // Counts load failures and is never reset. After one retry, any later failure hides the banner
    // even if an ad loaded in between.
    private var retryCount = 0
    private var paused = false
    // Kept as a single instance so that removeCallbacks can find it. The retry tasks created in
    // onAdLoadFailed are separate instances, and these removeCallbacks calls do not cancel them.
    private val refreshRunnable = NewsBannerAdTask(this, 0)

    // Retries once after a short delay, then hides the banner
    final override fun onAdLoadFailed() {
        // Worked case: the first failure sets the count to 1 and posts a retry after 2000 ms. The
        // second failure finds the count at 1 and sets the view to GONE.
        if (retryCount < 1) {
            retryCount++
            postDelayed(NewsBannerAdTask(this, 1), 2000L)
        } else {
            visibility = GONE
        }
    }

    // Once an ad loads, the pending 4-second task is cancelled.
    final override fun onAdLoaded() {
        paused = true
        removeCallbacks(refreshRunnable)
    }

    override fun getAdChoicesPlacement(): Int {
        return 1
    }

    final override fun createNativeAdView(ad: NativeAd, adInfo: NativeAdInfo?): NativeAdView {
        val adView = LayoutInflater.from(context.applicationContext).inflate(getAdmobNativeLayoutResId(), this@NewsBannerAdView, false) as NativeAdView
        // The v4 effect layout is always inflated, whether or not ad info exists. Setup then uses
        // the effect view's own buttonPos rather than a remote-config position.
        val effectLayout = adView.findViewById<NativeBannerAdEffectView?>(IdRes.native_banner_ad_effect)
        if (effectLayout != null) {
            View.inflate(effectLayout.context, LayoutRes.detail_ad_view_ad_admob_v4, effectLayout)
        }
        if (adInfo != null && effectLayout != null) {
            effectLayout.setUpAdInfoView(adInfo, effectLayout.buttonPos)
        }
        val adTitleView = adView.findViewById<AppCompatTextView?>(IdRes.ad_title)
        val adDescView = adView.findViewById<AppCompatTextView?>(IdRes.ad_desc)
        val adButtonView = adView.findViewById<AppCompatButton?>(IdRes.ad_button)
        val adIconView = adView.findViewById<AppCompatImageView?>(IdRes.ad_icon)
        val adMediaView = adView.findViewById<MediaView?>(IdRes.ad_media)
        if (adMediaView != null) {
            adMediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            adView.mediaView = adMediaView
            setMiddleSizeNativeAd(true)
        }
        // As in the finish banner, the default call-to-action is the ad button or the whole ad
        // view. A circle button icon below overrides it.
        adView.callToActionView = adButtonView ?: adView
        adView.headlineView = adTitleView
        adView.bodyView = adDescView
        adView.iconView = adIconView
        val adBtnIconView = adView.findViewById<AppCompatImageView?>(IdRes.ad_button_icon)
        if (adInfo != null && adBtnIconView != null && adInfo.btnShape == "circle") {
            adView.callToActionView = adBtnIconView
        }
        val icon = ad.icon
        if (icon != null && adIconView != null) {
            try {
                // The icon loads only when supportsVideoPlayback is true. Glide errors are printed
                // and binding continues.
                if (ActivityUtils.supportsVideoPlayback(context)) {
                    Glide.with(this).load(icon.uri).into(adIconView)
                }
            } catch (e: Exception) {
                e.printStackTrace(System.err)
            }
        }
        if (adTitleView != null) {
            adTitleView.text = ad.headline
        }
        if (adButtonView != null) {
            adButtonView.text = ad.callToAction
        }
        if (adDescView != null) {
            adDescView.text = ad.body
        }
        // Called after every asset view is assigned, so the SDK registers interactions on the
        // final set of views.
        adView.setNativeAd(ad)
        return adView
    }

    init {
        // Runs during construction. If the view is not yet attached, View.postDelayed queues the
        // task until it is.
        postDelayed(refreshRunnable, 4000L)
    }

    final override fun onDetachedFromWindow() {
        // Cancels the pending task when the view leaves the window. Nothing here posts it again on
        // reattach.
        super.onDetachedFromWindow()
        removeCallbacks(refreshRunnable)
    }

    final override fun onDestroy() {
        removeCallbacks(refreshRunnable)
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Each touch event is reported to DetectTouchUtils.viewOnTouch with this view before
        // normal dispatch decides the result.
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

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
