// Stand-in for the Facebook SDK's internal listener class P, which the app also uses as a touch
// listener: only that use, kind 6, is here.
package com.facebook.internal;

import android.view.MotionEvent;
import android.view.View;

/** Kind 6 takes every touch, so the views under the one it is set on get none. */
public final class P implements View.OnTouchListener {
    private final int kind;

    public P(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return kind == 6;
    }
}
