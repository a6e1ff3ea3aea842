package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import coil.request.CachePolicy

/**
 * The options an image is loaded with, as a keyer and a decoder read them: a, the context; b, the
 * bitmap config; c, the colour space; d, the size; e, the scale (1 fill, 2 fit); f, whether a
 * size other than d may serve; g, whether RGB_565 may be used; h, whether alpha is
 * premultiplied; i, the disk cache key; j, the headers; k, the tags; l, the parameters; m, n, the
 * memory and disk cache policies; o, the network cache policy (1 on .. 4 off).
 */
class L40(
    @JvmField val a: Context? = null,
    @JvmField val b: Bitmap.Config = Bitmap.Config.ARGB_8888,
    @JvmField val c: ColorSpace? = null,
    @JvmField val d: nq0 = nq0.c,
    @JvmField val e: Int = 2,
    @JvmField val f: Boolean = false,
    @JvmField val g: Boolean = true,
    @JvmField val h: Boolean = true,
    @JvmField val i: String? = null,
    @JvmField val j: Any? = null,
    @JvmField val k: Any? = null,
    @JvmField val l: iM.Parameters? = null,
    @JvmField val m: CachePolicy = CachePolicy.ENABLED,
    @JvmField val n: CachePolicy = CachePolicy.ENABLED,
    @JvmField val o: Int = 1,
)
