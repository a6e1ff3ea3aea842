/*
 * Routes Animator callbacks for several unrelated screens through one class: the kind fixed at
 * construction picks which case of each callback runs and how the untyped target is cast. Most of
 * the work is in onAnimationEnd, which hides finished views, frees a reveal bitmap, reposts
 * delayed runnables or marks a layout done. onAnimationCancel acts only for kind 6 and the default
 * kind, while start and repeat at most check their argument. Each case casts target without
 * checking, so its runtime type must match the kind or a ClassCastException follows.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsalix.art.activity.DiamondRewardFinishActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.view.ColorDoneLottieAnimationView;
import com.norsalix.art.view.PaintingRevealImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AnimatorEventListener implements Animator.AnimatorListener {
    /**
     * Kinds as the casts define them: 0 color-done Lottie view, 1 diamond reward screen, 2
     * container repost, 3 TaskRunner, 4 gift image repost, 5 painting reveal view, 6 Lottie view,
     * 7 shimmer layout, 8 view held in a Ref, and any other value the finished-task screen.
     */
    public final int kind;
    /**
     * Held as Object so one class serves every kind; for example, kind 5 needs a
     * PaintingRevealImageView and kind 3 a TaskRunner.
     */
    public final Object target;

    /**
     * The target comes first and the kind second; nothing here checks that the two belong
     * together.
     */
    public AnimatorEventListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Unused no-op callbacks.
    private final void onColorDoneIdle(Animator animation) {
    }

    private final void onDiamondRewardIdle(Animator animation) {
    }

    private final void onContainerIdle(Animator animation) {
    }

    private final void onTaskRunnerIdle(Animator animation) {
    }

    private final void onGiftIdle(Animator animation) {
    }

    private final void onRevealIdle(Animator animation) {
    }

    private final void onLottieIdle(Animator animation) {
    }

    private final void onShimmerIdle(Animator animation) {
    }

    private final void onHideIdle(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator p0) {
        // Only kind 6 and the default kind change anything on cancel. Every other kind returns
        // after at most a null check on the animator.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(p0, "animation");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(p0, "animation");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(p0, "animation");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(p0, "animation");
                return;
            case 4:
                return;
            case 5:
                Intrinsics.checkNotNullParameter(p0, "animation");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(p0, "p0");
                Object obj = this.target;
                ((LottieAnimationView) obj).setVisibility(8);
                return;
            case 7:
                return;
            case 8:
                return;
            default:
                Intrinsics.checkNotNullParameter(p0, "p0");
                // A cancelled animation leaves the same finished layout as a completed one
                // (isLayoutDone set, both images at full alpha), except that playLivingVideo is
                // not called.
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) this.target;
                taskFinishedWithRecommendListActivity.isLayoutDone = true;
                View view = taskFinishedWithRecommendListActivity.finishBitmapView;
                if (view != null) {
                    view.setAlpha(1.0f);
                }
                View secondaryView = taskFinishedWithRecommendListActivity.secondaryImage;
                if (secondaryView != null) {
                    secondaryView.setAlpha(1.0f);
                    return;
                }
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                Object obj = this.target;
                ((ColorDoneLottieAnimationView) obj).setVisibility(8);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // A null giftImage is simply skipped, whereas kinds 2 and 4 throw when their view
                // is unset.
                View giftImage = ((DiamondRewardFinishActivity) this.target).giftImage;
                if (giftImage != null) {
                    giftImage.setVisibility(8);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                TaskResultCallback taskResultCallback = (TaskResultCallback) this.target;
                // Kind 2 reposts the callback to run after 1000 ms unless needRemove is
                // set. A null target never returns normally.
                if (!taskResultCallback.needRemove) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) taskResultCallback.target;
                    if (constraintLayout != null) {
                        // The 1000 ms delay runs on the container view's queue, and the callback
                        // field must hold an ActionRunnable or the cast fails.
                        constraintLayout.postDelayed((ActionRunnable) taskResultCallback.callback, 1000L);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clContainer");
                        throw null;
                    }
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(animator, "animation");
                TaskRunner taskRunner = (TaskRunner) this.target;
                // dispatch runs before busy is cleared, so busy stays true for the whole dispatch
                // call.
                taskRunner.dispatch();
                taskRunner.busy = false;
                return;
            case 4:
                // Kind 4 skips the animator null check and reposts through the Handler held in
                // extra rather than through the view, after 10000 ms. It reposts only while the
                // gift image is visible (0); an invisible or gone image ends the cycle quietly,
                // while an unset one throws.
                TaskResultCallback taskResultCallback2 = (TaskResultCallback) this.target;
                if (!taskResultCallback2.needRemove) {
                    AppCompatImageView imageView2 = (AppCompatImageView) taskResultCallback2.target;
                    if (imageView2 != null) {
                        if (imageView2.getVisibility() == 0) {
                            Handler handler = (Handler) taskResultCallback2.extra;
                            ActionRunnable actionRunnable = (ActionRunnable) taskResultCallback2.callback;
                            handler.postDelayed(actionRunnable, 10000L);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("ivGift");
                    throw null;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(animator, "animation");
                PaintingRevealImageView paintingRevealImageView = (PaintingRevealImageView) this.target;
                paintingRevealImageView.setVisibility(8);
                // Once the view is gone, the bitmap is recycled and the field cleared, so a later
                // reveal needs a fresh bitmap set on the view.
                Bitmap bitmap = paintingRevealImageView.bitmap;
                if (bitmap != null) {
                    bitmap.recycle();
                }
                paintingRevealImageView.bitmap = null;
                return;
            case 6:
                Intrinsics.checkNotNullParameter(animator, "p0");
                ((LottieAnimationView) this.target).setVisibility(8);
                return;
            case 7:
                ((ShimmerFrameLayout) this.target).stopShimmer();
                return;
            case 8:
                ((View) ((Ref.ObjectRef) this.target).element).setVisibility(8);
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "p0");
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) this.target;
                // isLayoutDone is set before playLivingVideo runs, so the video call already sees
                // the layout as done; full alpha then shows the finished image and the secondary
                // image when present.
                taskFinishedWithRecommendListActivity.isLayoutDone = true;
                taskFinishedWithRecommendListActivity.playLivingVideo(taskFinishedWithRecommendListActivity.paintingTask);
                View view = taskFinishedWithRecommendListActivity.finishBitmapView;
                if (view != null) {
                    view.setAlpha(1.0f);
                }
                View secondaryView = taskFinishedWithRecommendListActivity.secondaryImage;
                if (secondaryView != null) {
                    secondaryView.setAlpha(1.0f);
                    return;
                }
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator p0) {
        // Repeat triggers no state change for any kind; kinds 4, 7 and 8 even skip the null check
        // on the animator.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(p0, "animation");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(p0, "animation");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(p0, "animation");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(p0, "animation");
                return;
            case 4:
                return;
            case 5:
                Intrinsics.checkNotNullParameter(p0, "animation");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return;
            case 7:
                return;
            case 8:
                return;
            default:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        // Follows the same per-kind pattern as onAnimationRepeat, so starting an animation never
        // changes any view or state.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 4:
                return;
            case 5:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
            case 7:
                return;
            case 8:
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
        }
    }
}
