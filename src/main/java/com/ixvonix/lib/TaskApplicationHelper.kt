package com.ixvonix.lib

import android.app.Application

/** The painting screen's session helper over the application (PaintingTaskInvoker kind 1); the screen's coordinator is made with it. */
class TaskApplicationHelper(@JvmField val application: Application)
