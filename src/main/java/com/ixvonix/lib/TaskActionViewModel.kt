package com.ixvonix.lib

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The activity's record of what the user did with a saved painting from its preview: the last
 * action ("download", "video" or "share") with the painting's id.
 */
class TaskActionViewModel : ViewModel() {
    val lastAction = MutableLiveData<Pair<String, String>>()

    fun download(activity: Activity, taskId: String) {
        lastAction.value = "download" to taskId
    }

    fun video(activity: Activity, taskId: String) {
        lastAction.value = "video" to taskId
    }

    fun share(activity: Activity, taskId: String) {
        lastAction.value = "share" to taskId
    }
}
