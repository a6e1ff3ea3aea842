package com.ixvonix.lib

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

/**
 * A search screen's recent searches. Its clear button (ClickDispatcher3 kind 22) forgets them
 * through [callback].
 */
class SearchHistoryView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var callback: Callback? = null

    class Callback(val activity: Host)

    /** A screen that keeps recent searches and shows them with [recentAdapter]. */
    abstract class Host : AppCompatActivity() {
        val recentSearchList = ArrayList<String>()
        var recentAdapter: RecentAdapter? = null
    }

    /** The recent searches, one text each; update(list) shows a new list, null for none. */
    class RecentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val items = ArrayList<String>()

        fun update(list: List<String>?) {
            items.clear()
            list?.let { items.addAll(it) }
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position]
        }
    }
}
