// Stand-in for refresh-layout-kernel's component callbacks (the library's SimpleComponent), under
// the name the app's kernel code uses: told how far it is pulled.
package com.scwang.smart.refresh.layout.api;

public interface SpinnerView extends RefreshHeader, SpinnerBase {
    /** Whether the component follows sideways drags. */
    boolean supportsHorizontalDrag();

    /** The pull moved: percent of the height, offset, height and the most it may be pulled. */
    void onMoving(boolean dragging, float percent, int offset, int height, int maxDragHeight);

    /** A sideways drag at percentX of the width, offsetX pixels from the left. */
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);
}
