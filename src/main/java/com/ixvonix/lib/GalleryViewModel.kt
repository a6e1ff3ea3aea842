package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The gallery list of one category and source. */
class GalleryViewModel(
    application: Application,
    val category: String,
    val source: String,
    val includeFinished: Boolean
) : AndroidViewModel(application)
