package com.ixvonix.lib

import android.content.Context

/** Reads the gallery's ad settings in [context]. */
class GalleryAdSettings(@JvmField val context: Context)
