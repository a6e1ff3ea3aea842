package com.ixvonix.lib

/**
 * In-app defaults of the ad settings: the new-user and old-user frequency (first, second) of the
 * interstitial spaces, and the ad spaces whose show counters a changed frequency resets.
 */
object DefaultConfigs {
    @JvmField
    val downloadInterFreq = lazy { Pair(1, 1) }

    @JvmField
    val continueInterFreq = lazy { Pair(1, 1) }

    @JvmField
    val finishInterFreq = lazy { Pair(1, 1) }

    @JvmField
    val myWorkContinueInterFreq = lazy { Pair(1, 1) }

    @JvmField
    val splashInterFreq = lazy { Pair(1, 1) }

    /** The ad spaces whose show counters are kept in the preferences. */
    @JvmField
    val adKeys = arrayOf("continue_inter", "download_inter", "finish_inter", "exit_inter")

    /** The preference key of the show counter of the ad space [key]. */
    @JvmStatic
    fun prefKeyFor(key: String): String? = "prefAdShowCount_$key"
}
