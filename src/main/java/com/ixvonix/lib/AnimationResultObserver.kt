package com.ixvonix.lib

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.coloring.color.number.paint.animal.R

/**
 * Shows the finish page's reward animation: a positive count of rewarded hints shows the header's
 * hint animation with the count; anything else hides it. [owner] is the page's lifecycle owner,
 * [taskId] and [from] the finished task and where it was opened from.
 */
class AnimationResultObserver(
    val activity: TaskFinishedWithRecommendListActivity,
    val owner: LifecycleOwner,
    val taskId: String,
    val from: String?
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val count = value as? Int ?: 0
        val layout = activity.hintAnimationLayout ?: return
        if (count > 0) {
            (activity.recommendAdapter?.findHeaderView(R.id.tv_hint_count) as TextView?)?.text = "+$count"
            layout.visibility = View.VISIBLE
        } else {
            layout.visibility = View.GONE
        }
    }
}
