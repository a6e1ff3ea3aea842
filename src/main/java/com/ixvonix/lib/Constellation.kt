package com.ixvonix.lib

/**
 * The twelve signs of the constellation event, in zodiac order; layouts pick one by its position.
 */
enum class Constellation {
    ARIES,
    TAURUS,
    GEMINI,
    CANCER,
    LEO,
    VIRGO,
    LIBRA,
    SCORPIO,
    SAGITTARIUS,
    CAPRICORN,
    AQUARIUS,
    PISCES
;

    companion object {
        /** Counts a finished task toward the constellation event: each task id is kept once. */
        @JvmStatic
        fun finishTaskId(context: android.content.Context, taskId: String) {
            val ids = PrefsHelper.getStringSet(context, "prefConstellationFinishTaskIdSet")
            if (ids.add(taskId)) {
                PrefsHelper.putStringSet(context, "prefConstellationFinishTaskIdSet", ids)
            }
        }
    }
}
