// Stand-in for SmartRefreshLayout (io.github.scwang90 refresh-layout-kernel), which the registry
// serves only built on the old support library: a layout holding the list, with its refresh state
// and the load-more switch.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    private boolean lastRefreshSucceeded;
    private boolean enableLoadMore = true;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ends the running refresh, telling whether it succeeded. */
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success, null);
    }

    /** Ends the running refresh after delayed ms (here at once); noMoreData may be null. */
    public SmartRefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData) {
        lastRefreshSucceeded = success;
        if (Boolean.TRUE.equals(noMoreData)) {
            enableLoadMore = false;
        }
        return this;
    }

    /** Turns pulling up to load more on or off. */
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }
}
