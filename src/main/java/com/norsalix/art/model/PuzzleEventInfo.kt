package com.norsalix.art.model

/** A puzzle event as the server describes it: its key and its tasks. */
class PuzzleEventInfo(var id: String? = null, var resList: List<PaintingTaskBrief>? = null)
