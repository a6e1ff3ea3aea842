package com.ixvonix.lib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide

/** Shows a task's preview picture, read from the "task_preview" argument (a url or file path). */
class TaskPreviewDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val image = ImageView(inflater.context)
        image.adjustViewBounds = true
        arguments?.getString("task_preview")?.let { Glide.with(this).load(it).into(image) }
        return image
    }
}
