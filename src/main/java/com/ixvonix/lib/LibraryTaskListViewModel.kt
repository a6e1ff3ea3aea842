package com.ixvonix.lib

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norsalix.art.tasklist.LibraryTaskData

/**
 * The gallery's painting lists, one tab each: the sections of the library list stored from the
 * server (prefLibraryTaskList), or the gallery's default list when none is stored.
 */
class LibraryTaskListViewModel : ViewModel() {
    val taskLists = MutableLiveData<List<LibraryTaskData>>()

    /** Loads the lists; a list already loaded is kept unless force is set. */
    fun loadTaskLists(context: Context, force: Boolean) {
        if (!force && taskLists.value != null) return
        val sections = LibraryTaskListResource.loadDefaultTaskList(LibraryTaskListResource(context), context).sectionItems()
        taskLists.value = if (sections.isEmpty()) listOf(LibraryTaskData.DEFAULT) else sections.map { LibraryTaskData(it, name = it) }
    }
}

class LibraryTaskListViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LibraryTaskListViewModel() as T
}
