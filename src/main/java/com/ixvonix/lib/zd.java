package com.ixvonix.lib;

/**
 * What a bottom sheet's insets listener works on: a, whether the gesture inset at the bottom
 * counts; b, the sheet's behaviour.
 */
public final class zd {
    public final boolean a;
    public final InsetsBottomSheetBehavior b;

    public zd(boolean a, InsetsBottomSheetBehavior b) {
        this.a = a;
        this.b = b;
    }
}
