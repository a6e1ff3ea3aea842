package com.ixvonix.lib

import androidx.lifecycle.LiveData

/**
 * The badges a badge push looks its badge up in (BadgeTaskObserver): the app's badge list state
 * (UserState.badgeListState, a Resource whose data is a BadgeList), and the themes pushes ask for.
 */
object TaskRepository {
    private val prefetchedThemes = LinkedHashSet<String>()

    /** The badge list's state; asks the server for the list when none was loaded or the last load failed. */
    @JvmStatic
    fun taskListLiveData(): LiveData<Resource> {
        val userState = ConfigHolder.`eventListeners$delegate`.value as UserState
        val state = userState.badgeListState
        if (state.value?.isPendingRefresh() != false) {
            state.value = Resource(LoadState.LOADING, null, null)
            userState.refreshBadgeList(BadgeListViewModel())
        }
        return state
    }

    /** Notes a theme whose tasks the main page should show first. */
    @JvmStatic
    fun prefetchTheme(themeKey: String) {
        prefetchedThemes.add(themeKey)
    }
}
