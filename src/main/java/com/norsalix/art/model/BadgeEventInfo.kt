package com.norsalix.art.model

import com.ixvonix.lib.BadgeEventSource
import com.ixvonix.lib.ConfigHolder
import com.ixvonix.lib.ThemeResult

/**
 * A badge event as the server describes it; badgeImgBorder is the image framing its tasks.
 */
class BadgeEventInfo(var badgeImgBorder: String? = null) {
    /** The event's key. */
    var id: String? = null

    /** The event's tasks. */
    var resList: List<PaintingTaskBrief> = emptyList()

    companion object {
        /** The badge events loaded so far, by event key. */
        @JvmStatic
        val badgeInfoMap: Map<Any, BadgeEventInfo>
            get() = ConfigHolder.badgeEventMap.mapNotNull { (key, source) ->
                (((source as BadgeEventSource).liveData.value as ThemeResult?)?.data as BadgeEventInfo?)?.let { key to it }
            }.toMap()
    }
}
