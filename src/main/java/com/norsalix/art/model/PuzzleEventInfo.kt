package com.norsalix.art.model

import com.ixvonix.lib.ConfigHolder
import com.ixvonix.lib.PuzzleEventSource
import com.ixvonix.lib.ThemeResult

/**
 * A puzzle event: its key and its tasks; isFromServer is false for an event the app holds itself.
 */
class PuzzleEventInfo(var id: String? = null, var resList: List<PaintingTaskBrief> = emptyList()) {
    var isFromServer = true

    companion object {
        /** The puzzle events loaded so far, by event key. */
        @JvmStatic
        val puzzleInfoMap: Map<Any, PuzzleEventInfo>
            get() = ConfigHolder.puzzleEventMap.mapNotNull { (key, source) ->
                (((source as PuzzleEventSource).liveData.value as ThemeResult?)?.data as PuzzleEventInfo?)?.let { key to it }
            }.toMap()
    }
}
