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
}
