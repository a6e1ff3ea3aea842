/*
 * Shows a wallpaper task tile whose preview source depends on the task's execute status. setTask
 * stores the brief and loads it at once. The two loadPreview overloads clear the image, show the
 * loading view, check the context and then post a load task. They differ only in which task they
 * post: a local file with an in-loading flag, or a task preview path.
 */
package com.norsalix.art.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvonix.lib.CommonUtils
import com.ixvonix.lib.ContextUtils
import com.ixvonix.lib.LocalPreviewLoadTask
import com.ixvonix.lib.TaskPreviewLoadTask
import com.norsalix.art.coloring.color.number.paint.animal.R
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

@SuppressLint("ClickableViewAccessibility")
class FuriousRacingTaskView @JvmOverloads constructor(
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
    var taskBrief: PaintingTaskBrief? = null
        private set

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_furious_racing_task_wallpaper, this, true)
        previewView = view.findViewById(R.id.iv_preview)
        loadingView = view.findViewById(R.id.animation_view)
    }

    private fun setPreview(brief: PaintingTaskBrief) {
        val preview: String?
        when (brief.executeStatus) {
            // A task in progress uses its local preview file when that file exists; otherwise it
            // uses the brief's own preview through the two-argument overload.
            ExecuteStatus.Processing -> {
                val previewPath = PaintingTask.getPreviewPath(context, brief.id)
                if (CommonUtils.isFileExists(previewPath)) {
                    loadPreview(brief.taskType, previewPath, brief.executeStatus == ExecuteStatus.Processing)
                } else {
                    preview = brief.getPreview(false, false)
                    loadPreview(brief.taskType, preview)
                }
            }

            ExecuteStatus.Done -> {
                // A finished task prefers previewFinish and falls back to getPreview(false, false)
                // when previewFinish is null.
                preview = brief.previewFinish ?: brief.getPreview(false, false)
                loadPreview(brief.taskType, preview)
            }

            ExecuteStatus.None -> {
                preview = brief.getPreview(false, false)
                loadPreview(brief.taskType, preview)
            }

            else -> {}
        }
    }

    /**
     * Only the Processing branch calls this overload, so inLoading is true on every call.
     */
    private fun loadPreview(taskType: Int, path: String?, inLoading: Boolean) {
        // Resource 0 clears the current image.
        previewView.setImageResource(0)
        loadingView.setVisibility(VISIBLE)

        // Nothing is posted when ContextUtils.isContextValid rejects the view's context, so the
        // cleared image and loading view stay.
        if (!ContextUtils.isContextValid(previewView.context)) return
        previewView.post(LocalPreviewLoadTask(this, taskType, path, inLoading))
    }

    /**
     * Posts a TaskPreviewLoadTask for a preview path; it serves the None and Done cases and the
     * case where the local preview file is missing.
     */
    fun loadPreview(taskType: Int, path: String?) {
        loadingView.setVisibility(VISIBLE)
        previewView.setImageResource(0)

        if (!ContextUtils.isContextValid(previewView.context)) return
        previewView.post(TaskPreviewLoadTask(this, taskType, path))
    }

    fun setTask(taskBrief: PaintingTaskBrief) {
        this.taskBrief = taskBrief
        setPreview(taskBrief)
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
