package com.ixvonix.lib

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norsalix.art.coloring.color.number.paint.animal.R

/**
 * A tab of the home screen's bottom bar: its icon and title, a "new" label and a red dot. The
 * activated tab shows its icon in colour and its title in the accent colour.
 */
class TabView(context: Context, val tabInfo: TabInfo) : FrameLayout(context) {
    private val icon: ImageView
    private val title: TextView
    private val newLabel: View
    private val redDot: View
    private var normalTextColor: Int

    /** The icon of the activated tab. */
    val tabIconResource: Int get() = tabInfo.iconResource

    /** Where the icon stands inside the tab, x then y. */
    val activatePosition: IntArray get() = intArrayOf(icon.left, icon.top)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_tab, this, true)
        icon = findViewById(R.id.iv_tab_inactivated)
        title = findViewById(R.id.tv_tab_title)
        newLabel = findViewById(R.id.iv_tab_new_label)
        redDot = findViewById(R.id.iv_tab_red_dot)
        icon.setImageResource(tabInfo.iconResource)
        title.setText(tabInfo.titleResource)
        normalTextColor = ContextCompat.getColor(context, R.color.tab_text_color_normal)
        setActivated(false)
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        icon.alpha = if (activated) 1f else 0.5f
        title.setTextColor(
            if (activated) ContextCompat.getColor(context, R.color.tab_text_color_activated) else normalTextColor
        )
    }

    /** The title colour of the tab while it is not the activated one. */
    fun setNormalTabTextColor(color: Int) {
        normalTextColor = color
        if (!isActivated) title.setTextColor(color)
    }

    fun setNewLabelVisibility(visibility: Int) {
        newLabel.visibility = visibility
    }

    fun setRedDotVisibility(visibility: Int) {
        redDot.visibility = visibility
    }
}
