/*
 * Shows one card-event task in one of two layouts, chosen at inflation from the view's taskType
 * attribute: 0 inflates the hidden layout and any other value the wallpaper layout. taskType then
 * also decides which CardEventInfo images setCardEvent loads and which view setLock hides. setTask
 * picks the preview source from the brief's executeStatus, clears the old image, shows the loading
 * view and hands the draw to PictureManager, whose success callback hides the loading view. Lock
 * and highlight are plain flags mirrored into view visibility and exposed read-only through locked
 * and highlighted.
 */
package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixvonix.lib.CommonUtils
import com.ixvonix.lib.ContextUtils
import com.ixvonix.lib.ImageRequestHelper
import com.ixvonix.lib.ViewDrawableTarget
import com.norsalix.art.R.styleable
import com.norsalix.art.coloring.color.number.paint.animal.R
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class CardEventTaskView : ConstraintLayout {
    
    companion object {
        const val DEFAULT_VALUE = 0
    }
    
    private lateinit var previewView: AppCompatImageView
    private lateinit var loadingView: ItemLoadingView
    /**
     * These non-lateinit views are bound in the constructor right after inflation and are used
     * without null checks in every method.
     */
    private var borderView: AppCompatImageView
    private var lockView: AppCompatImageView
    private var highlightView: AppCompatImageView
    /**
     * Nullable and accessed with ?. in setLock, so a layout without card_preview still locks
     * without failing.
     */
    private var cardView: CardView? = null
    var eventInfo: CardEventInfo? = null
        private set

    var taskBrief: PaintingTaskBrief? = null
        private set
    /**
     * Read from styled attribute index 0 in the constructor, with default 0. Changing it later
     * switches the branches in setLock and setCardEvent but does not re-inflate the layout.
     */
    var taskType = 0

    /**
     * For taskType 0, locking hides cardView and shows lockView; for taskType 1 it hides
     * borderView instead. Any other taskType only records locked and changes no view. Example:
     * with taskType 1, setLock(true) makes the border GONE and the lock VISIBLE.
     */
    fun setLock(isLock: Boolean) {
        locked = isLock
        when (taskType) {
            0 -> {
                cardView?.visibility = if (isLock) View.GONE else View.VISIBLE
                lockView.visibility = if (isLock) View.VISIBLE else View.GONE
            }
            1 -> {
                borderView.visibility = if (isLock) View.GONE else View.VISIBLE
                lockView.visibility = if (isLock) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Only toggles highlightView; the image inside it comes from setCardEvent.
     */
    fun setHighlight(isHighlight: Boolean) {
        highlighted = isHighlight
        highlightView.visibility = if (isHighlight) View.VISIBLE else View.GONE
    }

    /**
     * Property initializers run right after the super call, ahead of the constructor body, so
     * these start false even though they are declared below setLock and setHighlight.
     */
    var highlighted = false
        private set
    var locked = false
        private set
    
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The typed array must be recycled, so the read sits in try/finally. It happens before
        // inflation because taskType picks the layout.
        val styledAttrs = context.obtainStyledAttributes(attrs, styleable.CardEventTaskView)
        try {
            taskType = styledAttrs.getInt(0, DEFAULT_VALUE)
        } finally {
            styledAttrs.recycle()
        }
        LayoutInflater.from(context).inflate(
            if (taskType == 0) R.layout.layout_card_event_task_hidden else R.layout.layout_card_event_task_wallpaper,
            this, true
        )

        cardView = findViewById(R.id.card_preview)
        previewView = findViewById(R.id.iv_preview)
        loadingView = findViewById(R.id.animation_view)
        borderView = findViewById(R.id.iv_border)
        lockView = findViewById(R.id.iv_lock)
        highlightView = findViewById(R.id.iv_highlight)
    }
    
    /**
     * Chooses the preview source by status. None uses the plain preview, and Done uses
     * previewFinish or falls back to the plain preview. Processing uses the saved in-progress file
     * if it exists and the plain preview otherwise. Other statuses leave the image unchanged.
     */
    private fun setPreview(taskBrief: PaintingTaskBrief) {
        when (taskBrief.executeStatus) {
            ExecuteStatus.None -> {
                val preview = taskBrief.getPreview(false, false)
                showPreview(taskBrief.taskType, preview)
            }
            ExecuteStatus.Processing -> {
                val path = PaintingTask.getPreviewPath(context, taskBrief.id)
                if (CommonUtils.isFileExists(path)) {
                    val isProcessing = taskBrief.executeStatus == ExecuteStatus.Processing
                    // This local shadows the taskType property: it is the brief's own type passed
                    // to PictureManager, not the layout type read from the attribute.
                    val taskType = taskBrief.taskType
                    // Clearing first keeps a previous task's image from showing during the load.
                    previewView.setImageResource(0)
                    loadingView.visibility = View.VISIBLE
                    if (ContextUtils.isContextValid(previewView.context)) {
                        // Deferred with post to a later main-thread pass; View.post keeps the
                        // action until the view is attached.
                        previewView.post {
                            PictureManager.displayPixel(
                                previewView, taskType, path, isProcessing, false, { drawable ->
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
     * Shared by the None, Done and missing-file cases, and also public for callers. The failure
     * callback is empty, so on a failed load the loading view stays visible.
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
     * Loads up to three images. Each is skipped when its URL is null or the context check fails,
     * and that view then keeps its previous image. taskType 0 uses lotteryMaskLayer, bgBorder and
     * imgUnlock; other values use layerWallpaperDynamic, imgWallpaperUnlockBorder and
     * layerWallpaperUnlock.
     */
    fun setCardEvent(cardEventInfo: CardEventInfo) {
        eventInfo = cardEventInfo

        val lotteryMaskLayer = if (taskType == 0) {
            cardEventInfo.lotteryMaskLayer
        } else {
            cardEventInfo.layerWallpaperDynamic
        }
        if (lotteryMaskLayer != null) {
            // The mask or dynamic layer goes into highlightView, so setHighlight decides whether
            // it is seen.
            highlightView.let {
                if (ContextUtils.isContextValid(it.context)) {
                    val target = ViewDrawableTarget(it)
                    // Default options come first, then DiskCacheStrategy.ALL so both source and
                    // decoded images are cached for repeat loads.
                    ImageRequestHelper.applyDefaultOptions(
                        Glide.with(it.context)
                            .asDrawable()
                            .load(lotteryMaskLayer)
                    )
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(target)
                }
            }
        }

        val borderImage = if (taskType == 0) {
            cardEventInfo.bgBorder
        } else {
            cardEventInfo.imgWallpaperUnlockBorder
        }
        if (borderImage != null) {
            borderView.let {
                if (ContextUtils.isContextValid(it.context)) {
                    val target = ViewDrawableTarget(it)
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

        val lockImage = if (taskType == 0) {
            cardEventInfo.imgUnlock
        } else {
            cardEventInfo.layerWallpaperUnlock
        }
        if (lockImage != null) {
            // The lock image loads whether or not the card is locked; setLock controls its
            // visibility.
            lockView.let {
                if (ContextUtils.isContextValid(it.context)) {
                    val target = ViewDrawableTarget(it)
                    ImageRequestHelper.applyDefaultOptions(
                        Glide.with(it.context)
                            .asDrawable()
                            .load(lockImage)
                    )
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(target)
                }
            }
        }
    }
    
    /**
     * Stores the brief before the image load, so taskBrief matches the request even while the
     * image is pending.
     */
    fun setTask(taskBrief: PaintingTaskBrief) {
        this.taskBrief = taskBrief
        setPreview(taskBrief)
    }

    /**
     * Passes each touch event to DetectTouchUtils under the "bolts" tag before normal dispatch;
     * the return value is the superclass's.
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
