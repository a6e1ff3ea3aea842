package com.ixvonix.lib

import androidx.lifecycle.Observer

/** An Observer that hands each value to a function. Kinds 9 (the news page) and 13 are alike. */
class ObserverAdapter(val kind: Int, val block: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        block(value)
    }
}
