package com.ixvonix.lib

import android.view.View
import android.widget.TextView
import com.norsalix.art.coloring.color.number.paint.animal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Reads the crash file named token (saved under the app's files in crash/) and shows its text in
 * the dialog's description view. The read runs on the caller's dispatcher, the view is set on Main.
 */
class ViewTaskBlock(private val view: View, private val token: String, private val callback: CallbackHolder) {

    suspend operator fun invoke() {
        val file = File(view.context.filesDir, "crash/$token")
        val text = if (file.exists()) file.readText() else ""
        withContext(Dispatchers.Main) {
            view.findViewById<TextView>(R.id.tv_description)?.text = text
        }
    }
}
