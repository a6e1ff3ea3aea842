package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/** A listener of the painting screen (PaintingTaskInvoker's kinds above 9). */
class TaskActivityListener(@JvmField val activity: PaintingTaskActivity)
