package com.norsalix.art.tasklist

/** One painting list of the gallery: its tab. key names the list on the content server. */
data class LibraryTaskData(val key: String, val name: Any?) {
    /** The list's key (the first commit reads it as e()). */
    fun e(): String = key

    /** The list's title in [language] (read as g(language)): the name's text. */
    fun g(language: String): String? = name?.toString()

    /** The list's title in [language], as the category opener reads it. */
    fun getLocalizedTitle(language: String): String? = g(language)

    companion object
}
