package com.ixvonix.lib

import androidx.lifecycle.ViewModel

/** A view model of the painting screen (PaintingTaskInvoker kind 5). */
class TaskExtraViewModel : ViewModel()
