package com.ixvonix.lib

import androidx.lifecycle.ViewModel

/** The home screen's view model of painting tasks, made on first use. */
class TaskViewModel : ViewModel()
