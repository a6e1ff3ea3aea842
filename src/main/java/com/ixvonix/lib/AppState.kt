package com.ixvonix.lib

import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.PaintingTaskBrief
import java.util.UUID

/** State the app keeps for the process. */
object AppState {
    /** Set when a different library task list was published. */
    @JvmField
    var libraryTasksChanged = false

    private val taskState = TaskState()

    /** The task the user is working on, as events read it. */
    class TaskState {
        private var taskBrief: PaintingTaskBrief? = null

        fun setTaskBrief(brief: PaintingTaskBrief) {
            taskBrief = brief
        }
    }

    @JvmStatic
    fun getTaskState(): TaskState = taskState

    /** This install's id that events carry: made on first use and kept in the preferences. */
    @JvmStatic
    fun getVuid(): String? {
        val context = PaintingApplication.instance ?: return null
        var vuid = PrefsHelper.getString(context, "prefVuid")
        if (vuid.isEmpty()) {
            vuid = UUID.randomUUID().toString()
            PrefsHelper.putString(context, "prefVuid", vuid)
        }
        return vuid
    }

    /** Whole hours since the app was installed. */
    @JvmStatic
    fun getUserAge(): Int = ((System.currentTimeMillis() - PaintingApplication.getInstallTime()) / 3600000).toInt()
}
