package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The task detail dialog's view model for the painting taskId. */
class TaskModel(application: Application, @JvmField val taskId: String) : AndroidViewModel(application)
