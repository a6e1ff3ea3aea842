/*
 * Shows a painting task thumbnail with a loading indicator, a mask overlay and a lock icon, laid
 * out for the theme current at construction. setTask stores a PaintingTaskBrief and chooses how to
 * load its preview from the task's execute status, posting a load task onto the image view.
 * setLock is independent of setTask. It swaps the mask drawable, shows or hides the lock icon and
 * exposes the result through locked.
 */
package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvonix.lib.ContextUtils
import com.ixvonix.lib.LocalPreviewLoadTask
import com.ixvonix.lib.TaskPreviewLoadTask
import com.ixvonix.lib.ThemeManager
import com.norsalix.art.coloring.color.number.paint.animal.R
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class ConstellationsTaskView : ConstraintLayout {
    private val previewImage: AppCompatImageView
    private val loadingView: ItemLoadingView
    private val maskImage: AppCompatImageView
    private val lockImage: AppCompatImageView

    companion object {
        const val defaultValue = 0
    }

    private var task: PaintingTaskBrief? = null
    var locked: Boolean = false
        private set

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, defaultValue) {

    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        val layoutId = if (ThemeManager.instance.isDarkMode()) R.layout.layout_constellations_task_wallpaper else R.layout.layout_constellations_task_wallpaper_light

        LayoutInflater.from(context).inflate(layoutId, this, true)

        previewImage = findViewById(R.id.iv_preview)
        loadingView = findViewById(R.id.animation_view)
        maskImage = findViewById(R.id.iv_mask)
        lockImage = findViewById(R.id.iv_lock)
    }

    private fun setPreview(brief: PaintingTaskBrief) {
        // None loads the brief's preview, and Processing loads the image stored at the preview
        // path for the task id. Done prefers previewFinish and falls back to the plain preview
        // when that is null. Any other status leaves the current image and loading indicator as
        // they are.
        when (brief.executeStatus) {
            ExecuteStatus.None -> {
                val previewFile = brief.getPreview(false, false)
                loadPreview(brief.taskType, previewFile)
            }
            ExecuteStatus.Processing -> {
                val filePath = PaintingTask.getPreviewPath(context, brief.id)
                val needUpdate = brief.executeStatus == ExecuteStatus.Processing
                loadPreviewFromLocal(brief.taskType, filePath, needUpdate)
            }
            ExecuteStatus.Done -> {
                val previewFile = brief.previewFinish ?: brief.getPreview(false, false)
                loadPreview(brief.taskType, previewFile)
            }
            else -> {

            }
        }
    }

    /**
     * Clears the current image and shows the loading indicator before checking the context, so an
     * invalid context leaves the view empty with the indicator visible. The load itself runs later
     * from the image view's message queue, using the task type and path.
     */
    fun loadPreview(taskType: Int, previewFile: String) {
        loadingView.visibility = VISIBLE

        previewImage.setImageResource(0)

        if (!ContextUtils.isContextValid(previewImage.context)) {
            return
        }
        previewImage.post(TaskPreviewLoadTask(this, taskType, previewFile))
    }

    /**
     * Follows the same flow as loadPreview but posts a LocalPreviewLoadTask, which also receives
     * needUpdate.
     */
    private fun loadPreviewFromLocal(taskType: Int, localPreviewPath: String, needUpdate: Boolean) {
        previewImage.setImageResource(0)
        loadingView.visibility = VISIBLE

        if (!ContextUtils.isContextValid(previewImage.context)) {
            return
        }
        previewImage.post(LocalPreviewLoadTask(this, taskType, localPreviewPath, needUpdate))
    }

    /**
     * Returns the brief from the last setTask call, or null if none has been set.
     */
    fun getTaskBrief(): PaintingTaskBrief? {
        return task
    }

    /**
     * Example: lock true in light mode gives img_constellation_task_mask_lock_light and a visible
     * lock icon. Lock false gives img_constellation_task_mask_unlock in both themes and removes
     * the icon from layout with GONE. The theme is read on each call.
     */
    fun setLock(lock: Boolean) {
        locked = lock
        maskImage.setImageResource(
            if (lock) {
                if (ThemeManager.instance.isDarkMode()) {
                    R.drawable.img_constellation_task_mask_lock
                } else {
                    R.drawable.img_constellation_task_mask_lock_light
                }
            } else {
                R.drawable.img_constellation_task_mask_unlock
            }
        )
        lockImage.visibility = if (lock) VISIBLE else GONE
    }

    fun setTask(taskBrief: PaintingTaskBrief) {
        this.task = taskBrief
        setPreview(taskBrief)
    }

    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        DetectTouchUtils.viewOnTouch("bolts", this, me)
        return super.dispatchTouchEvent(me)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if(1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
