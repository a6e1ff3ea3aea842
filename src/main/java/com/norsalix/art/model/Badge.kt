package com.norsalix.art.model

/** A badge and the tasks that earn it. */
class Badge(var id: String? = null, var resList: List<PaintingTaskBrief>? = null)
