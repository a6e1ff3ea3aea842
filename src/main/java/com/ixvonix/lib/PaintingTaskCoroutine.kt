/*
 * Runs paintingTaskWork on the IO dispatcher and swallows every non-cancellation exception,
 * logging its message under "PaintingTaskManager" only when isLogEnabled() is true.
 */
package com.ixvonix.lib

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun paintingTaskCoroutine(taskName: String, workTag: String, retryOnAbnormal: Boolean, enablePerformanceLog: Boolean) {
    try {
        withContext(Dispatchers.IO) {
            paintingTaskWork(taskName, workTag, retryOnAbnormal, enablePerformanceLog)
        }
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation reaching the caller instead of being logged as
        // an error.
        throw e
    } catch (e: Exception) {
        // 捕获异常并输出错误日志
        val message = e.message
        if (message != null && isLogEnabled()) {
            Log.e("PaintingTaskManager", message)
        }
    }
}
