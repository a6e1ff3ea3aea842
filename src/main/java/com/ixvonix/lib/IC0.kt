package com.ixvonix.lib

/** Decoding size helpers. */
object IC0 {
    /**
     * The factor that scales a src-sized image to dst: the larger of the two axis ratios when
     * scale is 0 (fill), the smaller otherwise (fit).
     */
    @JvmStatic
    fun c(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Int): Double {
        val widthPercent = dstWidth.toDouble() / srcWidth
        val heightPercent = dstHeight.toDouble() / srcHeight
        return if (scale == 0) Math.max(widthPercent, heightPercent) else Math.min(widthPercent, heightPercent)
    }
}
