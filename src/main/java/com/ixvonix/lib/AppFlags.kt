package com.ixvonix.lib

/**
 * Build switches of the ad settings.
 */
object AppFlags {
    /** My Works shows an AppLovin MAX banner; off in this build. */
    @JvmField
    var useMaxBannerInMyWork = false

    /** Unlocking a picture may take a second rewarded ad; off in this build. */
    @JvmField
    var useSecondRewardVideo = false
}
