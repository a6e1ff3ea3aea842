package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.PaintingTaskBrief

/** The recommend list of a page: tasks like the one just finished. */
class RecommendListViewModel(application: Application, val listKey: String, val from: String, val refresh: Boolean) :
    AndroidViewModel(application) {
    companion object {
        /** The tasks recommended after each finished task, by task id, as they arrive. */
        private val recommendLists = HashMap<String, MutableLiveData<List<PaintingTaskBrief>>>()

        /** The tasks recommended after the task; empty until a list for it arrives. */
        @JvmStatic
        fun getRecommendList(taskId: String): LiveData<List<PaintingTaskBrief>> =
            recommendLists.getOrPut(taskId) { MutableLiveData(emptyList()) }
    }
}
