package com.ixvonix.lib

/** Told how saving a painting's state ended: saved or not, or the failure. */
interface SaveCallback {
    fun onResult(saved: Boolean) {
    }

    fun onFailure(e: Throwable) {
    }
}
