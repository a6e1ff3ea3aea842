/*
 * Collects Coil disk cache settings in mutable fields with defaults and passes all of them to
 * DiskCache.Builder, so only directory must be set before build.
 */
package com.ixvonix.lib

import coil.disk.DiskCache
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path

/** The image disk cache's settings; [build] makes the cache in [directory] from them. */
class ImageDiskCacheBuilder {
    var directory: Path? = null
    var fileSystem: FileSystem = FileSystem.SYSTEM
    /**
     * The cache takes 2% of the directory's volume, clamped between the byte limits below: 10 MiB
     * and 250 MiB.
     */
    var maxSizePercent: Double = 0.02
    var minimumMaxSizeBytes: Long = 10485760L
    var maximumMaxSizeBytes: Long = 262144000L
    var cleanupDispatcher: CoroutineDispatcher = Dispatchers.IO

    fun build(): DiskCache {
        // Throws IllegalStateException when directory was never set.
        val dir = checkNotNull(directory) { "directory == null" }
        return DiskCache.Builder()
            .directory(dir)
            .fileSystem(fileSystem)
            .maxSizePercent(maxSizePercent)
            .minimumMaxSizeBytes(minimumMaxSizeBytes)
            .maximumMaxSizeBytes(maximumMaxSizeBytes)
            .cleanupDispatcher(cleanupDispatcher)
            .build()
    }
}
