/*
 * Auto-advances a GalleryRecyclerView by one item every 2000 ms, indefinitely, until the calling
 * coroutine is cancelled at delay. Before each scroll it marks the target as the adapter's center
 * and notifies neighbouring items with payloads. The autoScrolling flag is raised for about 300 ms
 * around the start of the smooth scroll.
 */
package com.ixvonix.lib

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.view.GalleryRecyclerView
import kotlinx.coroutines.delay
import kotlin.random.Random

suspend fun autoScrollCoroutine(
    recyclerView: GalleryRecyclerView,
) {
    // One scroller instance is reused for every step, with only its targetPosition changed.
    val layoutManager = CenterSmoothScroller(recyclerView.context)

    while(true){
        // 计算下一个目标位置
        val currentPosition = recyclerView.currentPosition
        val targetPosition = currentPosition + 1
        // 通知中心位置附近的项刷新
        (recyclerView.adapter as? GalleryAdapter)?.apply {
            // 更新中心位置
            setCenterPosition(targetPosition)
            // 通知即将进入中心区域的项
            try {
                // Payloads by distance: the target gets "center", current and current+2 get
                // "offset_1", current-1 and current+3 get "offset_2".
                notifyItemChanged(targetPosition, "center")
                notifyItemChanged(currentPosition, "offset_1")
                notifyItemChanged(currentPosition - 1, "offset_2")
                notifyItemChanged(currentPosition + 2, "offset_1")
                notifyItemChanged(currentPosition + 3, "offset_2")
            } catch (e: Exception) {
                // nextInt(0, 100) returns 0..99, so this condition is always true and every caught
                // exception is recorded.
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        // 标记开始滚动，并设置预期目标位置
        recyclerView.autoScrolling = true
        layoutManager.targetPosition = targetPosition
        recyclerView.layoutManager?.startSmoothScroll(layoutManager)
        recyclerView.postDelayed({
            recyclerView.autoScrolling = false
        }, 300L)
        delay(2000L)
    }
}
