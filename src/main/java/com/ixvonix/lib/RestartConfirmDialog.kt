package com.ixvonix.lib

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.norsalix.art.model.PaintingTask
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import com.norsalix.art.coloring.color.number.paint.animal.R.string as Strings

/**
 * Asks before a painting starts again. On yes, its saved progress picture is removed and its saved
 * progress reset off the main thread (NotificationParams.restartTasks on the painting's resource);
 * once reset, the painting opens again, and the listener hears whether the reset worked.
 */
class RestartConfirmDialog : DialogFragment() {
    var listener: PaintingTaskListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(Strings.task_detail_restart_confirm)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val preview = listener ?: return@setPositiveButton
                val task = preview.dialog.task ?: return@setPositiveButton
                val resource = ConfigHolder.taskResourceMap[task.id] as PaintingTaskResource? ?: return@setPositiveButton
                File(PaintingTask.getPreviewPath(preview.activity, task.id)).delete()
                // restartTasks reads no type.
                Single.wrap(SingleSource<Boolean> { NotificationParams(resource, 0).restartTasks(SingleCreateEmitter<Boolean>(it)) })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { restarted: Boolean?, _: Throwable? ->
                        if (restarted == true) {
                            preview.dialog.continueTask()
                        }
                        preview.onDeleteResult(restarted == true)
                    }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
