// Stand-in for the Facebook Audience Network SDK's AdComponentViewParentApi: the view-parent calls
// an ad component forwards to its frame.
package com.facebook.ads.internal.api;

import android.view.View;
import android.view.ViewGroup;

public interface AdComponentViewParentApi {
    void addView(View view, int index, ViewGroup.LayoutParams params);

    void addView(View view, ViewGroup.LayoutParams params);

    void addView(View view, int width, int height);

    void addView(View view);

    void addView(View view, int index);

    void bringChildToFront(View view);

    void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    void onVisibilityChanged(View changedView, int visibility);

    void onWindowFocusChanged(boolean hasWindowFocus);

    void setLayoutParams(ViewGroup.LayoutParams params);

    void setMeasuredDimension(int measuredWidth, int measuredHeight);

    void onAttachedToWindow();

    void onDetachedFromWindow();
}
