package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The painting screen's view model; the screen reads it before a tap is handled.
 */
class PaintingViewModel : ViewModel() {
    /** The id of the painting the screen shows. */
    @JvmField
    var taskId: String = ""

    /** The painting's load progress in percent, made on first use. */
    @JvmField
    val progressData: Lazy<MutableLiveData<Int>> = lazy { MutableLiveData<Int>() }
}
