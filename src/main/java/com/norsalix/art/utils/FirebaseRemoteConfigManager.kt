package com.norsalix.art.utils

/**
 * The remote settings themselves are com.ixvonix.lib.RemoteConfigManager; this name holds the
 * frequency of an ad space that RemoteConfigManager.getAdController reads.
 */
class FirebaseRemoteConfigManager private constructor() {

    /** An ad space shows every [freq] chances, perhaps at the first one, and again or once. */
    class AdController(freq: Int) {
        var freq: Long = freq.toLong()
        var showAtFirstTime = false
        var repeat = false
    }
}
