package com.ixvonix.lib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.PaintingTaskBrief

/** The painting tasks the home screen opens from push messages. */
object TaskRepository {
    private val taskList = MutableLiveData<List<PaintingTaskBrief>>()
    private val prefetchedThemes = LinkedHashSet<String>()

    @JvmStatic
    fun taskListLiveData(): LiveData<List<PaintingTaskBrief>> = taskList

    /** Notes a theme whose tasks the main page should show first. */
    @JvmStatic
    fun prefetchTheme(themeKey: String) {
        prefetchedThemes.add(themeKey)
    }
}
