package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/** A delegate of the painting screen (PaintingTaskInvoker kind 9). */
class TaskActivityDelegate(@JvmField val activity: PaintingTaskActivity)
