package com.norsalix.art.tasklist

import com.norsalix.art.model.PaintingTaskBrief

/** The library as the server lists it: its paintings and the names of its sections. */
class LibraryTaskList(
    @JvmField var tasks: List<PaintingTaskBrief>? = null,
    @JvmField var sections: List<String>? = null
) {
    fun taskItems(): List<PaintingTaskBrief> = tasks ?: emptyList()

    fun sectionItems(): List<String> = sections ?: emptyList()
}
