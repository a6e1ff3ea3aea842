package com.norsalix.art.model

/** A group (collection) of tasks on the finish page: its name and how many of its tasks are done. */
class Group(
    var name: String = "",
    var finishCount: Int = 0,
    var taskCount: Int = 0
)
