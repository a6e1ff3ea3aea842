/*
 * Sets up the badge quest page once, in onCreate. The activity passes itself to BadgeQuestAdapter
 * both as the context and as the BadgeQuestTaskListener, so a tap on a quest task comes back to
 * onQuestTaskClick. Two BadgeHintObserver instances, kinds 0 and 1, are attached to live data from
 * two view models.
 */
package com.norsalix.art.activity

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvonix.lib.BadgeHintObserver
import com.ixvonix.lib.BadgeQuestAdapter
import com.ixvonix.lib.BadgeQuestTaskListener
import com.ixvonix.lib.EventTracker
import com.ixvonix.lib.HintRewardViewModel
import com.ixvonix.lib.HintViewModel
import com.ixvonix.lib.HintViewModelFactory
import com.norsalix.art.coloring.color.number.paint.animal.R
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The badge quests page: the user's hints ([tvHintCount], kept by [BadgeHintObserver]) and the
 * quest's list ([BadgeQuestAdapter]); a tapped quest task opens its painting.
 */
class BadgeQuestActivity : BaseActivity(), BadgeQuestTaskListener {
    @JvmField
    var tvHintCount: AppCompatTextView? = null

    lateinit var adapter: BadgeQuestAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_badge_quest)
        // Looked up before the observers are attached, so the view is set by the time they receive
        // a value.
        tvHintCount = findViewById(R.id.tv_hint_count)
        adapter = BadgeQuestAdapter(this, this, true)
        val list = findViewById<RecyclerView>(R.id.rv_badge_quest)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // The HintViewModel is built by HintViewModelFactory from the application. The
        // HintRewardViewModel below uses the default factory. Both observers are tied to this
        // activity's lifecycle.
        ViewModelProvider(this, HintViewModelFactory(application))[HintViewModel::class.java]
            .hintCount.observe(this, BadgeHintObserver(this, 0))
        ViewModelProvider(this)[HintRewardViewModel::class.java].isUnlimited.observe(this, BadgeHintObserver(this, 1))
    }

    override fun onQuestTaskClick(task: PaintingTaskBrief) {
        // The source is tagged badge_quest, and this page is not finished, so back returns to it.
        startActivity(EventTracker.createTaskIntent(this, task, "badge_quest"))
    }

    companion object {
        /** The index the page's handlers read when they have nothing to show. */
        @JvmField
        var NONE_INDEX = -1
    }
}
