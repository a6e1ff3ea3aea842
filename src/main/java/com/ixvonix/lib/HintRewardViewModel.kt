package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** The hints the user has been rewarded and not yet shown. */
class HintRewardViewModel(application: Application) : AndroidViewModel(application) {
    val rewardLiveData = MutableLiveData<Int>()

    /** The hints the user holds, kept in the preferences under "prefHintCount" as HintViewModel keeps them. */
    val hintCount = MutableLiveData(PrefsHelper.getInt(application, "prefHintCount"))

    /** Whether the user holds unlimited hints. */
    val isUnlimited = MutableLiveData(false)

    /** Adds the rewarded hints to the count and tells the rewarded number. */
    fun rewardHints(count: Int) {
        setCount(PrefsHelper.getPrefs().getInt("prefHintCount", 0) + count)
        rewardLiveData.value = count
    }

    /** A reward that is not hints (event card props): only the rewarded number is told. */
    fun grantReward(count: Int) {
        rewardLiveData.value = count
    }

    fun setCount(count: Int) {
        hintCount.value = count
        PrefsHelper.putInt(count, "prefHintCount")
    }

    /** How the last hint offer ended (rewarded by an ad, ...), for the page to show. */
    val outcome = MutableLiveData<HintOutcome>()

    /** Tells the page how the hint offer ended. */
    fun onOutcome(result: HintOutcome) {
        outcome.value = result
    }
}
