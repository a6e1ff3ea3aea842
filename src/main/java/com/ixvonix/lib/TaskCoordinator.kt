package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity
import kotlinx.coroutines.CoroutineScope

/** The painting screen's coordinator over its session helper and scope (PaintingTaskInvoker kind 4). */
class TaskCoordinator(
    @JvmField val activity: PaintingTaskActivity,
    @JvmField val sessionHelper: TaskApplicationHelper,
    @JvmField val scope: CoroutineScope
)
