package com.ixvonix.lib

import androidx.lifecycle.ViewModelProvider
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.model.CollectDialogViewModel
import com.norsalix.art.model.CollectDialogViewModelFactory

/**
 * The home screen's lazy values and actions, by kind: 0 hides the loading view (run once a
 * painting has opened over the home screen), 2 the collect-dialog view model, 5 the achievement
 * view model, 3 the news view model (made, it loads the news list). Kinds 1, 4 and 6 back lazies
 * that nothing reads: they give Unit.
 */
class TaskListAction(val activity: PaintingTaskListActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.hideLoadingView()
            2 -> ViewModelProvider(activity, CollectDialogViewModelFactory(activity.application))
                .get(CollectDialogViewModel::class.java)
            3 -> ViewModelProvider(activity).get(NewsViewModel::class.java)
            5 -> ViewModelProvider(activity).get(AchievementViewModel::class.java)
            else -> Unit
        }
    }
}
