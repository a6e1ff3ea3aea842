package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/**
 * The painting screen's hint-ad loading dialog: an ad is ready when a rewarded ad or an allowed
 * interstitial is; a tap on its button pays a hint through that ad, as a hint click does when an
 * ad is already ready.
 */
class HintDialogListener(private val activity: PaintingTaskActivity) : RewardLoadingDialog.Listener {
    /** Asks for the hint ad again while none is ready. */
    override fun isAdReady(): Boolean {
        val ready = activity.isRewardReady() || activity.isInterstitialReady()
        if (!ready) {
            activity.requestHintAd()
        }
        return ready
    }

    override fun onWatchAd() {
        activity.showRewardAd(
            HintRewards.HINT_REWARD_COUNT,
            !activity.isRewardReady() && activity.shouldUseInterstitial(),
            HintRewardType.FIXED_HINT
        )
    }
}
