package com.ixvonix.lib

import android.os.Bundle

/** Small Bundle builders. */
object BundleUtil {
    /** A Bundle holding one text under its key. */
    @JvmStatic
    fun of(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }
}
