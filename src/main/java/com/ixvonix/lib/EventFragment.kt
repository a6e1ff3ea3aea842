package com.ixvonix.lib

/** The home screen's event tab. Its event pages come with the event block; until then it is empty. */
class EventFragment : BaseFragment() {
    companion object {
        /** Where the user came from to the event page, for its events. */
        @JvmField
        var enterFrom: String? = null
    }
}
