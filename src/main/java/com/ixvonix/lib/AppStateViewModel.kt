package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The app-wide state a screen keeps alive while it is shown. */
class AppStateViewModel(application: Application) : AndroidViewModel(application)
