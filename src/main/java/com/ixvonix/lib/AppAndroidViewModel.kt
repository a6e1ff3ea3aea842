package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** A view model that needs the application. */
open class AppAndroidViewModel(application: Application) : AndroidViewModel(application)
