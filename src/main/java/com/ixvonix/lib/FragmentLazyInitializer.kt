package com.ixvonix.lib

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * A fragment's lazy value, by kind (MultiCaseInvoker's kind 14 for fragments): 14 is the page's
 * billing view model, which tells the news page when the user subscribes.
 */
class FragmentLazyInitializer(val fragment: Fragment, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        14 -> ViewModelProvider(fragment).get(BillingViewModel::class.java)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
