package com.ixvonix.lib

/** Produces the saved image's URI for a Single: one result or one error per [saveToGallery]. */
interface DownloadCallback {
    fun saveToGallery(emitter: SingleCreateEmitter<String>)
}
