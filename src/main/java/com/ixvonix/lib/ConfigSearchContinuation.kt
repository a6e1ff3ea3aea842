package com.ixvonix.lib

import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity

class ConfigSearchContinuation(val activity: AdmConfigSearchActivity) {

    suspend fun execute() {
        // Fails when the activity's config view model is not initialized yet.
        activity.configViewModel
        // refresh runs only after pause returns.
        kotlinx.coroutines.yield()
        activity.refresh()
    }

}
