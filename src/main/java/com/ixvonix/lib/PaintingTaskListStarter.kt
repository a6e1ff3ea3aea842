package com.ixvonix.lib

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.tasklist.LibraryTaskData

/** Intents that open the task list at a target, as PaintingTaskListActivity.handleIntentTarget reads them. */
object PaintingTaskListStarter {
    @JvmStatic
    fun createIntent(activity: Activity, target: String, targetType: Int, extras: android.os.Bundle?): Intent {
        val intent = Intent(activity, PaintingTaskListActivity::class.java)
        intent.putExtra("target", target)
        intent.putExtra("targetType", targetType)
        if (extras != null) intent.putExtras(extras)
        return intent
    }

    /** The same intent from any context, aimed at the list [data] (its key is the target). */
    @JvmStatic
    fun createIntent(context: Context, data: LibraryTaskData, targetType: Int, extras: android.os.Bundle?): Intent {
        val intent = Intent(context, PaintingTaskListActivity::class.java)
        intent.putExtra("target", data.key)
        intent.putExtra("targetType", targetType)
        if (extras != null) intent.putExtras(extras)
        return intent
    }
}
