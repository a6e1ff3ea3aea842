package com.ixvonix.lib

import android.graphics.Bitmap

/** One render of the region a painting view shows, at the zoom and pan offset it had when asked. */
class RenderRegionTask(
    private val renderer: RegionRenderer,
    private val scale: Float,
    private val x: Float,
    private val width: Int,
    private val y: Float,
    private val height: Int
) : () -> Bitmap {
    override fun invoke(): Bitmap = renderer.render(x, width, y, height)
}
