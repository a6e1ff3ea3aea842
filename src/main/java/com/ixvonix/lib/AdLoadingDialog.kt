package com.ixvonix.lib

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/**
 * A dialog that waits for an ad (an ad gate's, the painting's break gift): its content, or a
 * loading view while the ad loads. Its views stand once it is created.
 */
class AdLoadingDialog : DialogFragment() {
    lateinit var loadingView: View

    lateinit var contentView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        val content = FrameLayout(inflater.context)
        root.addView(content)
        val loading = ProgressBar(inflater.context)
        loading.visibility = View.GONE
        root.addView(loading, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        contentView = content
        loadingView = loading
        return root
    }
}
