package com.ixvonix.lib

/**
 * A loaded value with its state, and a message when the load failed. Resource is the same value
 * under the name the Java observers cast to.
 */
open class ThemeResult(
    @JvmField val status: LoadState?,
    @JvmField val data: Any?,
    @JvmField val message: String?,
) {
    /** Facts about the load kept by the screen that shows it; null when none were given. */
    var loadInfo: Any? = null

    /** Whether the loaded value (a page or list of task briefs, or an event or badge) holds the task. */
    fun containsTask(taskId: String): Boolean {
        val briefs: Iterable<*>? = when (val value = data) {
            is Iterable<*> -> value
            is com.norsalix.art.model.PaintingTaskBriefList -> value.fullList
            is com.norsalix.art.model.RecTaskBriefList -> value.fullList
            is com.norsalix.art.model.CardEventInfo -> value.resList
            is com.norsalix.art.model.PuzzleEventInfo -> value.resList
            is com.norsalix.art.model.BadgeEventInfo -> value.resList
            is com.norsalix.art.model.Badge -> value.resList
            is com.norsalix.art.model.SimilarResource -> value.resultList
            else -> null
        }
        return briefs?.any { (it as? com.norsalix.art.model.PaintingTaskBrief)?.id == taskId } == true
    }
}
