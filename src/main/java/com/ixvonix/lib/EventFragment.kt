package com.ixvonix.lib

import androidx.core.os.bundleOf
import com.norsalix.art.model.EventItem

/** The home screen's event tab. Its event pages come with the event block; until then it is empty. */
class EventFragment : BaseFragment() {
    companion object {
        /** Where the user came from to the event page, for its events. */
        @JvmField
        var enterFrom: String? = null
    }

    /** The rewarded ad some events show before they open. */
    @JvmField
    var rewardedAd: AdSource = AdNetworkRegistry.rewardAd()

    /** The key of the event opened last, null before any. */
    var openedEventKey: String? = null
        private set

    /** Opens the event: remembers it and reports the click with where it came from. */
    fun openEvent(event: EventItem, source: String) {
        openedEventKey = event.id
        EventTracker.logEvent(bundleOf("eventKey" to event.id, "type" to "card", "from" to source),
                "EventPage_Event_onClick")
    }
}
