package com.ixvonix.lib

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Listens for the end of a remote settings fetch (kind 14, for a RemoteConfigManager).
 */
class ConfigListener(val owner: Any, val kind: Int) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (kind == 14 && task.isSuccessful) {
            RemoteConfigManager.fetchedOnce = true
        }
    }
}
