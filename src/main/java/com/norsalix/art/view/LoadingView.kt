/*
 * A frame holding one default spinner, centred at its natural size.
 */
package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A spinner shown while an ad loads.
 */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        // WRAP_CONTENT with CENTER gravity keeps the spinner at its own size in the middle,
        // however large the frame is.
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
    }
}
