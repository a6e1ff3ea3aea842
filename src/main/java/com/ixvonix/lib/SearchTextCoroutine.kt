/*
 * Turns edits in the activity's search input into searches: each text change enters a callback
 * flow, waits for 300 ms with no new edit, is trimmed, and the activity's previous job is cleared
 * before the view model searches.
 */
package com.ixvonix.lib

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map

class SearchTextCoroutine(val activity: AdmConfigSearchActivity) {

    @OptIn(FlowPreview::class)
    suspend fun run() {
        val editText = activity.binding.searchInput as EditText
        // Emits the search text whenever it changes
        callbackFlow {
            val watcher = editText.doAfterTextChanged { trySend(it?.toString()) }
            // awaitClose keeps the flow alive and removes the watcher once collection stops, so
            // the listener does not outlive run().
            awaitClose { editText.removeTextChangedListener(watcher) }
        }
            .debounce { 300L }
            .map { text -> text?.toString()?.trim() }
            .collectLatest {
                activity.clearPreviousJob()
                // Null text skips the search; collectLatest cancels this block if newer text
                // arrives before it finishes.
                activity.viewModel.searchAdmConfig(it ?: return@collectLatest, true)
            }
    }

}
