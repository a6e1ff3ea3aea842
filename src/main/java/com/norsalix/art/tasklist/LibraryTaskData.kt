package com.norsalix.art.tasklist

/** One painting list of the gallery: its tab. key names the list on the content server. */
data class LibraryTaskData(val key: String, val name: Any?) {
    companion object
}
