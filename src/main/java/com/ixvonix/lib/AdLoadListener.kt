package com.ixvonix.lib

/** Loads the ad of a named placement when AdLoadTask runs it. */
interface AdLoadListener {
    fun onLoad(name: String)
}
