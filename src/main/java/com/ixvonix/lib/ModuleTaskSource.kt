package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/**
 * The paged tasks of one module. Its state is a Resource (a ThemeResult) in [liveData], loaded by
 * a [PaintingTaskListRepository]. The daily module (mode 4) is the content server's "daily" list.
 */
class ModuleTaskSource(@JvmField val moduleKey: String, @JvmField val mode: Int) : ColorHolder {
    @JvmField
    val liveData = MutableLiveData<Any?>()

    private val repository = PaintingTaskListRepository(liveData, if (mode == 4) "daily" else moduleKey, false, false, false)

    init {
        refresh(false)
    }

    /** Whether the loaded list holds the task. */
    override fun containsTask(taskId: String): Boolean =
        (liveData.value as ThemeResult?)?.containsTask(taskId) == true

    /** Marks the list as loading and loads it again from the server. */
    override fun refresh(force: Boolean) {
        if (force || liveData.value == null) {
            repository.refresh()
        }
    }
}
