package com.norsalix.art.model

/** A search's found tasks and the tasks recommended beside them. */
class SearchResult(
    var keyword: String? = null,
    var searchList: List<PaintingTaskBrief> = emptyList(),
    var recList: List<PaintingTaskBrief> = emptyList(),
)
