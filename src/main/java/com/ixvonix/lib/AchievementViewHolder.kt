package com.ixvonix.lib

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.coloring.color.number.paint.animal.R

/** A badge cell of the achievements row: badge, level mark, count and the achieved mark. */
class AchievementViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val badgeView: ImageView = view.findViewById(R.id.iv_badge)

    @JvmField
    val levelView: ImageView = view.findViewById(R.id.iv_badge_level)

    @JvmField
    val countView: TextView? = view.findViewById(R.id.tv_count)

    @JvmField
    val achievedView: View? = view.findViewById(R.id.iv_achieved)
}
