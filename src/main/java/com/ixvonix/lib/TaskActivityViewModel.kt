package com.ixvonix.lib

import androidx.lifecycle.ViewModel

/** A view model of the painting screen (PaintingTaskInvoker kind 3). */
class TaskActivityViewModel : ViewModel()
