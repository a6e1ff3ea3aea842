/*
 * Without reset, runs ExhibitionFetchTask and publishes the locally stored list if it is
 * non-empty; with reset, or with no local list, enqueues an API request handled by
 * ExhibitionListCallback.
 */
package com.ixvonix.lib

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadExhibitionList(isReset: Boolean, viewModel: ExhibitionViewModel) {
    if (!isReset) {
        withContext(Dispatchers.IO) { ExhibitionFetchTask(viewModel) }
        val localList = withContext(Dispatchers.IO) { getLocalExhibitionList() }
        if (!localList.isNullOrEmpty()) {
            viewModel.exhibitionList.k(localList)
            return
        }
    }

    ApiClientHolder.INSTANCE.commonApi.getDiscoverExhibitionList(isReset)
        .enqueue(ExhibitionListCallback(viewModel, isReset, 0))
}
