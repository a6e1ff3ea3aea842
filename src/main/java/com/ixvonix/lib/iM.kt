package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import coil.request.CachePolicy

/**
 * An image request as the memory cache and the request service read it: a, the context; j,
 * whether hardware bitmaps are allowed; w, the memory cache policy; s, the request's parameters;
 * inexact, whether a size other than the target one may serve it; d, the bitmap config asked for;
 * k, whether RGB_565 may be used; l, whether alpha is premultiplied; g, the headers; h, the tags;
 * x, the disk cache policy; y, the network cache policy (1 on .. 4 off); z, the scale (1 fill,
 * 2 fit); u, the defaults its error and fallback drawables come from.
 */
class iM(
    @JvmField val a: Context,
    @JvmField val j: Boolean,
    @JvmField val w: CachePolicy,
    @JvmField val s: Parameters,
    val inexact: Boolean,
    @JvmField val d: Bitmap.Config = Bitmap.Config.ARGB_8888,
    @JvmField val k: Boolean = true,
    @JvmField val l: Boolean = true,
    @JvmField val g: Any? = null,
    @JvmField val h: Any? = null,
    @JvmField val x: CachePolicy = CachePolicy.ENABLED,
    @JvmField val y: Int = 1,
    @JvmField val z: Int = 2,
    @JvmField val u: `as` = `as`(null, null),
) {
    /** b: the parameters by name. */
    class Parameters(val b: Map<String, Any?>)
}
