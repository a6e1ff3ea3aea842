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

    /** Whether this is a debug build, where banner loads are traced. */
    val isDebug: Boolean get() = com.norsalix.art.PaintingApplication.isDebugBuild
}
