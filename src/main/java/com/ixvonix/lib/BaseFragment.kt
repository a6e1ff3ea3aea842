package com.ixvonix.lib

import android.view.View
import androidx.fragment.app.Fragment

/** The base of the home screen's tab pages. */
open class BaseFragment : Fragment() {

    /** Brings the page back to its top; a page with nothing to scroll does nothing. */
    open fun scrollToTop() {
    }

    /** A tap on the page's title brings the page back to its top. */
    fun initTitle(title: View) {
        title.setOnClickListener { scrollToTop() }
    }
}
