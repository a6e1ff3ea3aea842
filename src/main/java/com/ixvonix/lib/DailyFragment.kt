package com.ixvonix.lib

/**
 * The home screen's daily tab. Its daily list is DailyPageFragment's, which comes with the core
 * block; until then the page is empty.
 */
class DailyFragment : BaseFragment() {
    companion object {
        /** Where the user came from to the daily page, for its events ("push", ...). */
        @JvmField
        var enterFrom: String? = null
    }
}
