package com.ixvonix.lib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.Badge

/**
 * The badges a badge push looks its badge up in (BadgeTaskObserver), and the themes pushes ask
 * for. No call in the build loads the badge list yet.
 */
object TaskRepository {
    private val taskList = MutableLiveData<List<Badge>>()
    private val prefetchedThemes = LinkedHashSet<String>()

    @JvmStatic
    fun taskListLiveData(): LiveData<List<Badge>> = taskList

    /** Notes a theme whose tasks the main page should show first. */
    @JvmStatic
    fun prefetchTheme(themeKey: String) {
        prefetchedThemes.add(themeKey)
    }
}
