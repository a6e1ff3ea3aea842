package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.RecTaskBriefList
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/** The recommend list of a page: tasks like the one just finished. */
class RecommendListViewModel(application: Application, val listKey: String, val from: String, val refresh: Boolean) :
    AndroidViewModel(application) {
    companion object {
        /** The tasks recommended after each finished task, by task id, as they arrive. */
        private val recommendLists = HashMap<String, MutableLiveData<List<PaintingTaskBrief>>>()

        /**
         * The tasks recommended after the task; empty until a list for it arrives. The first ask
         * for a task loads its list from the server (the recommend-list request, with the list's
         * native banner settings).
         */
        @JvmStatic
        fun getRecommendList(taskId: String): LiveData<List<PaintingTaskBrief>> =
            recommendLists.getOrPut(taskId) { MutableLiveData<List<PaintingTaskBrief>>(emptyList()).also { load(taskId, it) } }

        private fun load(taskId: String, list: MutableLiveData<List<PaintingTaskBrief>>) {
            val request = RecommendTaskRequest(taskId, RemoteConfigManager.getInstance().getRecommendListAdBanner(), 0, 0)
            val observer = object : SingleObserver<RecTaskBriefList> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: RecTaskBriefList) = list.postValue(t.getFullList())
                override fun onError(e: Throwable) {}
            }
            Schedulers.io().scheduleDirect {
                val emitter = SingleCreateEmitter<RecTaskBriefList>(observer)
                try {
                    CallbackAdapter(request, 0).fetchRecommendedTasks(emitter)
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }
    }
}
