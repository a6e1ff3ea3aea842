package com.ixvonix.lib

import androidx.lifecycle.Observer

/** An Observer that hands each value to a function. Kind 13 is the only kind. */
class ObserverAdapter(val kind: Int, val block: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        block(value)
    }
}
