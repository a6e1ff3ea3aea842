package com.ixvonix.lib

import android.os.CountDownTimer
import androidx.fragment.app.Fragment

/**
 * A page that lets the user on after an interstitial: a loaded ad shows at once, else it loads
 * while the loading dialog waits, and the timer gives up on it after five seconds.
 */
open class AdGateFragment : Fragment() {
    @JvmField
    val mInterstitialAd: AdSource = AdNetworkRegistry.primaryInter.value

    @JvmField
    var loadingDialog: AdLoadingDialog? = null

    @JvmField
    val mTimerForShow: CountDownTimer = object : CountDownTimer(5000L, 500L) {
        override fun onTick(millisUntilFinished: Long) {
            val activity = activity ?: return
            if (mInterstitialAd.isLoaded()) {
                cancel()
                loadingDialog?.dismissAllowingStateLoss()
                mInterstitialAd.show(activity, AdShowCallback(10, this@AdGateFragment, activity))
            }
        }

        override fun onFinish() {
            loadingDialog?.dismissAllowingStateLoss()
        }
    }
}
