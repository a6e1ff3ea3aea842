/*
 * Handles the finish screen's callbacks for TaskFinishedWithRecommendListActivity, choosing
 * behaviour by the integer type. As a Maybe source, subscribe renders the task's finished image,
 * saves it to the gallery and emits the resulting URI or an error. As a Maybe and Single observer,
 * it stores the Disposable on the activity, then hides the loading view and either shares the
 * video or shows a toast, depending on type. Painting, listener and recommendation callbacks
 * update the activity's views, timelapse flag and analytics. The companion openTask decides
 * whether a recommended task opens directly or behind an unlock dialog.
 */
package com.ixvonix.lib

import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.MaybeOnSubscribe
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import kotlin.random.Random

/**
 * In the observer methods, type 0 is the video-share path, 1 and 4 are downloads, and 5 and all
 * other values are image sharing, as the toasts and tracked messages show.
 */
class TaskFinishedCallbacks(@JvmField val activity: TaskFinishedWithRecommendListActivity, val type: Int) :
    MaybeOnSubscribe<Any>,
    MaybeObserver<Any>,
    ShareCallback,
    SingleObserver<Any>,
    PaintingTaskCallback,
    PaintingTaskListener2 {

    /**
     * Copies the finish image into a mutable ARGB_8888 bitmap; the !! throws if getFinishImage or
     * the copy yields null. The bitmap goes to AppToast.saveBitmap only when not exporting, is
     * then saved to the gallery, and is recycled after both saves.
     */
    override fun subscribe(yp: MaybeEmitter<Any>) {
        val currentTimeMillis = System.currentTimeMillis()
        val activity = activity
        activity.paintingTask?.let { task ->
            val bitmap = task.getFinishImage(activity)?.copy(Bitmap.Config.ARGB_8888, true)!!
            if (!activity.isExporting) {
                AppToast.saveBitmap(activity, bitmap, activity.initialType)
            }
            val downloadUri = GalleryUtils.saveImage(
                activity.contentResolver,
                bitmap,
                task.title,
                activity.getString(R.string.app_name)
            )
            bitmap.recycle()

            // The time covers rendering and both saves, and it is logged only in debug builds.
            val msg = "downloadFinishedImage take " + (System.currentTimeMillis() - currentTimeMillis) + " ms"
            if (Logger2.isDebug.invoke()) {
                Log.d("TaskFinishedWithRecommendListActivity", msg)
            }

            // A null URI and a missing paintingTask both become errors, so on these paths the
            // emitter never signals onComplete.
            if (downloadUri != null) {
                yp.onSuccess(downloadUri)
            } else {
                yp.onError(NullPointerException("uri is Null"))
            }
        } ?: yp.onError(NullPointerException("paintingTask is Null"))
    }

    /**
     * For type 0, the value is the video URI string: sharing is re-enabled, the video is marked
     * saved, and the file is shared. Other types only require the value to be a String (otherwise
     * the cast throws) and show the download-complete toast.
     */
    override fun onSuccess(o: Any) {
        when (type) {
            0 -> {
                val uri = o as String
                activity.shareVideoIcon?.isEnabled = true
                activity.hasSavedVideo = true
                activity.setLoadingVisible(false)
                activity.progressBar?.visibility = View.GONE
                activity.shareVideoFile(uri)
            }
            else -> {
                o as String
                activity.setLoadingVisible(false)
                AppToast.make(R.string.toast_message_download_complete, activity, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Each branch hides the loading view, shows a failure toast and tracks an event; type 4 tracks
     * under "extra_type" instead of "type". Random.nextInt(0, 100) returns 0 to 99, so 100 > draw
     * always holds, and even a draw of 99 records the exception; type 0 never records.
     */
    override fun onError(e: Throwable) {
        when (type) {
            0 -> {
                if (Logger2.isDebug.invoke()) {
                    Log.i("TaskFinishedWithRecommendListActivity", "video error $e")
                }
                activity.setLoadingVisible(false)
                activity.progressBar?.visibility = View.GONE
                AppToast.make(R.string.toast_message_share_video_fail, activity, Toast.LENGTH_SHORT).show()
                LogFormat.track("type", "Failed to share video", "ErrorMessage_onCreate")
            }
            1 -> {
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                activity.setLoadingVisible(false)
                AppToast.make(R.string.toast_message_download_fail, activity, Toast.LENGTH_SHORT).show()
                LogFormat.track("type", "Download painting to SD card failed", "ErrorMessage_onCreate")
            }
            4 -> {
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                activity.setLoadingVisible(false)
                AppToast.make(R.string.toast_message_download_fail, activity, Toast.LENGTH_SHORT).show()
                LogFormat.track("extra_type", "Download painting to SD card failed", "ErrorMessage_onCreate")
            }
            5 -> {
                AppToast.make(R.string.toast_message_share_fail, activity, Toast.LENGTH_SHORT).show()
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                activity.setLoadingVisible(false)
                LogFormat.track("type", "Failed to share image", "ErrorMessage_onCreate")
            }
            else -> {
                AppToast.make(R.string.toast_message_share_fail, activity, Toast.LENGTH_SHORT).show()
                if (Logger2.isDebug.invoke()) {
                    Log.e("TaskFinishedWithRecommendListActivity", "" + e.message)
                }
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                activity.setLoadingVisible(false)
                LogFormat.track("type", "Failed to share image", "ErrorMessage_onCreate")
            }
        }
    }

    /**
     * Reached when the Maybe ends empty; only type 1 shows the download-complete toast, and every
     * type hides the loading view.
     */
    override fun onComplete() {
        when (type) {
            1 -> {
                activity.setLoadingVisible(false)
                AppToast.make(R.string.toast_message_download_complete, activity, Toast.LENGTH_SHORT).show()
            }
            5 -> {
                activity.setLoadingVisible(false)
            }
            else -> {
                activity.setLoadingVisible(false)
            }
        }
    }

    /**
     * The Disposable must be an object that extends AtomicReference, or the cast throws. Types 0,
     * 1 and 4 store it as videoDisposable and all others as shareDisposable, where the activity
     * can reach it.
     */
    override fun onSubscribe(yu: Disposable) {
        when (type) {
            0, 1, 4 -> {
                activity.videoDisposable = yu as AtomicReference<*>
            }
            5 -> {
                activity.shareDisposable = yu as AtomicReference<*>
            }
            else -> {
                activity.shareDisposable = yu as AtomicReference<*>
            }
        }
    }

    /**
     * Only reads activity.model and discards the value.
     */
    override fun onTaskLoaded(paintingTask: PaintingTask) {
        activity.model
    }

    /**
     * Sizes the collect animation to a 52dp square, offsets it from the point (f, f2), plays it
     * and hides it after 500 ms. For example, with 52dp = 156 px and 13dp = 39 px, x = 300 gives
     * 300 - 78 + 39 = 261. Handler() needs a Looper on the calling thread, or it throws.
     */
    override fun onCanvasScrolled(f: Float, f2: Float) {
        val activity = activity
        val w = DisplayUtils.dpToPx(52.0f).toInt()
        activity.collectAnimation.layoutParams = ConstraintLayout.LayoutParams(w, w)
        activity.collectAnimation.x = (f - (w / 2) + DisplayUtils.dpToPx(13.0f).toInt())
        activity.collectAnimation.y = (f2 - (w / 2) + DisplayUtils.dpToPx(13.0f).toInt())
        activity.collectAnimation.visibility = View.VISIBLE
        activity.collectAnimation.resetAnimation()
        activity.collectAnimation.playAnimation()
        Handler().postDelayed({
            activity.collectAnimation.visibility = View.INVISIBLE
        }, 500)
    }

    override fun onPaintingToolChanged(z: Boolean, view: View?, view2: View?) {
    }

    override fun onPaintingCleared() {
    }

    override fun onPaintingReset() {
    }

    /**
     * Reloads the resource only when the app is ready, the intent has extra_id, and
     * taskResourceMap holds an entry for it; the recommendViewModel read is discarded.
     */
    override fun onPaintingUndo() {
        if (PaintingApplication.isReady) {
            val id = activity.intent.getStringExtra("extra_id") ?: return
            activity.recommendViewModel
            (ConfigHolder.taskResourceMap[id] as PaintingTaskResource?)?.reload()
        }
    }

    override fun onPaintingRedo() {
    }

    /**
     * Leaves timelapse mode, refreshes views on the UI thread, shows the lottie preview for this
     * task, and restores the cached finish bitmap if finishBitmapRef still yields one.
     */
    override fun onTaskRemoved(paintingTask: PaintingTask) {
        activity.isPlayingTimelapse = false
        activity.runOnUiThread { activity.updateViews() }
        val taskId = paintingTask.id
        activity.lottiePreviewHelper.show(activity, taskId)
        val cachedBitmap = activity.finishBitmapRef?.get()
        if (cachedBitmap != null) {
            activity.finishBitmapView?.setImageBitmap(cachedBitmap)
        }
        handlePlayIconAndTracking(paintingTask)
    }

    /**
     * For non-subscribers outside export, an icon that is not GONE becomes VISIBLE and a GONE one
     * stays GONE; subscribers and exports always hide it. A null icon is left untouched.
     */
    private fun handlePlayIconAndTracking(paintingTask: PaintingTask) {
        val billingViewModel = activity.mBillingViewModel
        if (!billingViewModel.isSubscribed() && !activity.isExporting) {
            val view = activity.playIcon
            if (view == null || view.visibility != View.GONE) {
                activity.playIcon?.visibility = View.VISIBLE
            } else {
                activity.playIcon?.visibility = View.GONE
            }
        } else {
            activity.playIcon?.visibility = View.GONE
        }
        val brief = activity.taskBrief
        // Living pictures log a show event with the card id and whether that id is in the
        // unlocked-living preference set.
        if (brief != null && brief.isLivingPicture()) {
            val pairs = arrayOf<Pair<String, Any?>>(
                "after_reward" to PrefsHelper.getStringSet("prefTaskIdSetUnlockedLiving").contains(paintingTask.id),
                "cardName" to paintingTask.id
            )
            val bundle = bundleOf(*pairs)
            LogPool.logEvent(bundle, "TaskFinishedActivity_FinishedPic_Show")
        }
    }

    /**
     * Null when there is no reference or it no longer holds a bitmap.
     */
    override fun getThumbnail(): Bitmap? {
        return activity.finishBitmapRef?.get()
    }

    override fun onPaintingSaved(ints: IntArray, paintingTaskBrief: PaintingTaskBrief, i: Int, z: Boolean, bitmap: Bitmap?, z2: Boolean) {
    }

    /**
     * Enters timelapse playback: restores full alpha, sets the flag, hides the lottie preview,
     * shows the generator's bitmap, and only then invokes g.
     */
    override fun onTaskSaved(paintingTask: PaintingTask, list: List<*>, bitmapGenerator: BitmapGenerator, g: () -> Unit) {
        val activity = activity
        activity.finishBitmapView?.alpha = 1.0f
        activity.secondaryImage?.alpha = 1.0f
        activity.isPlayingTimelapse = true
        activity.runOnUiThread { activity.updateViews() }
        activity.lottiePreviewHelper.previewView?.visibility = View.GONE
        activity.finishBitmapView?.setImageBitmap(bitmapGenerator.bitmap)
        g.invoke()
    }

    override fun onStarted() {

    }

    override fun onDismissed() {

    }

    /**
     * updateViews is both posted to the UI thread and called directly, so it runs twice, and the
     * direct call must itself happen on the UI thread.
     */
    override fun onStopped() {
        val activity = activity
        activity.isPlayingTimelapse = false
        activity.runOnUiThread { activity.updateViews() }
        activity.updateViews()

    }

    /**
     * Passes the tap point along with the brief, so opening can start from where the user tapped.
     */
    override fun onTaskTapped(taskBrief: com.norsalix.art.model.PaintingTaskBrief, point: Point) {
        CoroutineUtils.openTask(taskBrief, point)
    }

    /**
     * Likes are synced on every call; only a like (z true) also prepares the task.
     */
    override fun onTaskLiked(paintingTaskBrief: PaintingTaskBrief, z: Boolean) {
        activity.model
        ConfigHolder.syncLikes()
        if (z) {
            activity.model.prepareTask(paintingTaskBrief.getId())
        }
    }

    /**
     * Registers a RecommendTaskObserver on the cached task data with the activity as owner, then
     * logs three click events, a task click and a token event.
     */
    override fun onTaskPositionChanged(i: Int, paintingTaskBrief: PaintingTaskBrief) {
        activity.model
        val id = paintingTaskBrief.getId()
        val data = PaintingCache.getPaintingTask(activity.application, id)
        data.observe(activity, RecommendTaskObserver(data, activity, paintingTaskBrief, this, activity))

        LogPool.logEvent(Bundle().apply { putString("from", "recommend") }, "Image_onClick")
        LogPool.logEvent(Bundle().apply { putString("cardName", paintingTaskBrief.getId()) }, "FinishedRecommendList_Image_onClick")
        LogPool.logEvent(Bundle().apply {
            putString("cardName", paintingTaskBrief.getId())
            putString("from", "recommend")
        }, "RecommendList_Image_onClick")
        LogPool.logTaskClick(paintingTaskBrief.getId())
        TokenTracker.track(TokenEvent.TokenLibraryTaskClick)
    }

    override fun onThumbnailReady(bitmap: Bitmap?, paintingTask: PaintingTask) {
        activity.finishBitmapView?.setImageBitmap(bitmap)
    }

    override fun onTaskShared(taskBrief: PaintingTaskBrief) {
    }

    /**
     * Shows loading and reports the watermark ad event before showing the extra ad with listener
     * type 2. dismissAllowingStateLoss lets the dismissal go through even after the activity's
     * state has been saved.
     */
    override fun onDownloadRequested() {
        activity.setLoadingVisible(true)
        LogPool.reportAdEvent(AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, type = "WaterMark")
        activity.extraAd.show(activity, RecommendAdListener(activity, 2))
        activity.flashController?.dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun openTask(callbacks: TaskFinishedCallbacks, taskBrief: PaintingTaskBrief) {
            with(callbacks) {
                val id = taskBrief.getId()
                if (activity.shownTaskIds.contains(id)) {
                    if (Logger2.isDebug.invoke()) {
                        Log.d("TaskFinishedWithRecommendListActivity", "Task $id is in processing.")
                    }
                    return
                }
                activity.model.prepareTask(id, activity.defaultTag)
                if (!activity.isTransitioning) {
                    // Tasks already unlocked open directly without the unlock dialog
                    val pendingRecords = activity.pendingRecords
                    val isUnlocked = pendingRecords.any { it.taskId == id }
                    if (!isUnlocked && AdConfig.unlockRequired) {
                        val launchFrom = if (activity.unlockOptions().isLoaded()) {
                            SwitchLambda(5, activity, taskBrief)
                        } else {
                            null
                        }
                        activity.showUnlockDialog(MultiplexAdListener(13, activity, taskBrief), launchFrom)
                        return
                    }
                }
                activity.startRecommendedTask(taskBrief)
            }
        }
    }
}
