package com.ixvonix.lib

/** Loads the next page of the preview dialog's recommend list while one is not already loading. */
class RecommendLoader {
    @JvmField
    var loading = false
}
