/*
 * Builds the category screen in code rather than from a layout: a vertical LinearLayout with a
 * title TextView over a two-column grid RecyclerView. The grid's FixedStateConfig adapter takes
 * PagedList values from PaintingCache live data keyed by the category key extra. A tapped brief
 * becomes a task intent tagged category.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.EventTracker;
import com.ixvonix.lib.FixedStateConfig;
import com.ixvonix.lib.LoadState;
import com.ixvonix.lib.PaintingCache;
import com.ixvonix.lib.ThemeResult;
import com.norsalix.art.coloring.color.number.paint.animal.R;

import kotlin.Unit;

/**
 * The screen of one category's pictures: its title (extra "extra_module_title") over the
 * server's list of the category (extra "extra_module_key"); a tap opens the picture.
 */
public class CategoryDetailActivity extends BaseActivity {
    /** The request code the category screen is started with for a result. */
    public static final int REQUEST_CODE = 1002;
    /**
     * Both names are aliases of REQUEST_CODE, so all three read 1002.
     */
    public static final int stable = REQUEST_CODE;
    public static final int DEFAULT_INDEX = REQUEST_CODE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setId(R.id.tv_title);
        title.setTextSize(18);
        title.setText(getIntent().getStringExtra("extra_module_title"));
        page.addView(title);
        FixedStateConfig adapter = new FixedStateConfig(this, 0);
        adapter.setOnItemClick(brief -> {
            startActivity(EventTracker.createTaskIntent(this, brief, "category"));
            // The click handler is a Kotlin function type, so the Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        RecyclerView list = new RecyclerView(this);
        list.setId(R.id.category_task_list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
        // A height of 0 with weight 1 makes the grid take whatever height the title leaves.
        page.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(page);
        String key = getIntent().getStringExtra("extra_module_key");
        // A missing key is replaced by the empty string, so the lookup never gets null. Any status
        // other than SUCCESS, or data that is not a PagedList, leaves the grid's current list in
        // place.
        PaintingCache.getTaskListLiveData(key == null ? "" : key, false, false, false).observe(this, value -> {
            ThemeResult result = (ThemeResult) value;
            if (result != null && result.status == LoadState.SUCCESS && result.data instanceof PagedList) {
                adapter.submitList((PagedList) result.data);
            }
        });
    }
}
