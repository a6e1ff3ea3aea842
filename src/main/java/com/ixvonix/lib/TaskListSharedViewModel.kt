package com.ixvonix.lib

import androidx.lifecycle.ViewModel

/** State the home screen's tab pages share. */
class TaskListSharedViewModel : ViewModel()
