package com.ixvonix.lib

import com.tonyodev.fetch2.database.DownloadInfo

/** Requests of the downloads. */
object QC0 {
    private val headersById = HashMap<Int, Map<String, String>>()

    /** The request of a download: its url and method. */
    @JvmStatic
    fun A(download: DownloadInfo, method: String): Pair<String, String> = Pair(download.d, method)

    /** Keeps the headers that the requests of download id carry. */
    @JvmStatic
    fun p(id: Int, headers: Map<String, String>) {
        headersById[id] = HashMap(headers)
    }

    /** The headers kept for download id, or none. */
    @JvmStatic
    fun headersOf(id: Int): Map<String, String> = headersById[id] ?: emptyMap()
}
