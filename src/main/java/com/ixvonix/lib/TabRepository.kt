package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** The tabs of the home screen's bottom bar, in their order. */
object TabRepository {
    @JvmField
    val tabList = MutableLiveData<List<TabInfo>>(
        listOf(
            TabInfo.TAB_INFO_MAIN,
            TabInfo.TAB_INFO_NEW_DAILY,
            TabInfo.TAB_INFO_DISCOVER,
            TabInfo.TAB_INFO_EVENT,
            TabInfo.TAB_INFO_MY_WORK
        )
    )

    /**
     * Sets the tabs by the remote setting "news_tab_show_enable": when it is on, the news tab
     * follows the event tab.
     */
    @JvmStatic
    fun update() {
        val config = RemoteConfigManager.getInstance()
        val showNews = config.getBoolean("news_tab_show_enable", config.defaults["news_tab_show_enable"] as Boolean)
        tabList.value = listOfNotNull(
            TabInfo.TAB_INFO_MAIN,
            TabInfo.TAB_INFO_NEW_DAILY,
            TabInfo.TAB_INFO_DISCOVER,
            TabInfo.TAB_INFO_EVENT,
            TabInfo.TAB_INFO_NEWS_MODULE.takeIf { showNews },
            TabInfo.TAB_INFO_MY_WORK
        )
    }
}
