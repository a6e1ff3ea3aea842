/*
 * Builds and starts banner-style ad loads along three paths: AdMob adaptive banners, AdMob native
 * ads, and AppLovin MAX banners or MRECs, with an optional Amazon bid step before MAX banners
 * load. Each loader takes an AdSlot for its id and type and reports to an AdListenerBase through
 * callback objects attached to the view, so results arrive after the method returns.
 * preloadBanners reads slot lists from remote config, drops duplicate and already cached ids, and
 * routes each slot to the matching loader. Ad enablement and debug flags are read from shared
 * singletons on every call.
 */
package com.ixvonix.lib

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.launch

import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.random.Random

object BannerAdLoader {

    private const val TAG = "BannerAdView"

    /**
     * The whole load is skipped when listener is null, and only the debug trace still runs. With a
     * listener, disabled ads or a blank id fail at once through the callback; otherwise the result
     * arrives later through AdmobBannerListener.
     */
    fun loadAdmobBanner(activity: Context, adData: AdSlot, listener: AdListenerBase?) {
        val adId = adData.adId
        val message = "loadAdmobBanner: adId=$adId"
        if (LogConfig.isDebugEnabled()) {
            Log.d(TAG, message)
        }
        if (listener != null) {
            val bundle = Bundle()
            val remoteConfig = RemoteConfigManager.instanceHolder.getInstance(activity)
            // The defaults map must hold a Boolean under this key, since the cast throws on a
            // missing entry.
            if (remoteConfig.getBoolean(
                    "paintingtask_collapsible_banner_enable",
                    remoteConfig.defaults["paintingtask_collapsible_banner_enable"] as Boolean
                )
            ) {
                bundle.putString("collapsible", "bottom")
                bundle.putString("collapsible_request_id", UUID.randomUUID().toString())
            }
            val request = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, bundle).build()
            val callback = AdmobBannerCallback(1, listener, activity)
            val loader = AdmobLoaderHolder.instance
            val displayMetrics = activity.resources.displayMetrics
            val defaultWidth = AdListenerBase.dpToPx(320f)
            // The width passed is in dp: pixels divided by display density and truncated, so 640
            // px at density 2.0 gives 320.
            val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity,
                ((if (activity.resources.configuration.orientation == 2) AdListenerBase.dpToPx(320f) else defaultWidth)
                        / displayMetrics.density).toInt()
            )
            // Enablement is checked before the id, so with ads off a blank id is still reported as
            // "Ad Not Enabled".
            if (!AdState.isAdEnabled) {
                loader.reportAdsDisabled()
                callback.onFailed("Ad Not Enabled")
            } else if (TextUtils.isEmpty(adId)) {
                callback.onFailed("AdUnitId is null, adUnitId: $adId")
            } else {
                val admobView = AdView(activity)
                admobView.setAdSize(adSize)
                admobView.setAdUnitId(adId)
                admobView.setAdListener(AdmobBannerListener(callback, admobView))
                admobView.setOnPaidEventListener(PaidEventHandler(4, adId, admobView))
                admobView.loadAd(request)
            }
        }
        if (AppFlags.isDebug) {
            Tracer.trace("ba $adId")
        }
    }

    /**
     * Only logs and delegates, and the shared AdMob loader handles caching, the listener and v.
     */
    fun loadAdmobNative(activity: Context, adData: AdSlot, useCache: Boolean, additionalListener: AdListenerBase?, v: Int) {
        val adId = adData.adId
        val message = "loadAdmobNative: adId=$adId, useCache=$useCache"
        if (LogConfig.isDebugEnabled()) {
            Log.d(TAG, message)
        }
        AdmobLoaderHolder.instance.loadNative(activity, adId, additionalListener, true, v, useCache)
    }


    fun loadMaxBanner(activity: Context, adData: AdSlot, maxBannerTag: MaxBannerCache?, listener: AdListenerBase) {
        val adId = adData.adId
        val message = "loadMaxBanner: adId=$adId"
        if (LogConfig.isDebugEnabled()) {
            Log.d(TAG, message)
        }
        var maxAdView: MaxAdView
        // MRECs get a fixed 300x250 dp frame; every other type gets a full-width view sized by the
        // banner_height dimension and drawn with a software layer.
        if (adData.type == AdType.AD_TYPE_MAX_MERC_AD) {
            maxAdView = MaxAdView(adId, MaxAdFormat.MREC, activity).apply {
                layoutParams = FrameLayout.LayoutParams(
                    AdListenerBase.dpToPx(300f).toInt(), AdListenerBase.dpToPx(250f).toInt()
                )
            }
        } else {
            maxAdView = MaxAdView(adId, activity).apply {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    activity.resources.getDimension(R.dimen.banner_height).toInt()
                )
            }
        }
        maxAdView.setBackgroundColor(Color.TRANSPARENT)
        // Auto refresh is started only when the flag is on and a cache tag is supplied; in every
        // other case the pause extra is set and refresh is stopped.
        if (AdFlags.isAutoRefreshEnabled) {
            if (maxBannerTag == null) {
                maxAdView.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
                maxAdView.stopAutoRefresh()
            } else {
                maxAdView.startAutoRefresh()
            }
        } else {
            maxAdView.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            maxAdView.stopAutoRefresh()
        }
        maxAdView.setListener(
            MaxListener(
                WeakReference(activity),
                listener,
                maxAdView,
                maxBannerTag,
                adData,
                activity
            )
        )
        // The shared revenue holder must be a MaxAdRevenueListener or null, otherwise this cast
        // throws.
        maxAdView.setRevenueListener(RevenueHolder.instance as MaxAdRevenueListener?)
        if (adData.type == AdType.AD_TYPE_MAX_MERC_AD) {
            maxAdView.loadAd()
        } else {
            // Non-MREC banners first ask for an Amazon bid sized to the MAX leaderboard format on
            // tablets and the MAX banner format otherwise.
            val size =
                (if (AppLovinSdkUtils.isTablet(activity)) MaxAdFormat.LEADER else MaxAdFormat.BANNER).size
            val amazonAisSize = DTBAdSize(
                size.width, size.height, "AMAZON_BANNER_SLOT_UUID"
            )

            val adObject = CollectionFactory.createRequest()
            // Without a bid request object the view loads directly; with one, the view is handed
            // to DispatchingCallback and loadAd is not called here.
            if (adObject == null) {
                maxAdView.loadAd()
            } else {
                adObject.setSizes(amazonAisSize)
                adObject.loadAd(DispatchingCallback(maxAdView, 16))
            }
        }
        if (AppFlags.isDebug) {
            Tracer.trace("max ba $adId")
        }
    }

    /**
     * Does nothing beyond logging when ads are disabled. Any exception while parsing or starting
     * loads ends the whole preload and is sent to Crashlytics.
     */
    fun preloadBanners(activity: AppCompatActivity) {
        if (LogConfig.isDebugEnabled()) {
            Log.d(TAG, "Banner Ad preload")
        }
        if (!AdState.isAdEnabled) {
            return
        }
        if (LogConfig.isDebugEnabled()) {
            Log.d(TAG, "Banner Ad real preload")
        }
        try {
            // Slots are gathered in a fixed order: the mediation banner key, the finish banner
            // order, the my-work banner key, then the merc key; a null parse result adds nothing.
            val slots: MutableList<AdSlot> = mutableListOf()
            val homeConfig = RemoteConfigManager.instanceHolder.getInstance(activity.applicationContext)
            AdOrderParser.parseSlots(
                activity.applicationContext,
                homeConfig.getString(
                    "mediation_banner_order_and_type",
                    homeConfig.defaults["mediation_banner_order_and_type"] as String
                )
            )?.let { slots.addAll(it) }
            AdOrderParser.parseSlots(
                activity.applicationContext,
                RemoteConfigManager.instanceHolder
                    .getInstance(activity.applicationContext)
                    .finishBannerAdOrder
            )?.let { slots.addAll(it) }
            val myWorkConfig = RemoteConfigManager.instanceHolder.getInstance(activity.applicationContext)
            AdOrderParser.parseSlots(
                activity.applicationContext,
                myWorkConfig.getString(
                    "mediation_my_work_banner_order_and_type",
                    myWorkConfig.defaults["mediation_my_work_banner_order_and_type"] as String
                )
            )?.let { slots.addAll(it) }
            val mercConfig = RemoteConfigManager.instanceHolder.getInstance(activity.applicationContext)
            AdOrderParser.parseSlots(
                activity.applicationContext,
                mercConfig.getString(
                    "mediation_merc_order_and_type",
                    mercConfig.defaults["mediation_merc_order_and_type"] as String
                )
            )?.let { slots.addAll(it) }
            // Keep only the first slot for each ad id
            val adSet: MutableSet<String> = HashSet()
            // HashSet.add returns false for an id already seen, so only the first slot per id
            // survives, in gathering order; an id listed in both the banner and my-work configs is
            // loaded with the banner entry's type.
            slots.filter { adData -> adSet.add(adData.adId) }.forEach { adData ->
                if (adData.adId.isNotBlank() && !MaxBannerCache.cache.containsKey(adData.adId)) {
                    LogPool.logSimpleEvent("Preload_BannerReq")
                    val listener = ActivityCallback(adData, 1)
                    // Routing uses the type's ordinal position, and ordinals other than 1, 3, 8
                    // and 9 start no load.
                    when (adData.type.ordinal) {
                        // This load runs in the activity's lifecycleScope, so it is cancelled if
                        // the activity is destroyed first.
                        1 -> activity.lifecycleScope.launch {
                            MediumVideoAdLoader.loadBanner(activity, adData, listener)
                        }

                        3 -> loadAdmobBanner(activity, adData, listener)

                        // A null cache tag keeps the preloaded MAX view's auto refresh stopped.
                        8, 9 -> loadMaxBanner(activity, adData, null, listener)

                        else -> {}
                    }
                }
            }
        } catch (e: Exception) {
            // nextInt(0, 100) returns 0 to 99, so this test always passes and every caught
            // exception is recorded.
            if (100 > Random.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
