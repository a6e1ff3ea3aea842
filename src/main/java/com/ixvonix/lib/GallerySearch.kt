package com.ixvonix.lib

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The search state shared by the app's pages: data is the current search word. */
class SearchStore {
    val data = MutableLiveData<Any?>(null)
}

/** Holds the one SearchStore, made on first use. */
object SearchStoreHolder {
    @JvmField
    var instance: SearchStore? = null
}

/**
 * Shows the gallery's search: a tap on the search button or bar opens SearchActivity; each
 * new search word is shown in the bar.
 */
class SearchStateHandler(
    val searchIcon: ImageView?,
    val fragment: LibraryTaskListFragment,
    val root: View,
    val activity: FragmentActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val open = View.OnClickListener {
            activity.startActivity(android.content.Intent(activity, com.norsalix.art.activity.SearchActivity::class.java))
        }
        searchIcon?.setOnClickListener(open)
        fragment.searchView?.setOnClickListener(open)
        if (value is String) fragment.searchView?.hint = value
    }
}

/** The app's time events (a day change, a count-down end): the gallery follows them. */
object TimeEvents {
    @JvmField
    val events = MutableLiveData<Any?>()
}

/** Shows the collect hint on a page once its list has settled at the top. */
class CollectHintTask(val page: AchieveFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        page.recyclerView?.scrollToPosition(0)
    }
}

/** Keeps a top view below the status bar: its top margin grows to the bar's height. */
fun adjustTopView(view: View?) {
    if (view == null) return
    val params = view.layoutParams as? android.view.ViewGroup.MarginLayoutParams ?: return
    val statusBarHeight = AdListenerBase.getStatusBarHeight(view.context)
    if (params.topMargin < statusBarHeight) {
        params.topMargin = statusBarHeight
        view.layoutParams = params
    }
}
