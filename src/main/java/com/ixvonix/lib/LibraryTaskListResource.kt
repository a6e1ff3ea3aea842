package com.ixvonix.lib

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.tasklist.LibraryTaskList

/**
 * The library's task list: the last list the server gave (kept as JSON under
 * prefLibraryTaskList), its sections, and the delivery of the paintings to a request's callback.
 */
class LibraryTaskListResource(@JvmField val context: Context) {
    @JvmField
    val sections = MutableLiveData<List<String>>()

    /** The gallery's painting lists as last published: a Resource whose data is the List<LibraryTaskData>. */
    @JvmField
    val liveData = MutableLiveData<Resource>()

    @JvmField
    var taskList: LibraryTaskList? = null

    fun deliver(tasks: List<PaintingTaskBrief>, callback: TaskListCallback) {
        callback.onResult(tasks)
    }

    companion object {
        /** The list stored from the last good response, or an empty list when there is none. */
        @JvmStatic
        fun loadDefaultTaskList(resource: LibraryTaskListResource, context: Context): LibraryTaskList {
            val json = SpHelper.getString(context, "prefLibraryTaskList")
            val stored = try {
                if (json.isEmpty()) null else Gson().fromJson(json, LibraryTaskList::class.java)
            } catch (e: Exception) {
                null
            }
            return stored ?: LibraryTaskList()
        }
    }
}
