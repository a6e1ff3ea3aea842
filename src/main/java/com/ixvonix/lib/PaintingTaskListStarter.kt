package com.ixvonix.lib

import android.app.Activity
import android.content.Intent

import com.norsalix.art.activity.PaintingTaskListActivity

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
}
