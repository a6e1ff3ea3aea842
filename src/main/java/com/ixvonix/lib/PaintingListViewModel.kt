package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The preview images of up to count paintings of one collection (source), for the page named by
 * from. The painting repository that fills it is not in the build yet, so the list stays unset.
 */
class PaintingListViewModel(
    application: Application,
    val source: String,
    val from: String,
    val count: Int
) : AndroidViewModel(application) {

    private val paintingList = MutableLiveData<List<String>>()

    fun getPaintingList(): LiveData<List<String>> = paintingList
}
