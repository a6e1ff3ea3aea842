package com.ixvonix.lib

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.norsalix.art.activity.PaintingTaskListActivity

/**
 * Waits for the news list, then opens the news tab on the news of [newsKey] and stops observing.
 * Kind 1 is the home screen's.
 */
class NewsObserver(
    val activity: PaintingTaskListActivity,
    val newsKey: String,
    val liveData: LiveData<*>,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value == null) return
        liveData.removeObserver(this)
        val params = Bundle()
        params.putString("news_key", newsKey)
        activity.showTab(TabInfo.TAB_INFO_NEWS_MODULE, params)
    }
}
