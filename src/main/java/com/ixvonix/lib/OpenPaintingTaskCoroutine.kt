/*
 * Looks up the brief for cardId in PaintingCache, then in ExecuteStateRepository, returning
 * silently if neither has it. The brief is then passed to openTaskBlock with the dialog and
 * activity on the main dispatcher.
 */
package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import com.norsalix.art.model.PaintingTaskBrief
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 查找指定涂色卡片的摘要，并在主线程中交给后续处理。
 *
 * @param cardId 卡片 ID
 * @param dialog 任务列表适配器
 * @param context 当前页面
 */
suspend fun openPaintingTaskCoroutine(
    cardId: String,
    dialog: LibraryTaskListFragment,
    context: FragmentActivity
) {
    // 1. 先从缓存查找涂色卡片摘要，找不到再从执行状态仓库查找
    val brief: PaintingTaskBrief = PaintingCache.findTaskBrief(cardId)
        ?: ExecuteStateRepository.findTaskBrief(cardId)
        ?: return
    // 2. 在主线程上下文中打开绘画任务
    withContext(Dispatchers.Main) {
        openTaskBlock(dialog, context, brief)
    }
}
