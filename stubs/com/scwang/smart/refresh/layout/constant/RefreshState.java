// Stand-in for refresh-layout-kernel's RefreshState: the states a pull-to-refresh layout passes
// through, in the library's order, with the flags the kernel reads.
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None(false, false, false),
    PullDownToRefresh(true, false, false),
    PullUpToLoad(true, false, false),
    PullDownCanceled(false, false, false),
    PullUpCanceled(false, false, false),
    ReleaseToRefresh(true, false, false),
    ReleaseToLoad(true, false, false),
    ReleaseToTwoLevel(true, false, false),
    TwoLevelReleased(false, false, false),
    RefreshReleased(false, false, false),
    LoadReleased(false, false, false),
    Refreshing(false, true, false),
    Loading(false, true, false),
    TwoLevel(false, true, false),
    RefreshFinish(false, false, true),
    LoadFinish(false, false, true),
    TwoLevelFinish(false, false, true);

    /** The user is pulling. */
    public final boolean isDragging;
    /** A refresh or load is running. */
    public final boolean isOpening;
    /** A refresh or load is closing. */
    public final boolean isFinishing;

    RefreshState(boolean isDragging, boolean isOpening, boolean isFinishing) {
        this.isDragging = isDragging;
        this.isOpening = isOpening;
        this.isFinishing = isFinishing;
    }
}
