package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap

/** A page that shows some paintings and refreshes when one of them is saved. */
interface TaskStateListener {
    fun matches(taskId: String): Boolean

    fun refresh(force: Boolean)
}

/** A shared list of paintings (recent, popular, ...): which it holds, and when it changed. */
class SharedTaskList {
    @JvmField
    val taskIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The time of the last refresh, for the pages that show the list. */
    @JvmField
    val changes = MutableLiveData<Long>()

    fun matches(taskId: String): Boolean = taskIds.contains(taskId)

    fun refresh() {
        changes.postValue(System.currentTimeMillis())
    }
}

/** The tasks whose save is under way; one save per task at a time. */
class SaveState {
    private val held: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** False when a save of the task is already under way. */
    fun acquire(taskId: String): Boolean = held.add(taskId)

    fun release(taskId: String) {
        held.remove(taskId)
    }
}

/**
 * Where a painting's save is told: the pages listening by key, the shared lists (made on first
 * use) and the callbacks of saved tasks.
 */
object TaskStateNotifier {
    @JvmField
    val saveState = SaveState()

    @JvmField
    val savingTaskIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    @JvmField
    val listTaskListeners = ConcurrentHashMap<String, TaskStateListener>()

    @JvmField
    val categoryListeners = ConcurrentHashMap<String, TaskStateListener>()

    @JvmField
    val finishListeners = ConcurrentHashMap<String, TaskStateListener>()

    @JvmField
    val retiredListeners = ConcurrentHashMap<String, Any?>()

    @JvmField
    val workListeners = ConcurrentHashMap<String, TaskStateListener>()

    @JvmField
    val eventListeners = ConcurrentHashMap<String, TaskStateListener>()

    @JvmField
    val storyListeners = ConcurrentHashMap<String, TaskStateListener>()

    @JvmField
    val packListeners = ConcurrentHashMap<String, TaskStateListener>()

    @JvmField
    val collectListeners = ConcurrentHashMap<String, TaskStateListener>()

    @JvmField
    val badgeListeners = ConcurrentHashMap<String, TaskStateListener>()

    @JvmField
    val savedCallbacks: MutableList<(String) -> Unit> = java.util.concurrent.CopyOnWriteArrayList()

    @JvmField
    val recentLazy: Lazy<SharedTaskList> = lazy { SharedTaskList() }

    @JvmField
    val popularLazy: Lazy<SharedTaskList> = lazy { SharedTaskList() }

    @JvmField
    val latestLazy: Lazy<SharedTaskList> = lazy { SharedTaskList() }

    @JvmField
    val featuredLazy: Lazy<SharedTaskList> = lazy { SharedTaskList() }

    @JvmField
    val progressLazy: Lazy<SharedTaskList> = lazy { SharedTaskList() }

    @JvmField
    val finishedLazy: Lazy<SharedTaskList> = lazy { SharedTaskList() }

    private val homeList = SharedTaskList()
    private val mineList = SharedTaskList()

    fun recent() = recentLazy.value

    fun popular() = popularLazy.value

    fun latest() = latestLazy.value

    fun featured() = featuredLazy.value

    fun inProgress() = progressLazy.value

    fun finished() = finishedLazy.value

    fun home() = homeList

    fun mine() = mineList
}
