package com.ixvonix.lib

import com.amazon.device.ads.DTBAdRequest

/** Small factories shared by the ad loaders. */
object CollectionFactory {
    /** A new Amazon bid request for a banner slot. */
    @JvmStatic
    fun createRequest(): DTBAdRequest? = DTBAdRequest()
}
