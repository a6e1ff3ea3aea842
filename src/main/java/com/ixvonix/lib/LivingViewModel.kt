package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The living (video) pictures' state of a page. */
class LivingViewModel(application: Application) : AndroidViewModel(application)
