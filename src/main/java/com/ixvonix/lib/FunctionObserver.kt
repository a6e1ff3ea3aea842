package com.ixvonix.lib

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value to [handler]; [kind] is the caller's use. */
class FunctionObserver(val kind: Int, val handler: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        handler(value)
    }
}
