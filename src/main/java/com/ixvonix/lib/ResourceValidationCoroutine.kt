/*
 * Walks the untested resource list page by page, starting at page 1, and hands each resource to
 * the activity's validateTask. The walk ends when the pages run out or maxTasks is reached; a
 * maxTasks of zero or less means no limit. However the walk ends, including after a failed fetch,
 * the activity's completion steps run, and a summary of pass, fail, timeout and skip counts is
 * logged with the report path.
 */
package com.ixvonix.lib

import android.util.Log
import com.norsalix.art.activity.ResourceValidationActivity

class ResourceValidationCoroutine(
    private val maxTasks: Int,
    private val activity: ResourceValidationActivity
) {
    suspend fun run() {
        val perPage = 100
        Log.i("ResourceValidation", "Fetching untested resources (max=$maxTasks)...")

        var totalProcessed = 0
        var page = 1

        while (true) {
            val resources = CoroutineLauncher.runOn(BackgroundDispatcherHolder.dispatcher, TestResourcePageFetch(page, null))
            // A null page is recorded as one FAIL_FETCH result under ALL and ends the walk, but
            // the completion steps below still run.
            if (resources == null) {
                val msg = "getTestResourceList failed on page $page"
                activity.recordResult("ALL", "", "FAIL_FETCH", 0L, 0, 0, msg, 0, 0L)
                break
            }
            if (resources.isEmpty()) break

            for (resource in resources) {
                if (maxTasks > 0 && totalProcessed >= maxTasks) break
                totalProcessed++
                Log.i("ResourceValidation", "Task $totalProcessed: ${resource.title} (${resource.id})")
                activity.validateTask(resource.id, "test", resource)
            }

            // With maxTasks 150, page 1 gives 100 tasks and page 2 stops the inner loop at 150, so
            // this check ends the walk without fetching page 3.
            if (maxTasks > 0 && totalProcessed >= maxTasks) break
            // A short page means there is nothing left to fetch
            if (resources.size < perPage) break
            page++
        }

        Log.i("ResourceValidation", "Validated $totalProcessed task(s) from getTestResourceList")

        activity.onAllTasksValidated()
        ResourceValidationActivity.finishValidation(activity)

        val summary = "Done: ${activity.passCount} pass, ${activity.failCount} fail, " +
            "${activity.timeoutCount} timeout, ${activity.skipCount} skip (${activity.results.size} total)"
        Log.i("ResourceValidation", "RESOURCE_VALIDATION_DONE|$summary")
        Log.i("ResourceValidation", "Report: ${activity.reportFile?.absolutePath}")
    }
}
