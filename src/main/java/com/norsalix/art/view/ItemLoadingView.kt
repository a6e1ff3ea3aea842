package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The spinner a tile shows while its picture loads.
 */
class ItemLoadingView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs) {
    init {
        isIndeterminate = true
    }
}
