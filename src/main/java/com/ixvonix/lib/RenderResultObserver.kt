package com.ixvonix.lib

import android.graphics.Bitmap
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Takes a rendered region on the main thread: the renderer keeps it with the pan offset and zoom
 * it was drawn at, and the view redraws. A failed render keeps the last region.
 */
class RenderResultObserver(
    private val renderer: RegionRenderer,
    private val x: Float,
    private val y: Float,
    private val scale: Float
) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {
        renderer.renderTask = d
    }

    override fun onNext(t: Any) {
        if (renderer.isReleased) return
        renderer.region = t as Bitmap
        renderer.regionX = x
        renderer.regionY = y
        renderer.regionScale = scale
        renderer.view.invalidate()
    }

    override fun onError(e: Throwable) {
        renderer.renderTask = null
    }

    override fun onComplete() {
        renderer.renderTask = null
    }
}
