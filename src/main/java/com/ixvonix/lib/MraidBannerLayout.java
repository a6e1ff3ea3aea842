/*
 * An abstract RelativeLayout base for banner views. Each touch event is first passed to SafeDK's
 * DetectTouchUtils and then dispatched normally. setBannerListener swaps in a fresh listener
 * adapter, while the handler getter and setter hold nothing.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public abstract class MraidBannerLayout extends RelativeLayout {
    /**
     * Remains null until setBannerListener runs, so getMraidListener can return null.
     */
    public MraidListenerAdapter bannerListener;

    public MraidBannerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Returns null when the view was inflated with a context that is not an Activity, such as a
     * wrapped or application context.
     */
    private Activity getActivity() {
        Context context = getContext();
        if (context instanceof Activity) {
            return (Activity)context;
        }
        return null;
    }

    public MraidListener getMraidListener() {
        return this.bannerListener;
    }

    public MraidHandler getOxMraid() {
        return null;
    }

    /**
     * The callback argument is ignored; every call replaces the adapter with a new one built with
     * 19.
     */
    public void setBannerListener(BannerCallback bannerCallback) {
        this.bannerListener = new MraidListenerAdapter(19);
    }

    public void setOxMraid(MraidHandler mraidHandler) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The hook runs before the event reaches children, and the result of the normal dispatch
        // is returned unchanged.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onMeasure(int n, int n2) {
        // The condition 1 == 0 is constant false, so measuring always goes through RelativeLayout.
        if (1 == 0) {
            this.setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(n, n2);
    }
}
