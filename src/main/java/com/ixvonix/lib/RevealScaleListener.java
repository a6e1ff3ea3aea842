/*
 * Hides the section reveal view and the touch hint of a PaintingTaskActivity whenever a reveal
 * starts or the scale changes. On a scale change it also shows the reset-scale button only when
 * the content is drawn more than one and a half times larger than the view in either direction.
 * Views the activity has not set trigger Kotlin's uninitialized-property exception, except the
 * touch-animation view, which is skipped when absent.
 */
package com.ixvonix.lib;

import android.graphics.PointF;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.view.PaintingRevealImageView;

import kotlin.jvm.internal.Intrinsics;

public final class RevealScaleListener implements RevealListener {
    public RevealScaleListener(PaintingTaskActivity activity) {
        this.activity = activity;
    }

    public final PaintingTaskActivity activity;

    @Override
    public final void onRevealStarted(int index, PointF point) {
        PaintingTaskActivity activity = this.activity;
        PaintingRevealImageView revealView = activity.ivSectionReveal;
        if (revealView != null) {
            // The reveal view is reset before it is hidden, so it is cleared when it is next
            // shown.
            revealView.reset();
            revealView = activity.ivSectionReveal;
            if (revealView != null) {
                // 8 is View.GONE, so the reveal image and the touch hint stop drawing and take no
                // layout space.
                revealView.setVisibility(8);
                View touchAnimation = activity.ivTouchAnimation;
                if (touchAnimation != null) {
                    // The animation is cleared before hiding, so a running animation cannot leave
                    // the hint visible.
                    touchAnimation.clearAnimation();
                }

                touchAnimation = activity.ivTouchAnimation;
                if (touchAnimation != null) {
                    touchAnimation.setVisibility(8);
                }

                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("ivSectionReveal");
            throw null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivSectionReveal");
            throw null;
        }
    }

    @Override
    public final void onScaleChanged(float scale, int centerX) {
        PaintingTaskActivity activity = this.activity;
        PaintingRevealImageView revealView = activity.ivSectionReveal;
        if (revealView != null) {
            revealView.reset();
            revealView = activity.ivSectionReveal;
            if (revealView != null) {
                revealView.setVisibility(8);
                View touchAnimation = activity.ivTouchAnimation;
                if (touchAnimation != null) {
                    touchAnimation.clearAnimation();
                }

                touchAnimation = activity.ivTouchAnimation;
                if (touchAnimation != null) {
                    touchAnimation.setVisibility(8);
                }

                View taskView = activity.taskView;
                if (taskView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskView");
                    throw null;
                }

                // A view that has not been laid out yet, with zero width or height, skips the
                // reset-button update and leaves its visibility as it was.
                if (taskView.getWidth() > 0) {
                    taskView = activity.taskView;
                    if (taskView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taskView");
                        throw null;
                    }

                    if (taskView.getHeight() > 0) {
                        PaintingScaleSource widthSource = activity.taskView;
                        if (widthSource == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("taskView");
                            throw null;
                        }

                        // The source width times the scale gives the drawn width, and dividing
                        // that by the view width gives how much of the view it fills.
                        float scaledWidth = (float) widthSource.getSWidth() * scale;
                        taskView = activity.taskView;
                        if (taskView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("taskView");
                            throw null;
                        }

                        float maxScale = scaledWidth / (float) taskView.getWidth();
                        PaintingScaleSource heightSource = activity.taskView;
                        if (heightSource == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("taskView");
                            throw null;
                        }

                        float scaledHeight = (float) heightSource.getSHeight() * scale;
                        View heightView = activity.taskView;
                        if (heightView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("taskView");
                            throw null;
                        }

                        // The larger of the two axis ratios decides. For example, a source of 1000
                        // by 500 at scale 2 in an 800 by 1200 view gives 2.5 and about 0.83, so
                        // 2.5 is used.
                        maxScale = Math.max(maxScale, scaledHeight / (float) heightView.getHeight());
                        View resetScale = activity.ivResetScale;
                        if (resetScale != null) {
                            int visibility;
                            // Above 1.5 the button is VISIBLE (0), otherwise GONE (8). In the
                            // example above, 2.5 shows it.
                            if (maxScale > 1.5F) {
                                visibility = 0;
                            } else {
                                visibility = 8;
                            }

                            resetScale.setVisibility(visibility);
                            return;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("ivResetScale");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ivSectionReveal");
                throw null;
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivSectionReveal");
            throw null;
        }
    }
}
