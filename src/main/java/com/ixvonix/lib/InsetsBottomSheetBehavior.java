package com.ixvonix.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom-sheet behaviour that keeps the window-insets settings and values its insets listener
 * (ResponseHandler, zd) reads and writes. Settings: o, pad the bottom by the system window inset;
 * p and q, pad the left and right by the system bars; s, t and u, set the left, right and top
 * margins to them. Values: v, the bottom inset; w, the top inset; m, the gesture inset at the
 * bottom, which x adds to the peek height.
 */
public class InsetsBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    public int v;
    public int w;
    public int m;
    /** The peek height before any gesture inset was added; -1 until x first runs. */
    private int basePeekHeight = -1;

    public InsetsBottomSheetBehavior() {
        super();
    }

    public InsetsBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Refreshes the peek height after the insets changed: the set peek height plus m. */
    public void x() {
        if (basePeekHeight < 0) {
            basePeekHeight = getPeekHeight();
        }
        if (basePeekHeight != PEEK_HEIGHT_AUTO) {
            setPeekHeight(basePeekHeight + m);
        }
    }
}
