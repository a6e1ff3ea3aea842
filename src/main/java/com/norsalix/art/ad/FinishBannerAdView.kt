/*
 * Shows a banner ad on the finish screen, built on BaseBannerAdView with its own layouts,
 * mediation order and native ad binding. createNativeAdView inflates the native layout and fills
 * the effect area from NativeBannerEffectConfig, or a fallback layout when there is none. It then
 * binds headline, body, icon, media and call-to-action views. Remote config can also show a
 * continue button on the top or bottom side, which then takes the call-to-action role. The
 * closePending flag and the onCloseButtonAvailable setter work together so that a listener hears
 * about close-button availability whether it is set before or after an ad is bound.
 */
package com.norsalix.art.ad

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvonix.lib.ActivityUtils
import com.ixvonix.lib.AdConfig2
import com.ixvonix.lib.AdConfigItem
import com.ixvonix.lib.BaseBannerAdView
import com.ixvonix.lib.DrawableResourceIds
import com.ixvonix.lib.EmptyMarker
import com.norsalix.art.coloring.color.number.paint.animal.R.id as IdRes
import com.google.gson.JsonParser
import com.google.gson.JsonObject
import com.norsalix.art.coloring.color.number.paint.animal.R.layout as LayoutRes
import com.ixvonix.lib.NativeBannerEffectConfig as NativeAdInfo
import com.ixvonix.lib.RemoteConfigManager
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import kotlin.random.Random

open class FinishBannerAdView
constructor(context: Context, attr: AttributeSet?)
    : BaseBannerAdView(context, attr, 0), LifecycleObserver
{
    override fun getLayoutResId(): Int {
        return LayoutRes.finish_banner_ad
    }

    override fun getAdmobNativeLayoutResId(): Int {
        return LayoutRes.finish_ad_admob_unified_native_ad_view
    }

    // Set when the loaded ad allows showing the close button; reported once a listener is set
    private var closePending = false
    // The setter calls a new listener at once if the last bound ad already allowed the close
    // button, so late listeners still get notified. The setter does not clear closePending, so
    // every later listener assignment fires again until another ad is bound.
    var onCloseButtonAvailable: (() -> Unit)? = null
        set(value) {
            field = value
            if (value != null && closePending) {
                value()
            }
        }

    final override fun createNativeAdView(ad: NativeAd, adInfo: NativeAdInfo?): NativeAdView {
        // Inflated with this view as parent so the layout params resolve, but not attached. The
        // caller receives the view as the return value.
        val adView = LayoutInflater.from(context.applicationContext).inflate(getAdmobNativeLayoutResId(), this@FinishBannerAdView, false) as NativeAdView
        val effectLayout = adView.findViewById<NativeBannerAdEffectView?>(IdRes.native_banner_ad_effect)
        // The condition is compared below with "top" and "bottom", and enable gates the whole
        // continue-button step.
        val btnPosBean = RemoteConfigManager.from(context).getCompliantNativePosition("Compliant_FinishNative_Position_Switch")
        val btnPos = btnPosBean.condition
        val enableCas = btnPosBean.enable
        // With ad info, its own layoutRes is inflated into the effect area and set up with the
        // configured position. Without it, the v1 fallback layout is inflated and no setup runs.
        if (adInfo != null) {
            if (effectLayout != null) {
                View.inflate(effectLayout.context, adInfo.layoutRes, effectLayout)
            }
            effectLayout?.setUpAdInfoView(adInfo, btnPos)
        } else if (effectLayout != null) {
            View.inflate(effectLayout.context, LayoutRes.detail_ad_view_ad_admob_v1, effectLayout)
        }
        val adTitleView = adView.findViewById<AppCompatTextView?>(IdRes.ad_title)
        val adDescView = adView.findViewById<AppCompatTextView?>(IdRes.ad_desc)
        val adButtonView = adView.findViewById<AppCompatButton?>(IdRes.ad_button)
        val adIconView = adView.findViewById<AppCompatImageView?>(IdRes.ad_icon)
        // Recomputed on every bind. It is true only for ad info version 4 with the compliant close
        // button enabled, so binding a later ad without these resets it to false.
        closePending = adInfo != null && adInfo.version == 4 && AdConfig2.enableCompliantCloseButton()
        if (closePending) {
            onCloseButtonAvailable?.let { it() }
        }
        val adMediaView = adView.findViewById<MediaView?>(IdRes.ad_media)
        if (adMediaView != null) {
            adMediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            adView.mediaView = adMediaView
            setMiddleSizeNativeAd(true)
        }
        // The default call-to-action is the ad button, or the whole ad view when the layout has
        // none. Order matters below: the continue button replaces it, and a circle button icon
        // replaces that.
        adView.callToActionView = adButtonView ?: adView
        adView.headlineView = adTitleView
        adView.bodyView = adDescView
        adView.iconView = adIconView
        if (enableCas) {
            // Any condition other than "top", including "bottom" or an unexpected value, selects
            // btn_bottom.
            val id = if (btnPos == "top") IdRes.btn_top else IdRes.btn_bottom
            val continueBtn = adView.findViewById<NativeAdContinueButton?>(id)
            if (continueBtn != null) {
                // The dark style applies only when the button's pos matches the configured side (0
                // for top, 1 for bottom) and conditionValue is "dark". For example, "top" with pos
                // 0 and "dark" gives a dark background and white text. The same "top" with pos 1
                // keeps the default style.
                val btnColorBean = RemoteConfigManager.from(continueBtn.context)
                    .getCompliantNativePosition("Compliant_FinishNative_Position_Switch")
                val btnPosNew = btnColorBean.condition
                val enableCasNew = btnColorBean.enable
                val buttonColor = btnColorBean.conditionValue
                if (enableCasNew
                    && ((btnPosNew == "top" && continueBtn.pos == 0) || (btnPosNew == "bottom" && continueBtn.pos == 1))
                    && buttonColor == "dark")
                {
                    continueBtn.findViewById<ConstraintLayout>(IdRes.cl_button)
                        .setBackgroundResource(DrawableResourceIds.bg_finish_native_ad_continue_button_dark)
                    continueBtn.findViewById<TextView>(IdRes.tv_ad_continue)
                        .setTextColor(Color.WHITE)
                }
            }
            continueBtn?.let { it.visibility = VISIBLE }
            if (continueBtn != null) {
                val config = RemoteConfigManager.from(context)
                val defaultJson = config.defaults["Compliant_FinishNative_Position_Switch"] as String
                // The button text comes from "ads"."buttonText" in the same config JSON. For
                // example, {"ads":{"buttonText":"NEXT"}} shows "NEXT". A missing "ads" object
                // makes the cast fail, so the text falls back to "CONTINUE".
                val json = config.getString("Compliant_FinishNative_Position_Switch", defaultJson)
                val buttonText = try {
                    (JsonParser.parseString(json).asJsonObject.get("ads") as JsonObject).get("buttonText").asString
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (100 > Random.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    "CONTINUE"
                }
                continueBtn.buttonText = buttonText
            }
            // Clicks are registered on the inner cl_button container rather than on the whole
            // continue button view.
            adView.callToActionView = continueBtn?.findViewById<View>(IdRes.cl_button)
        }
        val adBtnIconView = adView.findViewById<AppCompatImageView?>(IdRes.ad_button_icon)
        // A circle-shaped button in the ad info makes the button icon the call-to-action. As the
        // last assignment, it overrides the continue button.
        if (adInfo != null && adBtnIconView != null && adInfo.btnShape == "circle") {
            adView.callToActionView = adBtnIconView
        }
        val icon = ad.icon
        if (icon != null && adIconView != null) {
            try {
                // The icon loads only when supportsVideoPlayback is true. Glide errors are printed
                // and do not stop the rest of the binding.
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
        // Called after every asset view is assigned, so the SDK registers clicks and impressions
        // on the final set of views.
        adView.setNativeAd(ad)
        return adView
    }

    override fun getAdList(): List<AdConfigItem> {
        // When the remote mediation order cannot be parsed into a list, parseAdList returns null
        // and the base class order is used.
        val json = RemoteConfigManager.get().getMediationFinishBannerOrder()
        return EmptyMarker.parseAdList(context, json) ?: super.getAdList()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Each touch event is first reported to DetectTouchUtils.viewOnTouch with this view.
        // Normal dispatch then decides the return value.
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
