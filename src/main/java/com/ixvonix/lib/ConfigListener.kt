package com.ixvonix.lib

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norsalix.art.activity.ModuleDetailActivity

/**
 * Listens for the end of a remote settings fetch (kind 14, for a RemoteConfigManager), and for a
 * module page's pull to refresh (kind 27), which reloads the module.
 */
class ConfigListener(val owner: Any, val kind: Int) : OnCompleteListener<Boolean>, SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        if (kind == 27) {
            (owner as ModuleDetailActivity).refreshModule()
        }
    }

    override fun onComplete(task: Task<Boolean>) {
        if (kind == 14 && task.isSuccessful) {
            RemoteConfigManager.fetchedOnce = true
        }
    }
}
