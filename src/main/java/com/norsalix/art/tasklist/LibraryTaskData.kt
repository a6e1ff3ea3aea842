package com.norsalix.art.tasklist

/**
 * One painting list of the gallery: its tab. key names the list on the content server, title
 * holds its name as shown in each language, name its plain name (the one a category detail screen
 * is opened with) and categoryId the category its paintings belong to.
 */
data class LibraryTaskData(
    val key: String,
    val title: Any? = null,
    val name: String? = null,
    val categoryId: String? = null
) {
    /** The list's key (the first commit reads it as e()). */
    fun e(): String = key

    /** The list's title in [language] (read as g(language)). */
    fun g(language: String): String? = getLocalizedTitle(language)

    /** The list's title in [language]: the title's text, or the plain name when there is none. */
    fun getLocalizedTitle(language: String): String? = (title ?: name)?.toString()

    /** The plain name (read as a()). */
    fun a(): String? = name

    /** The category id (read as b()). */
    fun b(): String? = categoryId

    /** The title in every language (read as d()). */
    fun d(): Any? = title

    companion object {
        /** The gallery's default list: no key, so the task list opens as it is. */
        @JvmField
        val DEFAULT = LibraryTaskData("")

        /** The key of the bonus pictures' list; blank while there is none. */
        @JvmField
        var bonusTaskListKey: String = ""
    }
}
