package com.ixvonix.lib

/**
 * Facts of this run of the app.
 */
object Cache {
    /** True once the rate-us sheet has sent the user to the FAQ. */
    @JvmField
    var faqOpened: Boolean = false

    fun onFaqOpened() {
        faqOpened = true
    }
}
