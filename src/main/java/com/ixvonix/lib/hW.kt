package com.ixvonix.lib

/** A rewarded ad's holder: g gets the reward the user earned. */
class hW {
    var g: RewardCallback? = null

    /** Gets the amount and type of an earned reward. */
    fun interface RewardCallback {
        fun g(amount: Int, type: String)
    }
}
