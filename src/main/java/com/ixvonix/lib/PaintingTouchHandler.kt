/*
 * Handles a touch on the painting: it makes sure a drawing loader exists, finds the touched
 * section and paints it unless it is already painted. Before painting it may play feedback
 * effects: a tinted frame animation at the touch point, a second animation shown at most three
 * times per task for sections listed in smallSectionIdList, and, for sections of at most 400
 * pixels, a reveal bitmap made by clipping the task view to the section's outline. The
 * lastRevealTime field is shared by shouldPlayMoreEffects and processSectionReveal and limits
 * reveals to one per 100 ms. After painting, the handler updates guide preferences, restarts the
 * delayed hint, logs the first colouring once and calls activity.submit().
 */
package com.ixvonix.lib

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.view.PaintingTaskView
import com.norsalix.art.coloring.color.number.paint.animal.R.dimen as DimenRes
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

class PaintingTouchHandler(val activity: PaintingTaskActivity) : TouchHandler {
    /**
     * Elapsed-realtime milliseconds of the last reveal attempt; the starting value of 0 lets the
     * first reveal pass the 100 ms check.
     */
    var lastRevealTime = 0L
    
    override fun onTouch(touchEventPoint: PointF) {
        if (activity.isExitStarted) return
        
        // Reading the lateinit view model fails fast when it is not initialized yet
        activity.paintingViewModel
        activity.paintBuckInfo.alreadyUseBucket
        val task = activity.paintingTask ?: return
        
        var loader = activity.taskDrawingFacility
        // Enters when there is no loader or it is not ready, unless it is still PREPARING; a null
        // loader gives a null state, which is not PREPARING, so the block runs.
        if ((loader == null || !loader.isReady()) && loader?.state != LoaderState.PREPARING) {
            // A stale loader is released and detached before any replacement is made.
            loader?.let {
                it.release()
                activity.taskDrawingFacility = null
            }
            // A new loader is only created while the loading indicator is hidden; otherwise the
            // reference stays null and the next lookup returns.
            if (!activity.isLoadingVisible()) {
                loader = PaintingLoader(task)
                activity.taskDrawingFacility = loader
                loader.prepare(
                    activity.applicationContext,
                    PaintingTaskLoadCallback(activity, loader)
                )
            }
        }
        
        // Re-read because the block above may have replaced or cleared the loader.
        loader = activity.taskDrawingFacility ?: return
        val paintingTask = activity.paintingTask ?: return
        
        // Touch coordinates are truncated to integers; a null hit means no section was touched and
        // the touch is ignored.
        val sectionIndex = paintingTask.handleTouch(touchEventPoint.x.toInt(), touchEventPoint.y.toInt()) ?: return
        if (paintingTask.isSectionExecuted(sectionIndex)) {
            return
        }
        
        activity.paintingViewModel
        activity.paintBuckInfo.alreadyUseBucket
        
        // Effects are set up before paintSection is called, and each helper re-checks
        // isSectionExecuted.
        showTouchAnimation(touchEventPoint, sectionIndex, paintingTask)
        
        if (shouldPlayMoreEffects(paintingTask, sectionIndex)) {
            processSectionReveal(touchEventPoint, sectionIndex, paintingTask)
        }
        
        loader.paintSection(sectionIndex, activity.paintListener, false)
        if (activity.colorGuideView?.visibility == View.VISIBLE) {
            EventTracker.logSimpleEvent("PaintingTaskActivity_ColorGuide_onClick")
        }
        // On the first paint the guide flag is stored once and a shared-preference sync is
        // requested.
        if (!PrefsHelper.getBoolean(activity, "prefPaintGuideShown", false)) {
            PrefsHelper.putBoolean(activity, "prefPaintGuideShown", true)
            SyncHelper.requestSync(activity, "type_shared_preference")
        }
        activity.taskView.clearHint()
        activity.colorGuideView?.visibility = View.GONE
        
        val handler = activity.mainHandler
        val hintRunnable = activity.hintGuideRunnable
        // Each touch cancels the pending hint, so the 5 second countdown restarts; a missing hint
        // preference reads as true, which means no hint is posted.
        handler.removeCallbacks(hintRunnable)
        if (!GuideFlags.hintSuppressed && !PrefsHelper.getBoolean(activity, "prefHintGuideShown", true)) {
            handler.postDelayed(hintRunnable, 5000L)
        }
        
        // The start-colour event is logged at most once per activity through the startColorLogged
        // flag.
        if (!activity.startColorLogged) {
            activity.startColorLogged = true
            val bundle = Bundle()
            bundle.putString("cardName", paintingTask.id)
            EventTracker.logEvent(bundle, "PaintingTaskActivity_StartColor_onCreate")
        }
        activity.submit()
    }
    
    private fun showTouchAnimation(touchEventPoint: PointF, sectionIndex: SectionHit, paintingTask: PaintingTask) {
        if (!activity.animEffectThumbnail) return
        val animLoader = activity.taskDrawingFacility ?: return
        val taskVisualPoint = PaintingTaskView.toViewPoint(activity.taskView, touchEventPoint.x, touchEventPoint.y) ?: return
        
        if (!animLoader.isReady()) {
            return
        }
        // The same vertical shift by pendingRewardCount is applied in processSectionReveal.
        taskVisualPoint.y += activity.pendingRewardCount.toFloat()
        
        val group = paintingTask.getSectionGroupById(paintingTask.activatedGroup)
        // With no activated group the colour is 0, so every channel is 0 and the tint is lightened
        // by 64.
        val sectionColor = group?.color ?: 0
        
        if (paintingTask.isSectionExecuted(sectionIndex)) {
            return
        }
        
        // The effect grows with zoom: at scale 16 the factor is 2, giving 96 by 56 dp converted to
        // pixels.
        val shortSideLength = 1f + activity.taskView.scale / 16
        val touchEffectLayoutWidth = (DisplayUtils.dpToPx(48f) * shortSideLength).toInt()
        val touchEffectLayoutHeight = (DisplayUtils.dpToPx(28f) * shortSideLength).toInt()
        
        if (activity.animEffectThumbnail) {
            val touchAnimation = activity.ivTouchAnimation
            if (touchAnimation != null) {
                // The cast requires the view's drawable to be an AnimationDrawable.
                val animationDrawable = touchAnimation.drawable as AnimationDrawable
                animationDrawable.stop()
                val red = Color.red(sectionColor)
                val green = Color.green(sectionColor)
                val blue = Color.blue(sectionColor)
                // Light colours, with all channels above 170, are darkened and others lightened:
                // (200,180,190) becomes (136,116,126), and (100,200,50) becomes (164,255,114)
                // after clamping 264.
                val offset = if (red > 170 && green > 170 && blue > 170) -64 else 64
                animationDrawable.setTint(
                    Color.rgb(
                        max(min(red + offset, 255), 0),
                        max(min(green + offset, 255), 0),
                        max(min(blue + offset, 255), 0)
                    )
                )
                touchAnimation.visibility = View.VISIBLE
                touchAnimation.layoutParams = ConstraintLayout.LayoutParams(touchEffectLayoutWidth, touchEffectLayoutHeight)
                // Centres the animation view on the touch point.
                touchAnimation.x = taskVisualPoint.x - touchEffectLayoutWidth / 2
                touchAnimation.y = taskVisualPoint.y - touchEffectLayoutHeight / 2
                animationDrawable.start()
            }
            
            activity.paintingViewModel
            val remoteConfig = RemoteConfigManager.instanceHolder.getInstance()
            // The default is read from the remote-config defaults map and cast, so the key must be
            // present there as a Boolean.
            val defaultGoodEyeEnabled = remoteConfig.defaults["good_eye_enabled"] as Boolean
            val isGoodEyeEnabled = remoteConfig.getBoolean("good_eye_enabled", defaultGoodEyeEnabled)
            // The counter lives on the task, so this animation plays at most three times per task.
            if (isGoodEyeEnabled && paintingTask.googEyeShowCount < 3) {
                if (paintingTask.smallSectionIdList.contains(sectionIndex.id)) {
                    val lavTouchAnimation = activity.lavTouchAnimation
                    if (lavTouchAnimation != null) {
                        lavTouchAnimation.cancelAnimation()
                        lavTouchAnimation.visibility = View.VISIBLE
                        
                        val touchEffectIconWidth = activity.resources.getDimension(DimenRes.painting_feedback_icon_width)
                        val touchEffectIconHeight = activity.resources.getDimension(DimenRes.painting_feedback_icon_height)
                        val x = taskVisualPoint.x - touchEffectIconWidth / 2
                        val y = taskVisualPoint.y - touchEffectIconHeight / 2
                        
                        // Clamps the icon inside clContent; the max with 0 keeps the upper bound
                        // non-negative when the container is smaller than the icon.
                        val validX = x.coerceIn(0f, max(0f, activity.clContent.width - touchEffectIconWidth))
                        val validY = y.coerceIn(0f, max(0f, activity.clContent.height - touchEffectIconHeight))
                        lavTouchAnimation.x = validX
                        lavTouchAnimation.y = validY
                        
                        // Old listeners are removed so repeated touches do not stack listeners on
                        // the same view.
                        lavTouchAnimation.removeAllAnimatorListeners()
                        lavTouchAnimation.addAnimatorListener(
                            AnimatorEventListener(lavTouchAnimation, 6)
                        )
                        lavTouchAnimation.playAnimation()
                        // Incremented before logging, so the logged count starts at 1.
                        paintingTask.googEyeShowCount++
                        EventTracker.logEvent(
                            bundleOf(
                                "cardName" to paintingTask.id,
                                "count" to paintingTask.googEyeShowCount.toString()
                            ),
                            "good_eye_show"
                        )
                    }
                }
            }
        }
    }
    
    /**
     * Reveals run only with effects enabled, at least 100 ms after the last attempt, for an
     * unpainted section of at most 400 pixels.
     */
    private fun shouldPlayMoreEffects(paintingTask: PaintingTask, sectionIndex: SectionHit): Boolean {
        return activity.animEffectThumbnail && 
               (SystemClock.elapsedRealtime() - lastRevealTime >= 100L) &&
               !paintingTask.isSectionExecuted(sectionIndex) &&
               sectionIndex.pixelCount <= 400
    }
    
    /**
     * Draws the section's current on-screen content into a bitmap clipped to its outline,
     * positions ivSectionReveal over it and passes the touch point relative to the bitmap.
     */
    private fun processSectionReveal(touchEventPoint: PointF, sectionIndex: SectionHit, paintingTask: PaintingTask) {
        var sectionRevealOffset: PointF? = null
        var revealBitmap: Bitmap? = null
        var revealOffsetX = 0f
        var revealOffsetY = 0f
        
        try {
            val sectionRect = sectionIndex.bounds()
            // Task pixels to view pixels: scale 2, coordSize.x 1000 and task width 500 give 4 view
            // pixels per task pixel.
            val revealScale = activity.taskView.scale * activity.taskView.coordSize.x / paintingTask.getWidth()
            val offsetPoint = PaintingTaskView.toViewPoint(activity.taskView, sectionRect.left, sectionRect.top) ?: return
            offsetPoint.y += activity.pendingRewardCount.toFloat()
            
            try {
                val paintingLoader = activity.taskDrawingFacility ?: return
                
                // View position of the task's origin, derived from the section's known top-left.
                val pathOffsetX = offsetPoint.x - sectionRect.left * revealScale
                val pathOffsetY = offsetPoint.y - sectionRect.top * revealScale
                val pathRenderingEnabled = paintingTask.isPathRenderingEnabled
                // Half a task pixel in view units widens the box for the outline stroke added when
                // clipping.
                val lineWidth = if (pathRenderingEnabled) 0.5f * revealScale else 0f
                
                // Snap the reveal origin to the loader's cell grid
                val revealLeft = ((max(0f, offsetPoint.x) - pathOffsetX) / revealScale / paintingLoader.cellSize).toInt() * paintingLoader.cellSize * revealScale + pathOffsetX - lineWidth
                // For example, with an offset x of 103, a pathOffsetX of 3, a scale of 4 and a
                // cellSize of 8, (100/4/8) truncates to 3 and 3*8*4+3 gives 99, minus lineWidth.
                val revealTop = ((max(0f, offsetPoint.y) - pathOffsetY) / revealScale / paintingLoader.cellSize).toInt() * paintingLoader.cellSize * revealScale + pathOffsetY - lineWidth
                // The right and bottom edges are clamped to the view (the bottom includes
                // pendingRewardCount); the +1 covers the fractional pixel lost to truncation.
                var revealRight = min(activity.taskView.width.toFloat(), offsetPoint.x + sectionRect.width() * revealScale) + 1 + lineWidth
                var revealBottom = min(
                    activity.taskView.height.toFloat() + activity.pendingRewardCount, 
                    offsetPoint.y + sectionRect.height() * revealScale
                ) + 1 + lineWidth
                
                sectionRevealOffset = PaintingTaskView.toViewPoint(activity.taskView, touchEventPoint.x, touchEventPoint.y) ?: return
                // Makes the touch point relative to the reveal box's top-left corner.
                sectionRevealOffset.x = sectionRevealOffset.x - revealLeft
                sectionRevealOffset.y = sectionRevealOffset.y - revealTop
                
                // An empty box leaves revealBitmap null, and showReveal still runs with a null
                // bitmap.
                if (revealRight > revealLeft && revealBottom > revealTop) {
                    val revealWidth = revealRight - revealLeft
                    val revealHeight = revealBottom - revealTop
                    val params = activity.ivSectionReveal.layoutParams
                    
                    // A box wider than the view is limited to the view width; revealOffsetX
                    // records how far the box starts from the overlay's x.
                    if (revealWidth <= activity.taskView.width) {
                        activity.ivSectionReveal.x = revealLeft
                        params.width = revealWidth.toInt()
                    } else {
                        params.width = activity.taskView.width
                        activity.ivSectionReveal.x = max(offsetPoint.x, activity.taskView.x)
                        revealRight = min(activity.taskView.width.toFloat(), revealRight)
                        revealOffsetX = revealLeft - activity.ivSectionReveal.x
                    }
                    
                    if (revealHeight <= activity.taskView.height) {
                        activity.ivSectionReveal.y = revealTop
                        params.height = revealHeight.toInt()
                    } else {
                        params.height = activity.taskView.height
                        activity.ivSectionReveal.y = max(offsetPoint.y, activity.taskView.y)
                        revealBottom = min(activity.taskView.height.toFloat() + activity.pendingRewardCount, revealBottom)
                        revealOffsetY = revealTop - activity.ivSectionReveal.y
                    }
                    
                    activity.ivSectionReveal.layoutParams = params
                    
                    val bitmapWidth = (revealRight - revealLeft).toInt()
                    val bitmapHeight = (revealBottom - revealTop).toInt()
                    // Truncation can yield zero size; this return skips showReveal, but the
                    // finally block still stamps the time.
                    if (bitmapWidth < 1 || bitmapHeight < 1) {
                        return
                    }
                    // ARGB_4444 uses half the memory of ARGB_8888 for this temporary overlay.
                    revealBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_4444)
                }
                
                if (revealBitmap != null) {
                    val sectionPath = sectionIndex.createPath()
                    val matrix = Matrix()
                    matrix.setScale(revealScale, revealScale, 0f, 0f)
                    sectionPath.transform(matrix)
                    // The path is scaled to view units and shifted so the box's top-left becomes
                    // the bitmap origin.
                    sectionPath.offset(
                        offsetPoint.x - sectionRect.left * revealScale - revealLeft, 
                        offsetPoint.y - sectionRect.top * revealScale - revealTop
                    )
                    val pathCanvas = Canvas(revealBitmap)
                    pathCanvas.save()
                    
                    // With path rendering, the clip is the outline united with a round stroke one
                    // task pixel wide, so edge lines are kept.
                    if (pathRenderingEnabled) {
                        val revealPath = Path(sectionPath)
                        val strokePath = Path()
                        val paint = Paint()
                        paint.style = Paint.Style.STROKE
                        paint.strokeWidth = revealScale * 1f
                        paint.strokeJoin = Paint.Join.ROUND
                        paint.strokeCap = Paint.Cap.ROUND
                        paint.getFillPath(sectionPath, strokePath)
                        revealPath.op(strokePath, Path.Op.UNION)
                        pathCanvas.clipPath(revealPath)
                    } else {
                        pathCanvas.clipPath(sectionPath)
                    }
                    
                    // Shifts the canvas so the view content under the box lands at the bitmap
                    // origin, then draws the whole view through the clip.
                    pathCanvas.translate(-revealLeft, -revealTop + activity.pendingRewardCount)
                    activity.taskView.draw(pathCanvas)
                    pathCanvas.restore()
                    
                    // The box expressed relative to the task origin, with +1 to include the last
                    // partial pixel.
                    val srcRect = Rect(
                        (revealLeft - pathOffsetX).toInt(), 
                        (revealTop - pathOffsetY).toInt(), 
                        (revealRight - pathOffsetX).toInt() + 1, 
                        (revealBottom - pathOffsetY).toInt() + 1
                    )
                    activity.taskView.drawSectionContent(pathCanvas, sectionIndex, srcRect)
                }
            } catch (e1: OutOfMemoryError) {
                if (Random.nextInt(0, 100) < 100) {
                    FirebaseCrashlytics.getInstance().recordException(e1)
                }
            }
            
            // The overlay is only shown once the relative touch point has been computed.
            if (sectionRevealOffset == null) return
            sectionRevealOffset.y += activity.pendingRewardCount.toFloat()
            activity.ivSectionReveal.showReveal(sectionRevealOffset, revealBitmap, revealOffsetX, revealOffsetY)
        } finally {
            // Runs on every exit, including early returns and errors, so each attempt throttles
            // the next one.
            lastRevealTime = SystemClock.elapsedRealtime()
        }
    }
}
