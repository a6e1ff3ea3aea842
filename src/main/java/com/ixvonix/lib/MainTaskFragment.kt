package com.ixvonix.lib

/**
 * The home screen's main tab. Its gallery content is LibraryTaskListFragment's, which comes
 * with the core block; until then the page is empty.
 */
class MainTaskFragment : BaseFragment() {
    /** Called with true or false when the page wants its tab highlighted or not. */
    var onTabAction: ((Boolean) -> Unit)? = null
    /** Called with the name of an event on the page, to log it. */
    var onTabEvent: ((String) -> Unit)? = null

    companion object {
        /** Set when the page must reload its list the next time it shows. */
        @JvmField
        var pendingRefresh = false
        /** Set when the app was opened from a push message. */
        @JvmField
        var launchedFromPush = false
    }
}
