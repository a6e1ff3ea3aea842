/*
 * Shows one Easter task tile that is either locked behind a surprise image or shows the task's
 * preview. The constructor picks a normal or greeting-card layout from an XML attribute. setTask
 * stores the brief but loads its preview only while unlocked, and setLock(false) loads any stored
 * brief, so either call order ends with the preview shown. Each load clears the image, shows the
 * loading view, and posts a load task chosen by the task's execute status.
 */
package com.norsalix.art.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvonix.lib.LocalPreviewLoadTask
import com.ixvonix.lib.TaskPreviewLoadTask
import com.norsalix.art.coloring.color.number.paint.animal.R
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

@SuppressLint("ClickableViewAccessibility")
class EasterTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_INT
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val DEFAULT_INT = 0
    }

    private val previewView: AppCompatImageView
    private val loadingView: ItemLoadingView
    private val lockIconView: AppCompatImageView
    /**
     * Nullable because the chosen layout may not contain iv_border; every use goes through a safe
     * call.
     */
    private val borderView: AppCompatImageView?
    var taskBrief: PaintingTaskBrief? = null
        private set
    var type = DEFAULT_INT
        private set

    init {
        context.obtainStyledAttributes(attrs, com.norsalix.art.R.styleable.EasterTaskView).run {
            try {
                type = getInteger(0, 0) // 0 normal, 1 greeting card
            } finally {
                recycle()
            }
        }
        val layoutRes: Int
        // Any type other than 1 falls back to the normal layout.
        if (type == 1) {
            layoutRes = R.layout.layout_easter_task_greeting_card
        } else {
            layoutRes = R.layout.layout_easter_task
        }
        val view = LayoutInflater.from(context).inflate(layoutRes, this, true)
        previewView = view.findViewById(R.id.iv_preview)
        loadingView = view.findViewById(R.id.animation_view)
        lockIconView = view.findViewById(R.id.iv_lock)
        borderView = view.findViewById(R.id.iv_border)
    }

    var locked = false
        private set

    /**
     * Toggles which of the preview and the lock icon is visible, and swaps the border image to
     * match.
     */
    fun setLock(value: Boolean) {
        locked = value
        previewView.setVisibility(if (value) View.GONE else View.VISIBLE)
        lockIconView.setVisibility(if (value) View.VISIBLE else View.GONE)
        borderView?.setImageResource(if (value) R.drawable.img_easter_surprise else R.drawable.img_easter_surprise_redeemed)
        if (!value) {
            // Unlocking with no brief set yet loads nothing; a later setTask loads it instead.
            taskBrief?.let { setPreview(it) }
        }
    }

    /**
     * Processing and Done tasks load a local file through loadPreview, with inLoading true only
     * for Processing. A None task loads brief.getPreview(false, false) through
     * TaskPreviewLoadTask, and any other status leaves the view unchanged.
     */
    private fun setPreview(brief: PaintingTaskBrief) {
        val filePath: String?
        when (brief.executeStatus) {
            ExecuteStatus.Processing -> {
                // A task in progress reads the preview file stored for its id.
                filePath = PaintingTask.getPreviewPath(context, brief.id)
                loadPreview(brief.taskType, filePath, brief.executeStatus == ExecuteStatus.Processing)
            }

            ExecuteStatus.Done -> {
                // A finished task reads the finished image stored for its id.
                filePath = PaintingTask.getFinishedImagePath(context, brief.id)
                loadPreview(brief.taskType, filePath, brief.executeStatus == ExecuteStatus.Processing)
            }

            ExecuteStatus.None -> {
                filePath = brief.getPreview(false, false)
                val taskType = brief.taskType
                loadingView.setVisibility(VISIBLE)
                // The old image is cleared and the loading view shown before the activity check,
                // so a skipped load leaves the tile looking as if it is loading.
                previewView.setImageResource(android.R.color.transparent)

                // Skip loading into a destroyed or finishing activity
                val activity = previewView.context
                if (activity is Activity) {
                    if (activity.isDestroyed) return
                    if (activity.isFinishing) return
                }

                previewView.post(TaskPreviewLoadTask(this, taskType, filePath))
            }

            else -> {}
        }
    }

    /**
     * Clears the image and shows the loading view, then queues a LocalPreviewLoadTask on the
     * preview view unless the host activity is destroyed or finishing.
     */
    fun loadPreview(taskType: Int, filePath: String?, inLoading: Boolean) {
        previewView.setImageResource(android.R.color.transparent)
        loadingView.setVisibility(VISIBLE)

        // Skip loading into a destroyed or finishing activity
        val activity = previewView.context
        if (activity is Activity) {
            if (activity.isDestroyed) return
            if (activity.isFinishing) return
        }

        // Posting defers the load to the UI thread's queue until after this call returns.
        previewView.post(LocalPreviewLoadTask(this, taskType, filePath, inLoading))
    }

    fun setTask(taskBrief: PaintingTaskBrief) {
        // The brief is kept even while locked, so setLock(false) can load it later.
        this.taskBrief = taskBrief
        if (!locked) {
            setPreview(taskBrief)
        }
    }

    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        // Report the touch to SafeDK before the normal dispatch
        DetectTouchUtils.viewOnTouch("bolts", this, me)
        return super.dispatchTouchEvent(me)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Never true; measuring always goes to the superclass
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
