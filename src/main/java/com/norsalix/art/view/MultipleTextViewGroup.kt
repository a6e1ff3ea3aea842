package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A group of tag texts; a tap on a tag (ClickDispatcher3 kind 5) hands its text to [onTagClickListener]. */
class MultipleTextViewGroup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun interface OnTagClickListener {
        fun onTagClick(tag: String)
    }

    var onTagClickListener: OnTagClickListener? = null
}
