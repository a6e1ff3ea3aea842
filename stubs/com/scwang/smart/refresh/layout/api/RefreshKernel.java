// Stand-in for refresh-layout-kernel's RefreshKernel: what components call to change the state.
package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshKernel {
    void setStateInternal(RefreshState state);

    /** Moves the pull offset to spinner; dragging tells whether the user is pulling. */
    void moveSpinner(int spinner, boolean dragging);
}
