/*
 * Drives one of several views or objects from a ValueAnimator, with the integer type choosing
 * which target and property to update on each frame. The target is stored untyped and cast only
 * inside the branch for its type, so a mismatched type and target fail with ClassCastException on
 * the first frame rather than at construction. Most branches read animatedValue as a Float and
 * apply it as alpha, rotation, scale or reveal progress. Type 9 reads an Int and writes it as a
 * top margin, and every type above 9 only invalidates the target view.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.view.PaintingRevealImageView
import com.norsalix.art.view.PaintingTaskView

import io.bidmachine.media3.ui.DefaultTimeBar

class AnimatorUpdateHandler(
    @JvmField val target: Any?,
    @JvmField val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Called once per frame with no state kept between calls, so each scaling branch re-reads the
     * view's current width and height for its pivot.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(type){

            // Types 0 and 1 forward the target and animator to a static helper on two distinct
            // DefaultTimeBar classes, one from each player library package.
            0->{ DefaultTimeBar.b(target as DefaultTimeBar?, animation) }
            1->{ com.google.android.exoplayer2.ui.DefaultTimeBar.a(target as com.google.android.exoplayer2.ui.DefaultTimeBar?, animation) }
            2->{
                val holder = target as FadingViewHolder
                val value = animation.animatedValue as Float
                holder.fadeView.alpha = value
            }
            3->{
                // Only validates the animated value and the target's type.
                animation.animatedValue as Float
                target as FloatAnimationTarget
            }
            4->{
                val value = animation.animatedValue as Float
                // A null wrapped target is turned into the same
                // UninitializedPropertyAccessException a lateinit read would throw, naming
                // clContainer.
                val animatedView = (target as TaskResultCallback).target as ConstraintLayout?
                    ?: throw UninitializedPropertyAccessException("lateinit property clContainer has not been initialized")
                animatedView.run {
                    // The pivot is the view centre, so scaling stays in place; a 200x80 view gets
                    // pivot (100, 40), and value 0.5 draws it at 100x40 around that point.
                    pivotX = width.toFloat() / 2f
                    pivotY = height.toFloat() / 2f
                    scaleX = value
                    scaleY = value
                }
            }
            5->{
                val value = animation.animatedValue as Float
                // Unlike type 4, clContainer is read straight from the target with no null check
                // here.
                val animatedView = (target as ContainerScaleTarget).clContainer
                animatedView.run {
                    pivotX = width.toFloat() / 2f
                    pivotY = height.toFloat() / 2f
                    scaleX = value
                    scaleY = value
                }
            }
            6->{
                val value = animation.animatedValue as Float
                val animatedView = (target as TaskResultCallback).target as AppCompatImageView?
                    ?: throw UninitializedPropertyAccessException("lateinit property ivGift has not been initialized")
                // rotation is in degrees, so animating from 0f to 360f turns the image one full
                // circle.
                animatedView.rotation = value
            }
            7->{
                val value = animation.animatedValue as Float
                val view = target as PaintingRevealImageView
                view.revealProgress = value
                // invalidate() follows the new revealProgress so the view redraws with it in this
                // frame.
                view.invalidate()
            }
            8->{
                val value = animation.animatedValue as Float
                val activity = target as PaintingTaskActivity
                // The hint view and its reward count label get the same value, each around its own
                // centre, so they scale together.
                activity.hintView.run {
                    pivotX = width.toFloat() / 2f
                    pivotY = height.toFloat() / 2f
                    scaleX = value
                    scaleY = value
                }
                activity.tvHintRewardCount.run {
                    pivotX = width.toFloat() / 2f
                    pivotY = height.toFloat() / 2f
                    scaleX = value
                    scaleY = value
                }
            }
            9->{
                // The animator must produce Int values, for example one built with ofInt; a float
                // animator fails this cast.
                val value = animation.animatedValue as Int
                val tabLayout = (target as LibraryTaskListFragment).tabLayout
                val params = tabLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = value
                // Assigning layoutParams back, rather than only mutating params, requests a new
                // layout so the margin change is applied.
                tabLayout.layoutParams = params
            }
            else->{ (target as PaintingTaskView).invalidate() }

        }
    }
}
