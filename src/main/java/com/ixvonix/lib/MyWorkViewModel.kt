package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.PaintingTaskBrief

/** The user's paintings for My Works, as saved in execute_state (refreshed by PaintingCache.refresh). */
class MyWorkViewModel(application: Application) : AndroidViewModel(application) {
    /** Which list the screen shows: 1 [alternateData], any other value [defaultData]. */
    @JvmField
    var mode: Int = 0

    /** The user's paintings, newest first. */
    @JvmField
    val defaultData: Lazy<MutableLiveData<List<PaintingTaskBrief>>> = lazy { PaintingCache.myWorks }

    /** A list of paintings set apart from the saved ones; empty until set. */
    @JvmField
    val alternateData: Lazy<MutableLiveData<List<PaintingTaskBrief>>> = lazy { MutableLiveData<List<PaintingTaskBrief>>() }
}
