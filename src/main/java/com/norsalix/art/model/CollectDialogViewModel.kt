package com.norsalix.art.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ixvonix.lib.PrefsHelper

/**
 * Decides whether the hint that teaches collecting a picture may show: once the user has
 * finished a first painting.
 */
class CollectDialogViewModel(application: Application) : AndroidViewModel(application) {

    fun canShowCollectHint(): Boolean =
        PrefsHelper.getBoolean(getApplication(), "prefFinishOneTask", false)
}
