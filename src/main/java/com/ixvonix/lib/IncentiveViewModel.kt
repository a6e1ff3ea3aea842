package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The praise line of the greeting after a finished picture.
 */
class IncentiveViewModel : ViewModel() {
    /** The line shown when the remote texts give none; unset until a caller sets it. */
    val incentiveValueLiveData = MutableLiveData<String>()

    companion object {
        /**
         * The key of a language in the remote texts: its ISO code, with Java's old codes
         * (iw, in, ji) given as the current ones.
         */
        @JvmStatic
        fun languageKey(language: String): String = when (language) {
            "iw" -> "he"
            "in" -> "id"
            "ji" -> "yi"
            else -> language
        }
    }
}
