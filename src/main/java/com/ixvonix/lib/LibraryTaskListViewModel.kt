package com.ixvonix.lib

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norsalix.art.tasklist.LibraryTaskData

/**
 * The gallery's painting lists, one tab each. The source of the list of lists is not in the
 * build yet, so a load gives an empty list.
 */
class LibraryTaskListViewModel : ViewModel() {
    val taskLists = MutableLiveData<List<LibraryTaskData>>()

    /** Loads the lists; a list already loaded is kept unless force is set. */
    fun loadTaskLists(context: Context, force: Boolean) {
        if (!force && taskLists.value != null) return
        taskLists.value = ArrayList()
    }
}

class LibraryTaskListViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LibraryTaskListViewModel() as T
}
