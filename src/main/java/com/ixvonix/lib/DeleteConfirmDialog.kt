package com.ixvonix.lib

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import com.norsalix.art.coloring.color.number.paint.animal.R.string as Strings

/**
 * Asks before a saved painting is deleted. On yes, the painting's files and its saved progress are
 * removed off the main thread, its resource is dropped from the task cache, My Works reads the
 * progress again and the listener hears whether that worked.
 */
class DeleteConfirmDialog : DialogFragment() {
    var listener: PaintingTaskListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(Strings.task_detail_delete_confirm)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val listener = listener ?: return@setPositiveButton
                val taskId = listener.dialog.task?.id ?: return@setPositiveButton listener.onDeleteResult(false)
                val folder = File(requireContext().filesDir, "tasks/$taskId")
                Single.fromCallable { ExecuteStateRepository.deleteExecuteState(taskId); folder.deleteRecursively() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { deleted: Boolean?, _: Throwable? ->
                        ConfigHolder.taskResourceMap.remove(taskId)
                        PaintingCache.refresh()
                        listener.onDeleteResult(deleted == true)
                    }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
