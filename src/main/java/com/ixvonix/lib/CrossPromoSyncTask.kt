package com.ixvonix.lib

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Syncs the cross-promotion list; the list comes with the cross-promotion block, so there is nothing to sync yet. */
class CrossPromoSyncTask(val context: Context, val scope: CoroutineScope, val completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
