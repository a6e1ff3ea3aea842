package com.norsalix.art.activity

/** The base of the hint store pages. Its products come with the store block. */
open class HintsStoreBaseActivity : BaseActivity() {
    /** Set when the rewarded ad granted its reward; the ad's close acts on it once. */
    @JvmField
    var rewardEarned = false

    /** The page's hint rewards, made by the store page that shows them. */
    @JvmField
    var hintRewardViewModel: com.ixvonix.lib.HintRewardViewModel? = null

    /** Called on every close of the page's rewarded ad; store pages refresh their state here. */
    open fun onRewardAdClosed() {
    }

    /** Shows how the hint offer ended, through the page's hint rewards. */
    open fun showHintResult(outcome: com.ixvonix.lib.HintOutcome) {
        hintRewardViewModel?.onOutcome(outcome)
    }

    companion object {
        /** Whether push promotions open the promotion store rather than the promotion page. */
        @JvmField
        var useStorePromotion = false

        /** Whether the store page opens in place of the promotion page. */
        @JvmField
        var forceStoreActivity = false

        /** Whether the store's discounted products are on sale. */
        @JvmField
        var isDiscountActive = false

        /** Whether a store ad is on screen. */
        @JvmField
        var adFlag = false
    }

    /** The rewarded ad space the store's profile offers use. */
    @JvmField
    val rewardedAdSource: com.ixvonix.lib.AdSource = com.ixvonix.lib.AdNetworkRegistry.rewardAd()

    /** The ad space the store's other offers use (rewarded or interstitial ads). */
    @JvmField
    val defaultAd: com.ixvonix.lib.AdSource = com.ixvonix.lib.AdNetworkRegistry.unlockPicAd()

    /** Tells the store dialog whether its ad is on screen now. */
    fun updatePresenting(dialog: com.ixvonix.lib.StoreDialog?, presenting: Boolean) {
        adFlag = presenting
        dialog?.onAdPresenting(presenting)
    }
}
