package com.ixvonix.lib

import android.view.View
import androidx.fragment.app.Fragment

/** The base of the home screen's tab pages. */
open class BaseFragment : Fragment() {

    /** Brings the page back to its top; a page with nothing to scroll does nothing. */
    open fun scrollToTop() {
    }

    /** The views the page registered for the home screen to find (e.g. its tab's icon). */
    @JvmField
    val registeredViews: MutableList<View> = ArrayList()

    /** Registers a view of the page; a null view is skipped. */
    fun registerView(view: View?) {
        if (view != null && view !in registeredViews) {
            registeredViews.add(view)
        }
    }

    /** A tap on the page's title brings the page back to its top. */
    fun initTitle(title: View) {
        title.setOnClickListener { scrollToTop() }
    }
}
