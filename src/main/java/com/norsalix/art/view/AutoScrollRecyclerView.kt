package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that, once started, scrolls sideways by itself a little every frame until it is
 * detached from the window.
 */
class AutoScrollRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val scrollStep = object : Runnable {
        override fun run() {
            scrollBy(2, 0)
            postDelayed(this, 16L)
        }
    }

    fun startAutoScroll() {
        removeCallbacks(scrollStep)
        post(scrollStep)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(scrollStep)
        super.onDetachedFromWindow()
    }
}
