package com.ixvonix.lib

/** How a hint offer ended. */
enum class HintOutcome {
    /** The user watched the rewarded ad and earned the hints. */
    REWARDED
}
