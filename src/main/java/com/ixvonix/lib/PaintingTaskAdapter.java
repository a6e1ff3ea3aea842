package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norsalix.art.coloring.color.number.paint.animal.R;

/**
 * The task grid of a theme or module page: two columns of paintings, told to the page's
 * taskClickListener when tapped.
 */
public final class PaintingTaskAdapter extends PagingAdapterBase {
    /** Told of taps and long presses on the cells. */
    public PaintingTaskListener2 taskClickListener;

    public PaintingTaskAdapter(Context context, boolean showTitle, boolean showProgress, boolean showLike, boolean showTag,
                               boolean wallpaperMode, int spanCount, boolean enableLoadMore, int state, Object owner,
                               boolean flag, String themeKey, boolean flag2, int mask) {
        super(context, showTitle, showProgress, showLike, showTag, wallpaperMode, spanCount, enableLoadMore, state, owner,
                flag, themeKey, flag2, mask);
    }

    @Override
    public PaintingTaskListener2 taskListener() {
        return taskClickListener != null ? taskClickListener : super.taskListener();
    }

    /** A two-column vertical grid for this adapter's cells. */
    public RecyclerView.LayoutManager createLayoutManager(PaintingTaskAdapter adapter) {
        int columns = Math.max(adapter.getSpanCount(), 2);
        return new StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL);
    }

    /** Even gaps between the cells, as wide as the task list's half margin on each side. */
    public RecyclerView.ItemDecoration createItemDecoration(Resources resources) {
        return new GridSpacingDecoration(Math.max(getSpanCount(), 2), 0,
                resources.getDimensionPixelSize(R.dimen.task_brief_item_horizontal_half_margin));
    }
}
