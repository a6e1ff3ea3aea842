package com.ixvonix.lib

import android.graphics.drawable.Drawable

/** A failed image request: a, the drawable shown for it; b, the request; c, the failure. */
class Rx(@JvmField val a: Drawable?, @JvmField val b: iM, @JvmField val c: Throwable)
