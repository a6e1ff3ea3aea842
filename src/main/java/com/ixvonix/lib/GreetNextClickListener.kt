package com.ixvonix.lib

import android.content.Intent
import android.view.View
import com.norsalix.art.activity.TaskFinishGreetActivity

/**
 * Next on the greeting screen: goes on to the finished-picture screen with the same task, source
 * and theme, and closes the greeting.
 */
class GreetNextClickListener(
    private val activity: TaskFinishGreetActivity,
    private val objectId: String,
    private val from: String,
    private val type: Int,
    private val themeKey: String,
    private val themeName: String,
    private val themeBrief: String,
    private val themePreview: String,
    private val moduleKey: String,
    private val dailyDate: String,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Named by class name: that screen is not in the build yet.
        val intent = Intent().setClassName(activity, "com.norsalix.art.activity.TaskFinishedWithRecommendListActivity")
            .putExtra("extra_id", objectId)
            .putExtra("from", from)
            .putExtra("extra_type", type)
            .putExtra("extra_theme_key", themeKey)
            .putExtra("extra_theme_name", themeName)
            .putExtra("extra_theme_brief", themeBrief)
            .putExtra("extra_theme_preivew", themePreview)
            .putExtra("extra_module_key", moduleKey)
            .putExtra("daily_date", dailyDate)
        activity.startActivity(intent)
        activity.finish()
    }
}
