/*
 * Builds an image cache on demand, chosen by mode: 0 makes a fresh in-memory cache sized from the
 * device memory class, and any other value returns a process-wide disk cache. The context is read
 * from contextHolder.owner on each call. The disk cache is created once under a lock on
 * DiskCacheHolder, and every later call reuses it.
 */
package com.ixvonix.lib

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.ContextCompat
import okio.FileSystem
import okio.Path.Companion.toOkioPath

class ImageCacheFactory(val contextHolder: ContextHolder, val mode: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val context = contextHolder.owner as Context
                val config = MemoryCacheConfig(context)
                // When loggingEnabled is set a WeakBitmapCache is used, otherwise an
                // AnalyticsLogger(13) fills the same slot. That one object is shared by the strong
                // cache and the combined cache below.
                val logger: WeakBitmapCache = if (config.loggingEnabled) {
                    WeakBitmapCache()
                } else {
                    AnalyticsLogger(13)
                }
                val strongMemoryCache: ImageMemoryCache
                if (config.strongCacheEnabled) {
                    var size = 0
                    val percent = config.maxSizePercent
                    if (percent > 0.0) {
                        // Memory class in MB, 256 when it cannot be read
                        var memoryClass = 256
                        // The !! throws inside the try, so a missing ActivityManager also leaves
                        // memoryClass at its default.
                        try {
                            val manager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                            // When bit 0x100000 of the application flags is set, largeMemoryClass
                            // is read instead of memoryClass.
                            memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) {
                                manager.largeMemoryClass
                            } else {
                                manager.memoryClass
                            }
                        } catch (e: Exception) {
                        }
                        val kb = 1024.0
                        // Converts the share of the memory class from megabytes to bytes. For
                        // example, 0.25 of 256 gives 0.25 × 256 × 1024 × 1024 = 67108864. toInt
                        // saturates at Int.MAX_VALUE rather than wrapping.
                        size = (percent * memoryClass * kb * kb).toInt()
                    }
                    // A size of zero, which comes from a non-positive percent, falls back to
                    // PagerRefreshAction just like the disabled case.
                    strongMemoryCache = if (size > 0) TaskNode(size, logger) else PagerRefreshAction(logger, 2)
                } else {
                    strongMemoryCache = PagerRefreshAction(logger, 2)
                }
                return CombinedMemoryCache(strongMemoryCache, logger)
            }
            else -> {
                val context = contextHolder.owner as Context
                // Locking on DiskCacheHolder means concurrent first calls build only one disk
                // cache.
                synchronized(DiskCacheHolder) {
                    var cache = DiskCacheHolder.cache
                    if (cache == null) {
                        val builder = ImageDiskCacheBuilder()
                        builder.fileSystem = FileSystem.SYSTEM
                        builder.maxSizePercent = 0.02
                        // The byte bounds given to the builder are 10485760 (10 MiB) and 262144000
                        // (250 MiB).
                        builder.minimumMaxSizeBytes = 10485760L
                        builder.maximumMaxSizeBytes = 262144000L
                        builder.cleanupDispatcher = kotlinx.coroutines.Dispatchers.IO
                        val cacheDir = context.cacheDir
                        cacheDir.mkdirs()
                        val imageDirectory = cacheDir.resolve("image_cache")
                        builder.directory = imageDirectory.toOkioPath()
                        cache = builder.build()
                        DiskCacheHolder.cache = cache
                    }
                    return cache
                }
            }
        }
    }
}
