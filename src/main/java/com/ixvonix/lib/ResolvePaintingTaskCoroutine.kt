package com.ixvonix.lib

import com.norsalix.art.model.PaintingTaskBrief
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在协程上下文中解析指定涂色卡的任务。
 *
 * @param index 待解析的任务项
 * @param brief 涂色卡片摘要
 * @param dialog 任务回调
 */
suspend fun resolvePaintingTaskCoroutine(
    index: CoroutineFrame,
    brief: PaintingTaskBrief,
    dialog: TaskCallback
) {
    // 1. 获取执行状态
    val status = ExecuteStateRepository.findExecuteState(index.id) ?: return
    // 2. 在主线程上下文中解析任务
    withContext(Dispatchers.Main) {
        // No frame status means the callback is never called; otherwise it runs on the main
        // thread.
        resolveTaskCallback(status, brief, dialog, index)
    }
}
