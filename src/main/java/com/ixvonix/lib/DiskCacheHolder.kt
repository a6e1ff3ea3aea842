package com.ixvonix.lib

import coil.disk.DiskCache

/** The app's one image disk cache, made on first use. */
object DiskCacheHolder {
    @JvmField
    var cache: DiskCache? = null
}
