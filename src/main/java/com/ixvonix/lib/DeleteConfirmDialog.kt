package com.ixvonix.lib

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import java.io.File
import com.norsalix.art.coloring.color.number.paint.animal.R.string as Strings

/**
 * Asks before a saved painting is deleted. On yes, the painting's files are removed and the
 * listener hears whether that worked.
 */
class DeleteConfirmDialog : DialogFragment() {
    var listener: PaintingTaskListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(Strings.task_detail_delete_confirm)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val listener = listener ?: return@setPositiveButton
                val taskId = listener.dialog.task?.id
                val success = taskId != null && File(requireContext().filesDir, "tasks/$taskId").deleteRecursively()
                listener.onDeleteResult(success)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
