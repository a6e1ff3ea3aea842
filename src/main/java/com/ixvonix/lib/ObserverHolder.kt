package com.ixvonix.lib

import androidx.lifecycle.Observer

/** Holds an observer so that the observer can remove itself once it has had its value. */
class ObserverHolder {
    var observer: Observer<Any?>? = null
}
