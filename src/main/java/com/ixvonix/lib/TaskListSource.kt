package com.ixvonix.lib

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.norsalix.art.model.PaintingTaskBrief
import java.util.concurrent.Executor

/**
 * The paged tasks of one task list. Its state is a ThemeResult in [liveData]; the list loads from
 * the content server when the source is made and again on each refresh.
 */
class TaskListSource(
    @JvmField val taskListKey: String,
    @JvmField val firstOption: Boolean,
    @JvmField val secondOption: Boolean,
    @JvmField val thirdOption: Boolean,
) : SettingsHolder {
    @JvmField
    val liveData = MutableLiveData<Any?>()

    init {
        ServerTaskPages.load(taskListKey, liveData)
    }

    /** Marks the list as loading again and loads it anew. */
    override fun refresh(force: Boolean) {
        if (force || liveData.value == null) {
            liveData.postValue(ThemeResult(LoadState.LOADING, null, null))
            ServerTaskPages.load(taskListKey, liveData)
        }
    }

    /** Whether the loaded list holds the task. */
    override fun containsTask(taskId: String): Boolean =
        (liveData.value as ThemeResult?)?.containsTask(taskId) == true
}

/** The pages (numbered from 1) of a painting list on the content server, as the list key names it. */
class ServerTaskPages(private val listKey: String) : PageKeyedDataSource<Int, PaintingTaskBrief>() {
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, PaintingTaskBrief>) {
        callback.onResult(fetch(1), null, 2)
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PaintingTaskBrief>) {
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PaintingTaskBrief>) {
        callback.onResult(fetch(params.key), params.key + 1)
    }

    private fun fetch(page: Int): List<PaintingTaskBrief> =
        ScopeFactory.requestTaskList(ApiClientHolder.INSTANCE.commonApi, listKey, page, PAGE_SIZE)
            .execute().body()?.data?.fullList ?: emptyList()

    companion object {
        const val PAGE_SIZE = 20

        /**
         * Loads the list's first page off the main thread and posts it to [target]: SUCCESS with
         * the PagedList, or ERROR when the list is empty or the request fails.
         */
        @JvmStatic
        fun load(listKey: String, target: MutableLiveData<Any?>) {
            TaskExecutor.submit {
                val result = try {
                    val config = PagedList.Config.Builder().setPageSize(PAGE_SIZE).setInitialLoadSizeHint(PAGE_SIZE).build()
                    val main = Handler(Looper.getMainLooper())
                    val pages = PagedList.Builder(ServerTaskPages(listKey), config)
                        .setFetchExecutor(TaskExecutor.executor)
                        .setNotifyExecutor(Executor { main.post(it) })
                        .build()
                    ThemeResult(if (pages.isEmpty()) LoadState.ERROR else LoadState.SUCCESS, pages, null)
                } catch (e: Exception) {
                    ThemeResult(LoadState.ERROR, null, e.message)
                }
                target.postValue(result)
            }
        }
    }
}
