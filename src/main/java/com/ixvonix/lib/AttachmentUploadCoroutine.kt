/*
 * Copies a content URI into a cache file and uploads that file through the Zendesk UploadProvider,
 * returning the string the upload continuation is resumed with. The copy comes first so the
 * provider gets a real File, and the resolver's MIME type sets both the file extension and the
 * upload's content type.
 */
package com.ixvonix.lib

import android.app.Application
import android.net.Uri
import android.webkit.MimeTypeMap
import kotlinx.coroutines.suspendCancellableCoroutine
import zendesk.support.UploadProvider
import java.io.File

internal suspend fun SubmitFormViewModel.uploadAttachment(uri: Uri, index: Int, uploadProvider: UploadProvider): String {
    val attachment = getApplication<Application>()
    val resolver = attachment.contentResolver
    // With no resolver type, application/octet-stream is looked up; with no known extension, the
    // name ends in .bin.
    val fileName = MimeTypeMap.getSingleton().getExtensionFromMimeType(
            resolver.getType(uri) ?: "application/octet-stream"
    ) ?: "bin"
    val target = File(
            attachment.cacheDir,
            "zendesk_upload_${System.currentTimeMillis()}_$index.$fileName"
    )
    // A null stream or any copy failure becomes one IllegalStateException naming the URI.
    val checkedDownload = runCatching {
        resolver.openInputStream(uri)?.use { input ->
            target.outputStream().use { output ->
                input.copyTo(output)
            }
            target
        }
    }.getOrNull() ?: throw IllegalStateException("Cannot read uri: $uri")

    val attachmentLabel = getApplication<Application>().contentResolver.getType(uri)
        ?: "application/octet-stream"
    val uploadToken = suspendCancellableCoroutine<String> { continuation ->
        uploadProvider.uploadAttachment(
            checkedDownload.name,
            checkedDownload,
            attachmentLabel,
            ZendeskCallback(continuation, 1)
        )
    }

    runCatching { checkedDownload.delete() }

    return uploadToken
}
