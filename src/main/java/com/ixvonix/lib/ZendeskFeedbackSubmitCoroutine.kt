/*
 * Uploads each picked URI on the IO dispatcher, then creates a Zendesk request holding the
 * serialized ZenDeskInfo as description, three custom fields and the upload tokens. If any upload
 * throws, no request is created and the view model's loading flag is posted false instead.
 */
package com.ixvonix.lib

import android.net.Uri
import com.bluelinelabs.logansquare.LoganSquare
import com.norsalix.art.viewmodel.ZenDeskInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zendesk.support.CreateRequest
import zendesk.support.CustomField
import zendesk.support.RequestProvider
import zendesk.support.UploadProvider

internal suspend fun submitFeedback(
    viewModel: SubmitFormViewModel,
    provider: UploadProvider,
    uris: ArrayList<Uri>,
    requestProvider: RequestProvider,
    info: ZenDeskInfo
): Unit {
    val attachments: List<String>

    try {
        attachments = when {
            uris.isEmpty() -> listOf()

            else -> {
                withContext(Dispatchers.IO) {
                    // mapIndexed runs the suspending uploads one after another, and the index
                    // keeps cache file names distinct within one millisecond.
                    uris.mapIndexed { index, uri ->
                        viewModel.uploadAttachment(uri, index, provider)
                    }.toList()
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        viewModel.loading.postValue(false)
        return
    }

    requestProvider.createRequest(CreateRequest().also {
        it.setSubject("[Feedback] com.norsalix.art.coloring.color.number.paint.animal v1.145.261")
        it.setDescription(LoganSquare.serialize(info))
        it.setCustomFields(listOf(
            CustomField(51744618410137L, "android"),
            CustomField(51744666011033L, "painting"),
            CustomField(51744994913049L, viewModel.fieldValue.toString())
        ))
        it.setAttachments(attachments)
    }, ZendeskCallback(viewModel, 0))
}
