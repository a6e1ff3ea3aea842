/*
 * Lets the user drag and fling a header view inside a CoordinatorLayout by touch. On ACTION_DOWN,
 * onInterceptTouchEvent decides whether a drag may start, and it claims the gesture once a drag
 * moves past the touch slop. onTouchEvent then moves the header through the abstract
 * setHeaderOffset on each move and starts an OverScroller fling on release. Both handlers share
 * the pointer id, last Y, drag flag and velocity tracker. They also cast this to
 * AppBarLayout.BaseBehavior and the child to AppBarLayout, so other types fail with
 * ClassCastException on those paths.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;

public abstract class HeaderBehavior extends OffsetBehaviorBase {
    public boolean isDragging;
    public int activePointerId;
    /**
     * Runnable currently posted to animate a fling, kept so that the next release can remove it
     * before posting another.
     */
    public FlingRunnable flingRunnable;
    public OverScroller scroller;
    public int lastMotionY;
    public int touchSlop;
    public VelocityTracker velocityTracker;

    public HeaderBehavior() {
    }

    public HeaderBehavior(int i) {
        super(i);
    }

    /**
     * Passes the widest int range, so the offset is limited only by what the subclass's
     * setHeaderOffset does.
     */
    public final void scrollToOffset(
            final CoordinatorLayout parent, final View view, final int offset) {
        setHeaderOffset(parent, view, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Callers pass the bounds the offset must stay within; no caller here uses the int returned.
     */
    public abstract int setHeaderOffset(
            CoordinatorLayout parent, View header, int offset, int minOffset, int maxOffset);

    public abstract int getCurrentOffset();

    @Override
    public final boolean onInterceptTouchEvent(
            final CoordinatorLayout parent, final View child, final MotionEvent ev) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        final int action = ev.getActionMasked();

        // Shortcut since we're being dragged
        if (action == MotionEvent.ACTION_MOVE && isDragging) {
            // While a drag is active, a move whose Y has left the last position by more than the
            // slop claims the gesture. With lastMotionY 100 and slop 8, a Y of 110 gives a gap of
            // 10, so lastMotionY becomes 110 and true is returned.
            final int activePointerId = this.activePointerId;
            if (activePointerId == -1) {
                // If we don't have a valid id, the touch down wasn't on content.
                return false;
            }

            final int pointerIndex = ev.findPointerIndex(activePointerId);
            if (pointerIndex == -1) {
                return false;
            }

            final int y = (int) ev.getY(pointerIndex);
            final int yDiff = Math.abs(y - lastMotionY);
            if (yDiff > touchSlop) {
                lastMotionY = y;
                return true;
            }
        }

        if (action == MotionEvent.ACTION_DOWN) {
            activePointerId = -1;

            int downX = (int) ev.getX();
            int downY = (int) ev.getY();

            // Check if can drag the header: a tracked scrolling child must be shown and at its top
            boolean canDragView;
            // A stored reference whose view has been cleared also refuses the drag. Only when no
            // reference is stored does the parent's p check with the down point and child decide.
            Reference scrollChildRef = ((AppBarLayout.BaseBehavior) this).l;
            View scrollChild = scrollChildRef != null ? (View) scrollChildRef.get() : null;
            if (scrollChildRef != null
                    && (scrollChild == null || !scrollChild.isShown() || scrollChild.canScrollVertically(-1))) {
                canDragView = false;
            } else {
                canDragView = parent.p(downX, downY, child);
            }
            isDragging = canDragView;

            if (canDragView) {
                lastMotionY = downY;
                activePointerId = ev.getPointerId(0);

                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }

                // A fling still running is stopped and the down is claimed, so touching the header
                // halts it at once.
                if (scroller != null && !scroller.isFinished()) {
                    scroller.abortAnimation();
                    return true;
                }
            }
        }

        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(
            final CoordinatorLayout parent, final View child, final MotionEvent ev) {
        boolean flung = false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    // Velocity is in pixels per second. The fling runs on Y only, starting from
                    // the current offset and bounded between minus the total scroll range and 0,
                    // so a range of 300 allows -300 to 0.
                    velocityTracker.computeCurrentVelocity(1000);
                    final float yVelocity = velocityTracker.getYVelocity(activePointerId);
                    AppBarLayout appBarLayout = (AppBarLayout) child;
                    int minOffset = -appBarLayout.getTotalScrollRange();
                    // Any earlier fling runnable is removed first, so two never animate the same
                    // view.
                    if (flingRunnable != null) {
                        child.removeCallbacks(flingRunnable);
                        flingRunnable = null;
                    }
                    if (scroller == null) {
                        scroller = new OverScroller(child.getContext());
                    }
                    scroller.fling(
                            0,
                            getTopAndBottomOffset(),
                            0,
                            Math.round(yVelocity),
                            0,
                            0,
                            minOffset,
                            0);
                    // A true result means the scroller has motion to play, so a FlingRunnable
                    // built over this behavior, parent and child is posted for the next animation
                    // frame. Otherwise nothing is posted and the branch below runs at once.
                    if (scroller.computeScrollOffset()) {
                        flingRunnable = new FlingRunnable(
                                this, parent, child, 0);
                        ViewCompat.postOnAnimation(child, flingRunnable);
                    } else {
                        ((AppBarLayout.BaseBehavior) this).m(parent, appBarLayout);
                        if (appBarLayout.m) {
                            appBarLayout.g(appBarLayout.h(AppBarLayout.BaseBehavior.j(parent)));
                        }
                    }
                    // Set so that the method still returns true after the fallthrough below clears
                    // isDragging.
                    flung = true;
                }
                // $FALLTHROUGH
            case MotionEvent.ACTION_CANCEL:
                // Up falls through to here so both actions end the gesture the same way. Once the
                // tracker is recycled and nulled, the addMovement at the end is skipped.
                isDragging = false;
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = ev.findPointerIndex(activePointerId);
                if (activePointerIndex == -1) {
                    return false;
                }

                final int y = (int) ev.getY(activePointerIndex);
                // Finger travel maps straight to offset: lastMotionY 200 and Y 180 give dy 20, so
                // the new offset is the current one minus 20.
                int dy = lastMotionY - y;

                lastMotionY = y;
                AppBarLayout appBarLayout = (AppBarLayout) child;
                // The lower bound is minus the down nested scroll range plus the top inset, so a
                // range of 400 with an inset of 24 allows -376 to 0.
                int min = -appBarLayout.getDownNestedScrollRange() + appBarLayout.getTopInset();
                setHeaderOffset(parent, child, getCurrentOffset() - dy, min, 0);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = ev.getActionIndex();
                // Tracking moves to the pointer at index 1 if index 0 lifted, and to index 0
                // otherwise. Adding 0.5 before the cast rounds a non-negative Y to the nearest
                // int.
                final int newPointerIndex = pointerIndex == 0
                        ? 1
                        : 0;
                activePointerId = ev.getPointerId(newPointerIndex);
                lastMotionY = (int) (ev.getY(newPointerIndex) + 0.5f);
                break;
            }
        }

        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }

        // Reports the event as consumed while dragging, or on any release handled while a tracker
        // existed.
        return isDragging || flung;
    }
}
