/*
 * Emits false into the adapter's flagFlow from a suspending call.
 */
package com.ixvonix.lib

class ResetFlagCoroutine {
    private val viewModel: PagingAdapterBase

    constructor(viewModel: PagingAdapterBase) {
        this.viewModel = viewModel
    }

    suspend fun run() {
        viewModel.flagFlow.emit(false)
    }
}
