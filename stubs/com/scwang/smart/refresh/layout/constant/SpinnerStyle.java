// Stand-in for refresh-layout-kernel's SpinnerStyle: how a header or footer follows the pull.
package com.scwang.smart.refresh.layout.constant;

public final class SpinnerStyle {
    /** Moves with the content. */
    public static final SpinnerStyle Translate = new SpinnerStyle(false);
    /** Stays behind the content, which slides over it. */
    public static final SpinnerStyle FixedBehind = new SpinnerStyle(false);
    /** Grows with the pull. */
    public static final SpinnerStyle Scale = new SpinnerStyle(true);

    /** Whether the view is measured again to the pulled height. */
    public final boolean scale;

    private SpinnerStyle(boolean scale) {
        this.scale = scale;
    }
}
