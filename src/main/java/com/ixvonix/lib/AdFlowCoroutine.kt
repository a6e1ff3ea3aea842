/*
 * Runs one ad-loading flow for an AdFlowState: it starts loading the primary ad space and, if
 * AdNetworkRegistry accepts it, the inter ad space, then waits up to timeoutSeconds for the
 * primary one. Afterwards it does one of three things: it hands a result code to the state's
 * callback, shows the loaded primary ad, or shows the inter ad. Paths that report through the
 * callback stop loading and hide the loading view before calling it.
 */
package com.ixvonix.lib

import android.util.Log
import android.view.View

import androidx.core.os.bundleOf

import kotlinx.coroutines.withTimeoutOrNull

class AdFlowCoroutine(private val state: AdFlowState) {
    suspend fun run() {
        val st = state
        val interCache = st.primaryAdSpace
        interCache.load(st.activity, null)
        val inter = st.interAdSpace
        if (inter != null) {
            if (AdNetworkRegistry.isValid(inter)) {
                inter.load(st.activity, InterLoadListener())
            }
        }
        var showGalleryAdAfterLoading = st.timeoutSeconds
        // withTimeoutOrNull returns null instead of throwing when the wait runs out, so the flow
        // goes on and decides from the current isLoaded state; for example, timeoutSeconds 5 caps
        // the wait at 5000 ms.
        withTimeoutOrNull(
            showGalleryAdAfterLoading * 1000L,
            { CacheLoadWaiter(st).await() })
        val isCacheLoaded = interCache.isLoaded()
        val show = st.preloadOnly
        val callback = st.callback
        val view = st.loadingView
        var result = -1
        if (isCacheLoaded) {
            if (show) {
                val nativeAds = interCache.getLoadedAds()
                // With preloadOnly set, the code is 0 when any loaded ad is a CachedNativeAd,
                // otherwise 1.
                result = if (nativeAds.any { it is CachedNativeAd }) 0 else 1
                st.stopLoading()
                view.visibility = View.GONE
                callback(result)
            } else {
                st.showLoadedAd()
            }
        } else {
            // The primary ad is still missing after the wait, so the flow falls back to the inter
            // ad space and reports -1 if that space is absent or not valid.
            val currentInter = st.interAdSpace
            if (currentInter == null || !AdNetworkRegistry.isValid(currentInter)) {
                st.stopLoading()
                view.visibility = View.GONE
                callback(result)
            } else {
                // The event carries a from=gallery extra only when fromTag is not blank.
                val adExtras = if (!st.fromTag.isBlank()) {
                    bundleOf("from" to "gallery")
                } else {
                    null
                }
                EventTracker.reportAdEvent(
                    AnalyticsCodes.AD_EVENT_CODE_SHOULD_SHOW_AD,
                    false,
                    null,
                    null,
                    adExtras
                )
                if (show) {
                    st.stopLoading()
                    view.visibility = View.GONE
                    val isLoaded = currentInter.isLoaded()
                    // Here the code is 1 when the inter ad finished loading, else -1.
                    callback(if (!isLoaded) -1 else 1)
                } else {
                    st.stopLoading()
                    var switchAdTimeoutMills = -1
                    if (!AdNetworkRegistry.isValid(currentInter)) {
                        Log.d("AdFlowManager", "result: invalid inter ad space")
                        view.visibility = View.GONE
                        callback(switchAdTimeoutMills)
                    } else {
                        Log.d("AdFlowManager", "timeout, inter is loaded: " + currentInter.isLoaded())
                        if (currentInter.isLoaded()) {
                            view.visibility = View.VISIBLE
                            Log.d("AdFlowManager", "show inter ad")
                            st.stateTracker.update(1)
                            val d3 = ActivityCallback(st, 0)
                            currentInter.show(st.activity, d3)
                        } else {
                            Log.d("AdFlowManager", "result: no ad loaded")
                            view.visibility = View.GONE
                            callback(switchAdTimeoutMills)
                        }
                    }
                }
            }
        }
    }
}
