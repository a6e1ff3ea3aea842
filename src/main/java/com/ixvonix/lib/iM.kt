package com.ixvonix.lib

import android.content.Context
import coil.request.CachePolicy

/**
 * An image request as the memory cache reads it: a, the context; j, whether hardware bitmaps are
 * allowed; w, the memory cache policy; s, the request's parameters; inexact, whether a size other
 * than the target one may serve it.
 */
class iM(val a: Context, val j: Boolean, val w: CachePolicy, val s: Parameters, val inexact: Boolean) {
    /** b: the parameters by name. */
    class Parameters(val b: Map<String, Any?>)
}
