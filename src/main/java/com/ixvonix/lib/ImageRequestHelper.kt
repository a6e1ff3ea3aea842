package com.ixvonix.lib

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder

/**
 * The options every event image request shares.
 */
object ImageRequestHelper {

    /** Event art replaces what a view showed at once, without a cross-fade. */
    @JvmStatic
    fun applyDefaultOptions(request: RequestBuilder<Drawable>): RequestBuilder<Drawable> = request.dontAnimate()
}
