package com.ixvonix.lib

import com.norsalix.art.activity.ShowFullScreenAdActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ShowFullScreenAdActivity.loadFullScreenAds(): Unit {
    // The snapshot is read on the caller's dispatcher; only loadAds switches to Main.
    val snapshot = ExecuteStateRepository.instance.getSnapshot()
    withContext(Dispatchers.Main) {
        loadAds(snapshot, this@loadFullScreenAds)
    }
}
