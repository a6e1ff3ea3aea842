package com.ixvonix.lib

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The paged tasks of one module. Its state is a Resource (a ThemeResult) in [liveData]. The daily
 * module (mode 4) is the content server's "daily" list.
 */
class ModuleTaskSource(@JvmField val moduleKey: String, @JvmField val mode: Int) : ColorHolder {
    @JvmField
    val liveData = MutableLiveData<Any?>()

    init {
        refresh(false)
    }

    /** Whether the loaded list holds the task. */
    override fun containsTask(taskId: String): Boolean =
        (liveData.value as ThemeResult?)?.containsTask(taskId) == true

    /** Marks the list as loading and loads it again from the server. */
    override fun refresh(force: Boolean) {
        if (force || liveData.value == null) {
            liveData.postValue(Resource(LoadState.LOADING, null, null))
            loadTaskList(if (mode == 4) "daily" else moduleKey, liveData)
        }
    }

    companion object {
        /**
         * Loads the server's task list [key] off the main thread as a paged list (pages of
         * PaintingTaskListRepository.config) and posts it to [target] as a Resource: SUCCESS with
         * the list, or ERROR with the failure's message.
         */
        @JvmStatic
        fun loadTaskList(key: String, target: MutableLiveData<Any?>) {
            val executor = ArchTaskExecutor.getIOThreadExecutor()
            executor.execute {
                target.postValue(
                    try {
                        val list = PagedList.Builder(TaskListPages(key), PaintingTaskListRepository.config)
                            .setFetchExecutor(executor)
                            .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                            .build()
                        Resource(LoadState.SUCCESS, list, null)
                    } catch (e: Exception) {
                        Resource(LoadState.ERROR, null, e.message)
                    }
                )
            }
        }
    }

    /** The pages (numbered from 1) of one server task list, each a blocking API call. */
    class TaskListPages(private val key: String) : PageKeyedDataSource<Int, PaintingTaskBrief>() {
        private fun page(page: Int, size: Int): List<PaintingTaskBrief> {
            val response = ScopeFactory.requestTaskList(ApiClientHolder.INSTANCE.commonApi, key, page, size).execute()
            val tasks = response.body()?.data?.fullList ?: return emptyList()
            for (task in tasks) {
                ExecuteStateRepository.addTaskBrief(task)
            }
            return tasks
        }

        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, PaintingTaskBrief>) {
            val size = PaintingTaskListRepository.config.pageSize
            callback.onResult(page(1, size), null, 2)
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PaintingTaskBrief>) {
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PaintingTaskBrief>) {
            val tasks = page(params.key, params.requestedLoadSize)
            callback.onResult(tasks, if (tasks.isEmpty()) null else params.key + 1)
        }
    }
}
