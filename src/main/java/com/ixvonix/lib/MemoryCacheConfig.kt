package com.ixvonix.lib

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Settings of the image memory cache: whether the weak and the strong caches are on, and the
 * share of the app's memory class the strong cache may take (15 % on a low-RAM device, else 25 %).
 */
class MemoryCacheConfig(context: Context) {
    @JvmField
    var loggingEnabled: Boolean = true

    @JvmField
    var strongCacheEnabled: Boolean = true

    @JvmField
    var maxSizePercent: Double = try {
        val manager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
        if (manager.isLowRamDevice) 0.15 else 0.25
    } catch (e: Exception) {
        0.25
    }
}
