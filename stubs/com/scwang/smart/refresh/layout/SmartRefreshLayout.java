// Stand-in for SmartRefreshLayout (io.github.scwang90 refresh-layout-kernel), which the registry
// serves only built on the old support library: a layout holding the list, with its refresh state
// and the load-more switch.
package com.scwang.smart.refresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.Spinner;
import com.scwang.smart.refresh.layout.api.SpinnerBase;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class SmartRefreshLayout extends FrameLayout {
    // The kernel state below carries the short names the app's kernel code reads.
    /** Margins used for a header or footer without its own. */
    public static final ViewGroup.MarginLayoutParams J0 = new ViewGroup.MarginLayoutParams(-1, -2);
    /** The current pull offset: positive pulls the header down, negative the footer up. */
    public int c;
    /** Header and footer heights, and their inset from the layout's edge. */
    public int h0, j0, l0, m0;
    /** Most the header/footer may be pulled, and where releasing starts a refresh/load, as rates of their heights. */
    public float n0 = 2.5f, o0 = 2.5f, p0 = 1f, q0 = 1f;
    /** Last touch x, for sideways drags. */
    public float k;
    /** Ids of views translated instead of the content, 0 for none. */
    public int t, u;
    /** Background colours drawn behind a fixed header/footer, 0 for none. */
    public int B0, C0;
    /** Paint for those backgrounds, made when first needed. */
    public Paint v0;
    /** Refresh enabled, load-more enabled, clip the fixed header/footer. */
    public boolean C = true, D, E, F;
    /** The content moves with the header/footer. */
    public boolean G = true, H = true;
    /** The footer follows the content when there is no more data. */
    public boolean I;
    /** No more data to load, and whether that already shows. */
    public boolean U, V;
    /** Rebound animation curve and its length in ms. */
    public Interpolator A;
    public int g = 300;
    /** The header, footer and content; null when absent. */
    public RefreshHeader s0;
    public SpinnerBase t0;
    public Spinner u0;
    /** What components call to change the state. */
    public RefreshKernel x0;
    /** The state, and the state shown while another one runs. */
    public RefreshState y0 = RefreshState.None, z0 = RefreshState.None;
    private boolean lastRefreshSucceeded;
    private boolean enableLoadMore = true;
    private boolean lastLoadMoreSucceeded;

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

    /** Ends the running load-more, telling whether it succeeded. */
    public SmartRefreshLayout finishLoadMore(boolean success) {
        lastLoadMoreSucceeded = success;
        return this;
    }

    /** Animates the pull offset to endSpinner after startDelay ms. */
    public ValueAnimator g(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        if (c == endSpinner) {
            return null;
        }
        ValueAnimator animator = ValueAnimator.ofInt(c, endSpinner);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(a -> {
            if (x0 != null) {
                x0.moveSpinner((Integer) a.getAnimatedValue(), false);
            }
        });
        animator.start();
        return animator;
    }

    /** Whether refreshing (or loading) may start, given it is enabled. */
    public boolean t(boolean enable) {
        return enable;
    }

    /** Whether the content moves with the component: enabled, absent or fixed behind. */
    public boolean u(boolean enable, RefreshComponent component) {
        return enable || component == null || component.getSpinnerStyle() == SpinnerStyle.FixedBehind;
    }

    /** Moves to state. */
    public void w(RefreshState state) {
        y0 = state;
        z0 = state;
    }

    /** Shows state while the current one runs. */
    public void setViceState(RefreshState state) {
        z0 = state;
    }

    /** Starts refreshing. */
    public void setStateRefreshing(boolean notify) {
        w(RefreshState.Refreshing);
    }

    /** Starts loading more. */
    public void setStateLoading(boolean notify) {
        w(RefreshState.Loading);
    }

    /** Turns pulling up to load more on or off. */
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }
}
