package com.norsalix.art.model

/** A theme as the content server answers it. */
class ThemeInfo {
    @JvmField
    var theme: Theme? = null

    override fun toString(): String = "ThemeInfo(theme=${theme?.title})"
}
