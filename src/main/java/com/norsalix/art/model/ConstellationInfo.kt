package com.norsalix.art.model

import android.content.Context
import android.content.SharedPreferences
import com.ixvonix.lib.Constellation
import com.norsalix.art.PaintingApplication

/**
 * The user's progress in the constellation event: the stars collected and the signs redeemed with
 * them, kept in the app's misc preferences and read afresh on every call.
 */
class ConstellationInfo {

    private val prefs: SharedPreferences
        get() = PaintingApplication.appContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)

    val starCount: Int
        get() = prefs.getInt(KEY_STAR_COUNT, 0)

    val isAllRedeemed: Boolean
        get() = Constellation.values().all { isRedeemed(it) }

    fun hasEnoughStar(cost: Int): Boolean = starCount >= cost

    fun isRedeemed(constellation: Constellation): Boolean =
        prefs.getStringSet(KEY_REDEEMED, emptySet())!!.contains(constellation.name)

    companion object {
        const val KEY_STAR_COUNT = "prefConstellationStarCount"
        /** Names of the redeemed signs, e.g. "LEO". */
        const val KEY_REDEEMED = "prefConstellationRedeemedSet"

        val constellationInfo = ConstellationInfo()

        /** A new view of the progress (every instance reads the same preferences). */
        @JvmStatic
        fun create(): ConstellationInfo = ConstellationInfo()
    }
}
