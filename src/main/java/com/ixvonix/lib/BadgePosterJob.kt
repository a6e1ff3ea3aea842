/*
 * Runs a suspendable job that reads the Resource's badge info as a nullable BadgeEventInfo and
 * asks it for its poster image.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.BadgeEventActivity
import com.norsalix.art.activity.UITestActivity
import com.norsalix.art.model.BadgeEventInfo

class BadgePosterJob(
    private val activity: UITestActivity,
    private val data: Resource,
) {
    /**
     * The safe call skips getBadgeImgPoster when badgeInfo is null, but a non-null value of
     * another type makes the cast throw.
     */
    suspend fun run() {
        val eventType = BadgeEventActivity.eventType
        (data.badgeInfo as BadgeEventInfo?)?.getBadgeImgPoster()
    }
}
