// Stand-in for the Facebook SDK's CrashShieldHandler: an object whose code threw is marked
// crashing, and its guarded code is passed over from then on.
package com.ixvonix.lib

import java.util.Collections
import java.util.WeakHashMap

object CrashShieldHandler {
    private val crashing = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = synchronized(crashing) { o in crashing }

    @JvmStatic
    fun handleThrowable(o: Any, e: Throwable) {
        synchronized(crashing) { crashing.add(o) }
    }
}
