package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/**
 * The paged tasks of one task list. Its state is a Resource (a ThemeResult) in [liveData]; the list loads from
 * the content server (a [PaintingTaskListRepository]) when the source is made and again on each refresh.
 */
class TaskListSource(
    @JvmField val taskListKey: String,
    @JvmField val firstOption: Boolean,
    @JvmField val secondOption: Boolean,
    @JvmField val thirdOption: Boolean,
) : SettingsHolder {
    @JvmField
    val liveData = MutableLiveData<Any?>()

    /** Loads the list into [liveData]: completed tasks hidden as the user chose (first), gifts only (second), ad slots (third). */
    private val repository = PaintingTaskListRepository(liveData, taskListKey, firstOption, secondOption, thirdOption)

    init {
        refresh(false)
    }

    /** Marks the list as loading and loads it again from the server. */
    override fun refresh(force: Boolean) {
        if (force || liveData.value == null) {
            repository.refresh()
        }
    }

    /** Whether the loaded list holds the task. */
    override fun containsTask(taskId: String): Boolean =
        (liveData.value as ThemeResult?)?.containsTask(taskId) == true
}
