package com.norsalix.art.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * One achievement as the My Works page shows it: the level collected so far, the count reached
 * when it was last collected, and whether the current level is reached. Its badge pictures are the
 * app's drawables named badgeName_level (and badgeName_level_level for the level mark).
 */
class Achievement(
    @JvmField val badgeName: String,
    @JvmField var collectedLevel: Int = 0,
    @JvmField var lastCollectedAchievementCount: Int = 0,
    @JvmField var isCurrentLevelAchieved: Boolean = false
) {
    fun getBadgeBitmap(context: Context, level: Int): Bitmap? = decode(context, "${badgeName}_$level")

    fun getBadgeLevelBitmap(context: Context, level: Int): Bitmap? = decode(context, "${badgeName}_level_$level")

    /** A drawable of the app by name; null when there is none. */
    private fun decode(context: Context, name: String): Bitmap? {
        val id = context.resources.getIdentifier(name, "drawable", context.packageName)
        return if (id == 0) null else BitmapFactory.decodeResource(context.resources, id)
    }
}
