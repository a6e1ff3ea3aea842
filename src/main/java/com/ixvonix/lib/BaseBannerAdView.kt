package com.ixvonix.lib

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.norsalix.art.coloring.color.number.paint.animal.R

/**
 * A banner placement: shows its layout (getLayoutResId) and, once attached, loads the first
 * banner of its ad order (getAdList) into the layout's ad container.
 */
abstract class BaseBannerAdView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    /** The banner view that holds the loaded ad, or null. */
    var bannerView: MaxAdView? = null
        private set

    /** The placement's layout, holding the ad container (fl_ad_container); by default a plain container. */
    open fun getLayoutResId(): Int = R.layout.finish_banner_ad

    abstract fun getAdmobNativeLayoutResId(): Int

    /** The placement's ad order; by default the app's banner order (mediation_banner_order_and_type). */
    open fun getAdList(): List<AdConfigItem> {
        val config = RemoteConfigManager.get()
        val json = config.getString("mediation_banner_order_and_type", config.defaults["mediation_banner_order_and_type"] as String)
        return EmptyMarker.parseAdList(context, json) ?: emptyList()
    }

    /** The corner of a native ad that shows its AdChoices mark (AdMob's 1: top right). */
    open fun getAdChoicesPlacement(): Int = 1

    /** Told when the placement's ad has loaded. */
    open fun onAdLoaded() {}

    /** Told when the placement's ad failed to load. */
    open fun onAdLoadFailed() {}

    /** Whether a native ad of the placement may come from the cache of loaded native ads. */
    open fun getNativeAdUseCache(): Boolean = true

    private var middleSizeNativeAd = false

    /** The native ad loaded for this placement alone (not from the cache), or null. */
    private var nativeAd: NativeAd? = null

    /** Sets whether the native ad shows in its middle size (with its media view). */
    fun setMiddleSizeNativeAd(middle: Boolean) {
        middleSizeNativeAd = middle
    }

    /**
     * Builds the view of a loaded native ad: by default the placement's AdMob native layout with
     * the ad set on it. adInfo is the ad's effect config, null for the default look.
     */
    open fun createNativeAdView(ad: NativeAd, adInfo: NativeBannerEffectConfig?): NativeAdView {
        val adView = LayoutInflater.from(context).inflate(getAdmobNativeLayoutResId(), this, false) as NativeAdView
        adView.setNativeAd(ad)
        return adView
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (childCount == 0) {
            LayoutInflater.from(context).inflate(getLayoutResId(), this, true)
        }
        if (bannerView == null) {
            loadAd()
        }
    }

    private fun loadAd() {
        val ads = getAdList()
        val container = findViewById<ViewGroup>(R.id.fl_ad_container) ?: return
        // Without a MAX banner in the order, the first AdMob native ad shows instead.
        val item = ads.firstOrNull { it.type == AdType.AD_TYPE_MAX_BANNER_AD && it.id.isNotBlank() }
        if (item == null) {
            val native = ads.firstOrNull { it.type == AdType.AD_TYPE_ADMOB_NATIVE_AD } ?: return
            AdmobLoaderHolder.instance.loadNative(context, native.id, object : AdListenerBase() {
                override fun onAdLoaded(ad: Any?) {
                    container.removeAllViews()
                    val loaded = ad as NativeAd
                    // A cached ad stays the cache's; one loaded for this placement alone is its own.
                    if (!getNativeAdUseCache()) {
                        nativeAd?.destroy()
                        nativeAd = loaded
                    }
                    container.addView(createNativeAdView(loaded, null))
                    this@BaseBannerAdView.onAdLoaded()
                }

                override fun onAdFailed(error: String?) {
                    onAdLoadFailed()
                }
            }, false, 0, getNativeAdUseCache())
            return
        }
        val view = MaxAdView(item.id, context)
        view.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                this@BaseBannerAdView.onAdLoaded()
            }
            override fun onAdDisplayed(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) {}
            override fun onAdClicked(ad: MaxAd) {}
            override fun onAdExpanded(ad: MaxAd) {}
            override fun onAdCollapsed(ad: MaxAd) {}
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                container.removeView(view)
                bannerView = null
                onAdLoadFailed()
            }
        })
        container.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        bannerView = view
        view.loadAd()
    }

    /** The ad space the banner was registered under while it shows, or null. */
    @JvmField
    var placement: AdSource? = null

    /** The banner's pending refresh (its handler and the posted runnable), or null. */
    @JvmField
    var refreshTask: RefreshTask? = null

    /** Whether the banner is active: an inactive banner stops refreshing its ad. */
    fun setActive(active: Boolean) {
        if (active) bannerView?.startAutoRefresh() else bannerView?.stopAutoRefresh()
    }

    /** Loads the placement's ad again, in place of the one shown (a refresh or a retry). */
    fun reload() {
        dropBanner()
        loadAd()
    }

    /** The screen holding the placement is destroyed: its banner goes. */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        dropBanner()
        nativeAd?.destroy()
        nativeAd = null
    }

    private fun dropBanner() {
        bannerView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        bannerView?.destroy()
        bannerView = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dropBanner()
    }
}
