package com.ixvonix.lib

import android.os.CountDownTimer
import com.google.android.material.tabs.TabLayout

/** The gallery's shared lazies: 24 the process-exit reasons it reports, 25 the date helper's day. */
class CompanionLazyInit(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Unknown, low memory, ANR, initialization failure and excessive resource use.
        24 -> arrayOf(0, 3, 6, 7, 9)
        else -> java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH)
    }
}

/**
 * The gallery's own lazies: 1 the tab listener that shows the chosen list, 2 the timer that hides
 * the playing-time guide after 5 s, 0 nothing.
 */
class FragmentLazyInit(val fragment: LibraryTaskListFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                LibraryTaskListFragment.currentTabIndex = tab.position
                fragment.selectTaskAt(tab.position)
                fragment.refreshTabIcons()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
        2 -> object : CountDownTimer(5000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                fragment.hidePlayingTimeGuide()
            }
        }
        else -> Unit
    }
}
