package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The pictures the user has collected. */
class CollectionViewModel(application: Application) : AndroidViewModel(application)
