/*
 * One touch listener that dispatches by handlerId to the touch handling of several ad views and
 * containers, to a tap handler, or to a no-op for a task-detail dialog. Case 5 and the default
 * branch always return false, so the event still reaches the view. The other cases return whatever
 * the target's handler returns.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.device.ads.DTBAdMRAIDController;
import com.amazon.device.ads.DTBAdMRAIDExpandedController;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.vungle.ads.internal.ui.view.MRAIDAdWidget;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int handlerId;
    public final Object target;

    /**
     * Fixes handlerId at 7, which lands in the default no-op branch; the activity argument is not
     * stored.
     */
    public TouchDispatcher(TaskDetailDialogFragment target, FragmentActivity activity) {
        this.handlerId = 7;
        this.target = target;
    }

    public TouchDispatcher(Object target, int handlerId) {
        this.handlerId = handlerId;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object target = this.target;
        switch (handlerId) {
            case 0:
                return AndroidWebViewContainer.a((AndroidWebViewContainer) target, view, motionEvent);
            case 1:
                return ApsAdViewImpl.d((ApsAdViewImpl) target, view, motionEvent);
            case 2:
                return ApsInterstitialActivity.c((ApsInterstitialActivity) target, view, motionEvent);
            case 3:
                return DTBAdMRAIDController.d((DTBAdMRAIDController) target, view, motionEvent);
            case 4:
                return DTBAdMRAIDExpandedController.e((DTBAdMRAIDExpandedController) target, view, motionEvent);
            case 5:
                TapHandler tapHandler = (TapHandler) target;
                tapHandler.getClass();
                // Action 1 is MotionEvent.ACTION_UP, so only finger lifts count as taps.
                if (motionEvent.getAction() == 1) {
                    long currentTimeMillis = System.currentTimeMillis() - tapHandler.lastTapTime;
                    // a tap more than 300 ms after the previous one is not a double tap
                    if (!(currentTimeMillis >= 0 && currentTimeMillis <= 300)) {
                        // A negative gap, as after the clock moves backwards, also clears the
                        // flag.
                        tapHandler.doubleTap = false;
                    }
                    // handleTap sees doubleTap true only when this lift is within 300 ms of the
                    // previous one: lifts 200 ms apart keep it true, while 400 ms apart clear it.
                    // Afterwards the flag is set and the time recorded, so the next lift measures
                    // from this one.
                    tapHandler.handleTap();
                    tapHandler.doubleTap = true;
                    tapHandler.lastTapTime = System.currentTimeMillis();
                }
                return false;
            case 6:
                return MRAIDAdWidget.a((MRAIDAdWidget) target, view, motionEvent);
            // Default: the dialog is only null-checked, and the event is left unconsumed.
            default:
                ((TaskDetailDialogFragment) target).getClass();
                return false;
        }
    }
}
