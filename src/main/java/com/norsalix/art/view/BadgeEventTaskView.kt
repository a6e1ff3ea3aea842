/*
 * Shows one painting task's preview with an event badge frame around it. setTask stores the brief
 * and picks an image source from its executeStatus. setBadgeEvent stores the event info and loads
 * the frame image into borderView through Glide. The two calls are independent, and callers can
 * make them in either order. Each preview load clears the old image, shows the loading view and
 * posts the draw to PictureManager, whose success callback hides the loading view again.
 */
package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixvonix.lib.CommonUtils
import com.ixvonix.lib.ContextUtils
import com.ixvonix.lib.ImageRequestHelper
import com.ixvonix.lib.ViewDrawableTarget
import com.norsalix.art.coloring.color.number.paint.animal.R
import com.norsalix.art.model.BadgeEventInfo
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class BadgeEventTaskView : ConstraintLayout {
    
    companion object {
        const val DEFAULT_VALUE = 0
    }
    
    /**
     * These views are lateinit and bound in the three-argument constructor right after inflation,
     * so every method relies on that constructor having run.
     */
    private lateinit var previewView: AppCompatImageView
    private lateinit var borderView: View
    private lateinit var loadingView: ItemLoadingView
    /**
     * Set only through setTask; outside code reads it to learn which task the view currently
     * shows.
     */
    var taskBrief: PaintingTaskBrief? = null
        private set
    var eventInfo: BadgeEventInfo? = null
        private set
    
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_badge_event_task, this, true)
        previewView = findViewById(R.id.iv_preview)
        borderView = findViewById(R.id.v_border)
        loadingView = findViewById(R.id.animation_view)
    }
    
    /**
     * Chooses the preview source. None uses the brief's plain preview, and Done prefers
     * previewFinish and falls back to that same preview. Processing uses the saved in-progress
     * file when it exists. Any other status leaves the current image unchanged.
     */
    private fun setPreview(taskBrief: PaintingTaskBrief) {
        when (taskBrief.executeStatus) {
            ExecuteStatus.None -> {
                val preview = taskBrief.getPreview(false, false)
                showPreview(taskBrief.taskType, preview)
            }
            ExecuteStatus.Processing -> {
                val path = PaintingTask.getPreviewPath(context, taskBrief.id)
                // If no in-progress file exists at the path yet, this branch falls back to the
                // plain preview, as None does.
                if (CommonUtils.isFileExists(path)) {
                    // Always true here, because this branch is reached only for Processing; the
                    // value is passed through to displayPixel.
                    val isProcessing = taskBrief.executeStatus == ExecuteStatus.Processing
                    val taskType = taskBrief.taskType
                    // Clearing the drawable first keeps the previous task's picture from showing
                    // while the new one loads.
                    previewView.setImageResource(0)
                    loadingView.visibility = View.VISIBLE
                    if (ContextUtils.isContextValid(previewView.context)) {
                        // Posting defers the load to a later main-thread pass, and View.post holds
                        // the action until the view is attached.
                        previewView.post {
                            PictureManager.displayPixel(
                                previewView, taskType, path, isProcessing, true, { drawable ->
                                    loadingView.visibility = View.GONE
                                    previewView.setColorFilter(null)
                                }
                            ) {
                            }
                        }
                    }
                } else {
                    val preview = taskBrief.getPreview(false, false)
                    showPreview(taskBrief.taskType, preview)
                }
            }
            ExecuteStatus.Done -> {
                val preview = taskBrief.previewFinish ?: taskBrief.getPreview(false, false)
                showPreview(taskBrief.taskType, preview)
            }
            else -> {}
        }
    }
    
    /**
     * Public, and also the shared path for None, Done and the missing-file case of Processing. The
     * failure callback is empty, so a failed load leaves the loading view visible over a blank
     * image.
     */
    fun showPreview(taskType: Int, preview: String?) {
        loadingView.visibility = View.VISIBLE
        previewView.setImageResource(0)
        if (!ContextUtils.isContextValid(previewView.context)) return
        previewView.post {
            PictureManager.displayUnlock(previewView, taskType, preview, { drawable ->
                loadingView.visibility = View.GONE
                previewView.setColorFilter(null)
            }) { t: Throwable? ->
            }
        }
    }
    
    /**
     * eventInfo is stored even when badgeImgBorder is null; in that case borderView keeps whatever
     * frame it already had.
     */
    fun setBadgeEvent(badgeEventInfo: BadgeEventInfo) {
        eventInfo = badgeEventInfo
        val borderImage: String? = badgeEventInfo.badgeImgBorder
        if (borderImage != null) {
            borderView.let {
                if (ContextUtils.isContextValid(it.context)) {
                    val target = ViewDrawableTarget(it)
                    // Default request options are applied first. DiskCacheStrategy.ALL then caches
                    // both the source and the decoded data, so later views showing the same frame
                    // load it from cache.
                    ImageRequestHelper.applyDefaultOptions(
                        Glide.with(it.context)
                            .asDrawable()
                            .load(borderImage)
                    )
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(target)
                }
            }
        }
    }
    
    /**
     * Stores the brief before loading, so taskBrief reflects the new task even while its image is
     * still pending.
     */
    fun setTask(taskBrief: PaintingTaskBrief) {
        this.taskBrief = taskBrief
        setPreview(taskBrief)
    }

    /**
     * Reports each touch event to DetectTouchUtils under the "bolts" tag, then dispatches
     * normally, so the returned result is the superclass's.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        DetectTouchUtils.viewOnTouch("bolts", this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
