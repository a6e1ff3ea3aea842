package com.ixvonix.lib

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.norsalix.art.activity.BadgeQuestActivity
import com.norsalix.art.model.Achievement

/** A tap on an achievement's badge opens the badge quests page. */
class BadgeClickListener(@JvmField val activity: FragmentActivity) {
    fun onBadgeClick(achievement: Achievement) {
        activity.startActivity(Intent(activity, BadgeQuestActivity::class.java))
    }
}
