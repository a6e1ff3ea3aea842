package com.ixvonix.lib

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norsalix.art.coloring.color.number.paint.animal.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A tab of the home screen: its name for events, the page it shows and its icon and title.
 * The news and my-work pages are NewsFragment and MyWorkFragment, and the free-VIP page the
 * store's: until those are in the build these tabs show an empty BaseFragment.
 */
enum class TabInfo(
    val tabName: String,
    val fragmentClass: Class<out BaseFragment>,
    @DrawableRes val iconResource: Int,
    @StringRes val titleResource: Int
) {
    TAB_INFO_MAIN("main", MainTaskFragment::class.java, R.drawable.ic_tab_main, R.string.tab_main),
    TAB_INFO_NEW_DAILY("daily", DailyFragment::class.java, R.drawable.ic_tab_daily, R.string.tab_daily),
    TAB_INFO_DISCOVER("discover", ThemeTabFragment::class.java, R.drawable.ic_tab_discover, R.string.tab_discover),
    TAB_INFO_EVENT("event", EventFragment::class.java, R.drawable.ic_tab_event, R.string.tab_event),
    TAB_INFO_NEWS_MODULE("news", BaseFragment::class.java, R.drawable.ic_tab_event, R.string.tab_news),
    TAB_INFO_MY_WORK("my_work", MyWorkFragment::class.java, R.drawable.ic_tab_my_work, R.string.tab_my_work),
    TAB_INFO_FREE_VIP("free_vip", BaseFragment::class.java, R.drawable.ic_tab_main, R.string.tab_free_vip);

    companion object {
        /** The tab the home screen opens on. */
        @JvmField
        val mainTab = TAB_INFO_MAIN

        @JvmStatic
        fun fromOrdinal(ordinal: Int): TabInfo = entries[ordinal]

        /**
         * The day of a time as "yyyy-MM-dd". Bit 0 of [defaults] stands for "now" in place of
         * [time] (bit 1, the pattern, has only this one value).
         */
        @JvmStatic
        fun formatDate(defaults: Int, time: Long): String {
            val millis = if (defaults and 1 != 0) System.currentTimeMillis() else time
            return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(millis))
        }
    }
}
