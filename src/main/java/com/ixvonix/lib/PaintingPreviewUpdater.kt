/*
 * Refreshes a task-detail dialog's preview screen as a Runnable, reading every value from the
 * owner fragment when it runs. Type 0 only shows or hides the replay/suspend control. Any other
 * type picks a preview image source from the task's status, sets which action buttons and labels
 * are visible, adjusts margins for wallpaper mode and logs a show event. The shared state is the
 * owner's fields: task, activity, the playing, ready and pending-share flags, and its views.
 */
package com.ixvonix.lib

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.coloring.color.number.paint.animal.R.drawable as AppDrawables

// Type 0 refreshes only the replay button; any other type refreshes the whole preview screen.
class PaintingPreviewUpdater(
    val owner: TaskDetailDialogFragment,
    val type: Int,
) : Runnable {
    override fun run() {
        val t = owner
        val task: PaintingTask?
        val isDone: Boolean
        val activity: FragmentActivity
        val previewPath: String?
        if (type == 0) {
            // The control is shown only when premium is not active and the task is Done; every
            // other case falls through to the GONE below.
            if (!PremiumState.active && t.task?.executeStatus == ExecuteStatus.Done) {
                if (FeatureFlags.enabled) {
                }
                t.videoController?.visibility = View.VISIBLE
                // The icon follows isPlaying: the suspend icon while playing, the replay icon
                // otherwise.
                if (t.isPlaying) {
                    t.videoController?.setImageResource(AppDrawables.ic_suspend)
                } else {
                    t.videoController?.setImageResource(AppDrawables.ic_replay)
                }
                // Returning here stops the next line from hiding the control that was just shown.
                return
            }
            t.videoController?.visibility = View.GONE
        } else {
            // If the fragment has no activity or no task, nothing on screen is changed and no
            // event is logged.
            activity = t.activity ?: return
            task = t.task ?: return
            isDone = task.executeStatus == ExecuteStatus.Done
            // A preview file is used only for a Processing task whose file exists; any other
            // status gives null, so a task that is not Done falls back to the cached brief.
            previewPath = when (task.executeStatus) {
                ExecuteStatus.Processing -> {
                    PaintingTask.getPreviewPath(activity, task.id)
                        .takeIf { FileUtils.exists(it) }
                }

                else -> null
            }
            if (isDone) {
                // A Done task hands the preview over to the owner's animation with a
                // PreviewRetryTask of type 4.
                t.startPreviewAnimation(PreviewRetryTask(t, 4))
            } else if (previewPath != null && FileUtils.exists(previewPath)) {
                if (ActivityUtils.isAlive(activity)) {
                    // Both Glide caches are skipped, so a preview file rewritten under the same
                    // path is read again rather than served stale.
                    Glide.with(activity)
                        .load(previewPath)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(t.ivPreviewAnimation)
                }
                // Progress is hidden even when the activity is no longer alive and nothing was
                // loaded.
                t.hideProgress()
            } else {
                // Fallback: the brief comes from PaintingCache by task id. If there is none, the
                // image is left as it was, but progress is still hidden.
                val cached = PaintingCache.findTaskBrief(task.id)
                if (cached != null && ActivityUtils.isAlive(activity)) {
                    val preview = cached.getPreview(false, true)
                    Glide.with(activity)
                        .load(preview)
                        .centerCrop()
                        .into(t.ivPreviewAnimation)
                }
                t.hideProgress()
            }
            t.downloadIcon?.visibility = if (isDone) View.VISIBLE else View.GONE
            t.tvDownloadImage.visibility = if (isDone) View.VISIBLE else View.GONE
            t.shareIcon?.visibility = if (isDone) View.VISIBLE else View.GONE
            t.shareText?.visibility = if (isDone) View.VISIBLE else View.GONE
            t.wallpaperIcon?.visibility = if (isDone) View.VISIBLE else View.GONE
            t.wallpaperText?.visibility = if (isDone) View.VISIBLE else View.GONE
            t.downloadVideoIcon?.visibility = if (isDone) View.VISIBLE else View.GONE
            t.tvDownloadVideo.visibility = if (isDone) View.VISIBLE else View.GONE
            // Restart and delete stay visible for every status, while the eight controls above
            // depend on isDone.
            t.restartIcon?.visibility = View.VISIBLE
            t.tvRestart.visibility = View.VISIBLE
            t.deleteIcon?.visibility = View.VISIBLE
            t.tvDelete.visibility = View.VISIBLE
            if (t.isWallpaperMode()) {
                val params = t.tvRestart.layoutParams as ViewGroup.MarginLayoutParams
                // In wallpaper mode the restart label's bottom margin is 170dp when done and 214dp
                // otherwise, each converted and rounded to pixels.
                params.bottomMargin =
                    DimenUtils.roundToPx(if (isDone) DrawableResourceIds.dpToPx(170f) else DrawableResourceIds.dpToPx(214f))
                t.tvRestart.layoutParams = params
            }
            // This is the first watermark rule: shown only when done with no pending share and not
            // ready. It can be overridden below when premium is active.
            t.ivWaterMark.visibility =
                if (isDone && !t.hasPendingShare && !t.isReady) View.VISIBLE else View.GONE

            if (isDone) {
                t.shareLayout?.visibility = View.VISIBLE
                t.shareIcon?.visibility = View.VISIBLE
                t.shareText?.visibility = View.VISIBLE
                t.downloadIcon?.visibility = View.VISIBLE
                t.tvDownloadImage.visibility = View.VISIBLE
                if (t.isWallpaperMode()) {
                    t.wallpaperIcon?.visibility = View.VISIBLE
                    t.wallpaperText?.visibility = View.VISIBLE
                }
                if (PremiumState.active) {
                    // With premium active, the watermark is hidden if billing reports premium or
                    // the owner is ready, and shown otherwise, replacing the result above.
                    if (t.billingViewModel.isPremium() || t.isReady) {
                        t.ivWaterMark.visibility = View.GONE
                    } else {
                        t.ivWaterMark.visibility = View.VISIBLE
                    }
                }
                // Resource id 0 clears the tag label's image.
                t.tagLabel?.setImageResource(0)
            } else {
                // Outside wallpaper mode, a task that is not Done gives the restart label a 43dp
                // top margin with the other margins set to zero, but only when its params are
                // ConstraintLayout params.
                t.tvContinue.visibility = View.VISIBLE
                if (!t.isWallpaperMode()) {
                    val params = t.tvRestart.layoutParams
                    if (params is ConstraintLayout.LayoutParams) {
                        params.setMargins(
                            0,
                            DrawableResourceIds.dpToPx(43f).toInt(),
                            0,
                            0
                        )
                    }
                    // Assigning layoutParams back makes the view apply the changed margins.
                    t.tvRestart.layoutParams = params
                }
            }
            // For example, a suffix of "_a" logs "MyWorks_a_show". Type 0 never logs.
            EventTracker.logSimpleEvent("MyWorks" + t.getStatusSuffix() + "_show")
        }
    }
}
