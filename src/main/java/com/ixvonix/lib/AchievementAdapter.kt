/*
 * Binds a list of Achievement objects to badge rows in a RecyclerView, inflating one layout per
 * row and filling badge, level, count and achieved views from each entry. The list is read at bind
 * time, so after it is replaced the adapter must be notified before rows change.
 */
package com.ixvonix.lib

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.model.Achievement
import com.norsalix.art.coloring.color.number.paint.animal.R.layout as Layouts

class AchievementAdapter(
    val activity: FragmentActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both getItemCount and onBindViewHolder read this list; the empty default shows no rows.
     */
    var achievements: List<Achievement> = emptyList()

    @JvmField var onItemClick: BadgeClickListener? = null

    override fun getItemCount() = achievements.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val achievement = achievements[position]
        (holder as? AchievementViewHolder)?.apply {
            // Badge and level images use one level above collectedLevel, e.g. collectedLevel 2
            // asks for level 3 bitmaps.
            badgeView.setImageBitmap(achievement.getBadgeBitmap(activity, achievement.collectedLevel + 1))
            val level = achievement.collectedLevel + 1
            levelView.setImageBitmap(achievement.getBadgeLevelBitmap(activity, level))
            val count = achievement.lastCollectedAchievementCount
            // True once at least one level is collected; the count view is enabled only then.
            val isCollected = achievement.collectedLevel > 0
            countView?.apply {
                // A zero or negative count shows blank text rather than "0".
                if (count > 0) {
                    text = count.toString()
                } else {
                    text = ""
                }
            }
            countView?.isEnabled = isCollected
            val isAchieved = achievement.isCurrentLevelAchieved
            achievedView?.visibility = if (isAchieved) View.VISIBLE else View.GONE


            // Set on every bind so a recycled holder's click carries the achievement it now shows,
            // not the one it showed before.
            itemView.setOnClickListener(com.facebook.internal.S(this@AchievementAdapter, achievement))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view: View = LayoutInflater.from(activity).inflate(Layouts.layout_achievement_badge_list_item, parent, false)
        val holder = AchievementViewHolder(view)
        return holder
    }
}
