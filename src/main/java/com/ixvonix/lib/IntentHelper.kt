package com.ixvonix.lib

import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.io.Serializable

/** Builds the intents the home screen starts. */
object IntentHelper {
    /** Opens ThemeDetailActivity on the theme of [themeKey]. */
    @JvmStatic
    fun createThemeDetailIntent(context: Context, themeKey: String): Intent =
        Intent().setClassName(context, "com.norsalix.art.activity.ThemeDetailActivity")
            .putExtra("extra_theme_id", themeKey)

    /** The badge a deep link points at, if any. */
    @JvmStatic
    fun getBadgeInfo(extras: Bundle): Serializable? = extras.getSerializable("badge_info")
}
