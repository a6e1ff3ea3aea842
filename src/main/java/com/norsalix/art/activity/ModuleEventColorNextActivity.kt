/*
 * Builds a small screen in code: a line showing the group name with its finished and total counts,
 * and a Next button. The button opens the next task through EventTracker's task intent and
 * forwards the module key. It then finishes, so this page is not on the back stack.
 */
package com.norsalix.art.activity

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixvonix.lib.EventTracker
import com.norsalix.art.model.PaintingTaskBrief

/**
 * Between two tasks of a collection: shows the collection's progress and opens its next task.
 * Extras: extra_module_key, extra_next_task_id, extra_group_name, extra_group_finish_count,
 * extra_group_task_count.
 */
class ModuleEventColorNextActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val nextTaskId = intent.getStringExtra("extra_next_task_id") ?: ""
        val groupName = intent.getStringExtra("extra_group_name") ?: ""
        // Missing counts read as 0, so group Flowers with 3 of 10 done shows Flowers 3/10, and
        // with no counts shows Flowers 0/0.
        val finishCount = intent.getIntExtra("extra_group_finish_count", 0)
        val taskCount = intent.getIntExtra("extra_group_task_count", 0)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        val progress = TextView(this)
        progress.text = "$groupName $finishCount/$taskCount"
        root.addView(progress)
        val next = Button(this)
        next.text = "Next"
        next.setOnClickListener {
            val brief = PaintingTaskBrief(nextTaskId)
            val taskIntent = EventTracker.createTaskIntent(this, brief, "module_detail")
            // The new intent carries the same extra_module_key that this screen received.
            taskIntent.putExtra("extra_module_key", intent.getStringExtra("extra_module_key"))
            startActivity(taskIntent)
            // Finishing here means back from the next task does not return to this page.
            finish()
        }
        root.addView(next)
        setContentView(root)
    }
}
