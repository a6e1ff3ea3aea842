package com.ixvonix.lib

import com.norsalix.art.model.PaintingTask

/** The outcome of saving a task: its status, the task and the error message if it failed. */
class TaskResult(val status: ResultStatus, val task: PaintingTask, val message: String?)
