package com.ixvonix.lib

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.norsalix.art.model.PaintingTask
import java.io.File
import com.norsalix.art.coloring.color.number.paint.animal.R.string as Strings

/**
 * Asks before a painting starts again. On yes, its saved progress picture is removed and the
 * painting opens again.
 */
class RestartConfirmDialog : DialogFragment() {
    var listener: PaintingTaskListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(Strings.task_detail_restart_confirm)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val preview = listener ?: return@setPositiveButton
                val task = preview.dialog.task ?: return@setPositiveButton
                File(PaintingTask.getPreviewPath(preview.activity, task.id)).delete()
                preview.dialog.continueTask()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
