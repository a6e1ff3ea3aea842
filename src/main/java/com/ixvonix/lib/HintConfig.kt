package com.ixvonix.lib

/** How many hints a reward pays: the base count, and the multiplier of the doubled rewards. */
object HintConfig {
    const val hintsPerReward = 1

    const val rewardMultiplier = 2
}
