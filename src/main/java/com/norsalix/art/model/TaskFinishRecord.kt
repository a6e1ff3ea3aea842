package com.norsalix.art.model

/** A record that a task was finished from a page: the owner page (e.g. "module_detail") and the task id. */
class TaskFinishRecord(
    var owner: String? = null,
    var taskId: String? = null
)
