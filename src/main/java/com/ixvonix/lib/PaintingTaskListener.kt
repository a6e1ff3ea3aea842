/*
 * Serves as the single callback object for TaskDetailDialogFragment's saving, sharing, deleting
 * and preview playback, and mode picks the behavior: 0 and 5 act as download (download-fail toast,
 * firstSubscription), while 6 and any other value act as share (share-fail toast,
 * secondSubscription). Saving copies the finished image into a mutable ARGB_8888 bitmap,
 * watermarks it while the watermark view is not GONE, writes it to the gallery with ImageSaver and
 * recycles it; call throws on failure while saveToGallery reports through the emitter. Preview
 * playback fades the preview out in onTaskSaved and hands on to PreviewAnimationListener, and
 * onTaskRemoved and onStopped restore the static preview.
 */
package com.ixvonix.lib

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.model.PaintingTask
import java.util.concurrent.Callable
import kotlin.random.Random
import com.norsalix.art.coloring.color.number.paint.animal.R.string as Strings

class PaintingTaskListener(
    val dialog: TaskDetailDialogFragment,
    val activity: FragmentActivity,
    val mode: Int
) : ResultRefSetter, DownloadCallback, DeleteCallback, PaintingTaskCallback, Callable<String> {

    /**
     * Mode 4 (generatePreviewBitmap): saves the finished picture to the gallery, watermarked while
     * the watermark shows, and gives its uri; no task or no uri is an error.
     */
    override fun call(): String {
        val task = dialog.task ?: throw NullPointerException("paintingTask is Null")
        // A mutable copy is needed because the watermark draws into it; the !! throws
        // NullPointerException when there is no finished image.
        val bitmap = task.getFinishImage(activity)?.copy(Bitmap.Config.ARGB_8888, true)!!
        // INVISIBLE counts as shown here; only GONE skips the watermark.
        if (dialog.ivWaterMark.visibility != View.GONE) {
            UiUtils.addWatermark(activity, bitmap, dialog.cachedTaskType, null, 248)
        }
        val uri = ImageSaver.saveImageToGallery(activity.contentResolver, bitmap, task.title, dialog.getString(Strings.app_name))
        // Recycled once the gallery save returns, so the bitmap must not be used after this point.
        bitmap.recycle()
        return uri ?: throw NullPointerException("uri is Null")
    }

    /**
     * Modes 0 and 5 store the handle in firstSubscription, and every other mode stores it in
     * secondSubscription.
     */
    override fun setResultRef(ref: SubscriptionHandle?) {
        when (mode) {
            0 -> dialog.apply { firstSubscription = ref }
            5 -> dialog.apply { firstSubscription = ref }
            6 -> dialog.apply { secondSubscription = ref }
            else -> dialog.apply { secondSubscription = ref }
        }
    }

    override fun saveToGallery(emitter: SingleCreateEmitter<String>) {
        val tick = System.currentTimeMillis()
        // Without a task the method returns without signalling the emitter, so the subscriber gets
        // neither success nor error.
        val task = dialog.task ?: return
        val imageBitmap = task.getFinishImage(activity)?.copy(Bitmap.Config.ARGB_8888, true)!!
        if (dialog.ivWaterMark.visibility != View.GONE) {
            UiUtils.addWatermark(activity, imageBitmap, dialog.cachedTaskType, null, 248)
        }

        val imageUri: String? = ImageSaver.saveImageToGallery(
            activity.contentResolver, imageBitmap, task.title,
            dialog.getString(Strings.app_name)
        )
        imageBitmap.recycle()
        // The elapsed time is logged only when LogSwitch is enabled.
        val message = "downloadFinishedImage take ${System.currentTimeMillis() - tick} ms"
        if (LogSwitch.isEnabled()) {
            Log.d("uv0", message)
        }
        if (imageUri != null) {
            emitter.onSuccess(imageUri)
        } else {
            emitter.onError(NullPointerException("uri is Null"))
        }
    }

    override fun onTaskSaved(
        task: PaintingTask, user: List<*>?,
        firstBitmap: BitmapGenerator?, smallBitmap: Callback2?
    ) {
        // Marks playback as running until onTaskRemoved or onStopped clear it.
        dialog.isPlaying = true
        dialog.resetPreview()
        dialog.lottiePreviewHelper.previewView?.visibility = View.GONE
        // Fades from full to 0.2 opacity over 500 ms, speeding up; PreviewAnimationListener gets
        // both bitmaps to continue from there.
        val animation = AlphaAnimation(1f, 0.2f).apply {
            interpolator = AccelerateInterpolator()
            startOffset = 0
            duration = 500
            setAnimationListener(
                PreviewAnimationListener(
                    dialog, activity, firstBitmap, smallBitmap
                )
            )
        }
        dialog.ivPreviewAnimation.startAnimation(animation)
    }

    override fun onThumbnailReady(bitmap: Bitmap?, task: PaintingTask) {
        dialog.ivPreviewAnimation.setImageBitmap(bitmap)
    }

    /**
     * Null when the dialog holds no preview bitmap.
     */
    override fun getThumbnail(): Bitmap? =
        dialog.previewBitmap?.get()

    override fun onError(e: Throwable) {
        // Sampled crash reporting; with a rate of 100 every error is reported.
        when (mode) {
            // Modes 0 and 5 share one download-failure path.
            0 -> {
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                dialog.hideProgress()
                UiUtils.toast(Strings.toast_message_download_fail, activity, 0).show()
                Logger.logErrorMessage("type", "Download painting to SD card failed", "ErrorMessage_onCreate")
            }

            5 -> {
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                dialog.hideProgress()
                UiUtils.toast(Strings.toast_message_download_fail, activity, 0).show()
                Logger.logErrorMessage("type", "Download painting to SD card failed", "ErrorMessage_onCreate")
            }

            6 -> {
                UiUtils.toast(Strings.toast_message_share_fail, activity, 0).show()
                // An exception without a message gives the text "null".
                val message = e.message.toString()
                if (LogSwitch.isEnabled()) {
                    Log.e("uv0", message)
                }
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                dialog.hideProgress()
                Logger.logErrorMessage("type", "Failed to share image", "ErrorMessage_onCreate")
            }

            else -> {
                UiUtils.toast(Strings.toast_message_share_fail, activity, 0).show()
                val message = e.message.toString()
                if (LogSwitch.isEnabled()) {
                    Log.e("uv0", message)
                }
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                dialog.hideProgress()
                Logger.logErrorMessage("type", "Failed to share image", "ErrorMessage_onCreate")
            }
        }
    }

    /**
     * Only mode 0 shows the completion toast here; every other mode just hides progress.
     */
    override fun onComplete() {
        when (mode) {
            0 -> {
                dialog.hideProgress()
                UiUtils.toast(Strings.toast_message_download_complete, activity, 0).show()
            }

            6 -> {
                dialog.hideProgress()
            }

            else -> {
                dialog.hideProgress()
            }
        }
    }

    /**
     * Shows the download-complete toast whatever the mode.
     */
    override fun onSuccess(t: String) {
        dialog.hideProgress()
        UiUtils.toast(Strings.toast_message_download_complete, activity, 0).show()
    }

    override fun onDeleteResult(success: Boolean) {
        if (success) {
            // dismissAllowingStateLoss lets the dialog close even after its state has been saved.
            dialog.dismissAllowingStateLoss()
        } else {
            UiUtils.toast(Strings.toast_message_delete_task_fail, activity, 0).show()
            Logger.logErrorMessage("type", "Delete task failed", "ErrorMessage_onCreate")
        }
    }

    override fun onTaskLoaded(task: PaintingTask) {
    }

    override fun onTaskRemoved(task: PaintingTask) {
        dialog.isPlaying = false
        dialog.resetPreview()
        dialog.ivPreviewAnimation.setImageBitmap(dialog.previewBitmap?.get())
        dialog.onPreviewClick(task.id)
        // The watermark stays up only when billing is not showing one, the dialog is not ready and
        // the watermark is not GONE; e.g. visible with no pending share stays VISIBLE, and a
        // pending share hides it.
        if (!dialog.billingViewModel.isWmShowing() && !dialog.isReady && dialog.ivWaterMark.visibility != View.GONE) {
            dialog.ivWaterMark.visibility = if (dialog.hasPendingShare) View.GONE else View.VISIBLE
        } else {
            dialog.ivWaterMark.visibility = View.GONE
        }
    }

    /**
     * Clears the playing flag and shows the stored preview bitmap again.
     */
    override fun onStopped() {
        dialog.isPlaying = false
        dialog.resetPreview()
        dialog.ivPreviewAnimation.setImageBitmap(dialog.previewBitmap?.get())
    }
}
