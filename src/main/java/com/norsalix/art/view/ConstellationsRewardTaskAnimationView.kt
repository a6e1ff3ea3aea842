/*
 * Combines a constellation badge with a painting task preview and two buttons in one
 * theme-specific layout. setConstellation shows the constellation as selected and writes its enum
 * name into a text view. setTask stores a PaintingTaskBrief and posts a preview load onto the
 * image view. The cancel button, the color button and whole-view touches are handled by listener
 * objects that receive this view, and the Callback stored with setListener is exposed through
 * getListener.
 */
package com.norsalix.art.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvonix.lib.Callback
import com.ixvonix.lib.CallbackResult
import com.ixvonix.lib.CancelClickListener
import com.ixvonix.lib.ColorButtonClickListener
import com.ixvonix.lib.Constellation
import com.ixvonix.lib.ContextUtils
import com.ixvonix.lib.TaskPreviewLoadTask
import com.ixvonix.lib.TaskTouchListener
import com.ixvonix.lib.ThemeManager
import com.norsalix.art.coloring.color.number.paint.animal.R
import com.norsalix.art.model.PaintingTaskBrief
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

/**
 * Suppresses the lint warning raised because setOnTouchListener is used on a view that does not
 * override performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class ConstellationsRewardTaskAnimationView : ConstraintLayout {

    private val containerLayout: ConstraintLayout

    private val backgroundView1: View
    private val backgroundView2: View

    private val constellationView: ConstellationView

    private val taskLayout: ConstraintLayout

    private val constellationText: AppCompatTextView
    private val previewImage: AppCompatImageView
    
    private val cancelButton: AppCompatImageView
    private val colorButton: ConstraintLayout

    /**
     * Anyone can read this, but it is written only through setTask; it is null until the first
     * setTask call.
     */
    var taskBrief: PaintingTaskBrief? = null
        private set

    private var listener: Callback<CallbackResult>? = null

    companion object {
        const val defaultValue = 0
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, defaultValue) {

    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        val layoutId = if (ThemeManager.instance.isDarkMode()) R.layout.layout_constellations_reward_task_animation else R.layout.layout_constellations_reward_task_animation_light

        LayoutInflater.from(context).inflate(layoutId, this, true)

        containerLayout = findViewById(R.id.cl_constellation)
        backgroundView1 = findViewById(R.id.v_constellation_background_1)
        backgroundView2 = findViewById(R.id.v_constellation_background_2)
        
        constellationView = findViewById(R.id.constellation_view)
        taskLayout = findViewById(R.id.cl_task)
        constellationText = findViewById(R.id.tv_constellation)
        previewImage = findViewById(R.id.iv_preview)

        cancelButton = findViewById(R.id.iv_cancel)
        colorButton = findViewById(R.id.cl_color_button)

        // Both listeners are given this view itself rather than a callback, so they work with
        // whatever state this instance holds at click time.
        cancelButton.setOnClickListener(CancelClickListener(this))
        colorButton.setOnClickListener(ColorButtonClickListener(this))

        setOnTouchListener(TaskTouchListener())
    }

    private fun setPreview(brief: PaintingTaskBrief) {
        // Both flags passed to getPreview are false, the same choice ConstellationsTaskView makes
        // for tasks with ExecuteStatus.None.
        val previewFile = brief.getPreview(false, false)
        setPreviewFromUri(previewFile)
    }

    private fun setPreviewFromUri(previewFile: String) {
        // When the image view's context is no longer valid, the load is skipped and the previous
        // image stays.
        if (!ContextUtils.isContextValid(previewImage.context)) {
            return
        }
        // View.post defers the load to the UI thread's message queue. The task receives this view,
        // task type 0 and the preview path.
        previewImage.post(TaskPreviewLoadTask(this, 0, previewFile))
    }

    fun setConstellation(constellation: Constellation) {
        // setStatus must follow setConstellation, because only setStatus redraws the image for the
        // new constellation.
        constellationView.setConstellation(constellation)
        constellationView.setStatus(ConstellationView.constellationStatusSelected)
        // Shows the raw enum constant name, such as "ARIES", not the localized string that
        // ConstellationView uses.
        constellationText.setText(constellation.name)
    }

    fun setTask(taskBrief: PaintingTaskBrief) {
        this.taskBrief = taskBrief
        setPreview(taskBrief)
    }

    fun getListener(): Callback<CallbackResult>? {
        return listener
    }

    fun setListener(listener: Callback<CallbackResult>?) {
        this.listener = listener
    }

    fun getLocked(): Boolean {
        return false
    }

    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        DetectTouchUtils.viewOnTouch("bolts", this, me)
        return super.dispatchTouchEvent(me)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
