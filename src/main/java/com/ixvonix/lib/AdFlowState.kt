package com.ixvonix.lib

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * One ad flow before a reward: shows the loading view, loads [primaryAdSpace] (and
 * [interAdSpace] as a fallback), waits up to [timeoutSeconds] and then shows the loaded ad or
 * reports (AdFlowCoroutine). [callback] gets 0 when a rewarded ad earned its reward, 1 when
 * another ad showed or is ready, -1 when none could.
 */
class AdFlowState(
    @JvmField val activity: AppCompatActivity,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val primaryAdSpace: AdSource,
    @JvmField val interAdSpace: AdSource?,
    @JvmField val loadingView: View,
    @JvmField val timeoutSeconds: Int,
    @JvmField val listener: AdShowListener,
    @JvmField val preloadOnly: Boolean,
    @JvmField val callback: (Int) -> Unit
) {
    /** Where the flow says a placement's ad came from; blank for none. */
    @JvmField
    var fromTag: String = ""

    /** Whether the flow is still waiting for its ads. */
    @JvmField
    var loading = false

    /** Whether an ad of the flow is on screen: 1 while shown, else 0. */
    @JvmField
    val stateTracker = StateTracker()

    class StateTracker {
        var state = 0
            private set

        fun update(state: Int) {
            this.state = state
        }
    }

    fun start() {
        loading = true
        loadingView.visibility = View.VISIBLE
        lifecycleOwner.lifecycleScope.launch { AdFlowCoroutine(this@AdFlowState).run() }
    }

    fun stopLoading() {
        loading = false
    }

    /**
     * Shows the primary space's loaded ad; a rewarded ad owes its reward before the flow reports
     * 0 (AdCallbackHandler).
     */
    fun showLoadedAd() {
        stopLoading()
        val rewarded = primaryAdSpace.getLoadedAds().firstOrNull().let { it is AdmobRewardAd || it is MaxRewardAd }
        stateTracker.update(1)
        primaryAdSpace.show(activity, AdCallbackHandler(0, this, rewarded))
    }
}
