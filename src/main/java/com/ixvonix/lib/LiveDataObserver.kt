package com.ixvonix.lib

import androidx.lifecycle.Observer

/** Hands each value of a LiveData to callback; kind tells the places that use it apart. */
class LiveDataObserver(val kind: Int, val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
