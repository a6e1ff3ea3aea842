package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixvonix.lib.EventTracker;
import com.ixvonix.lib.SearchClickListener;
import com.ixvonix.lib.SearchEditorActionListener;
import com.ixvonix.lib.TaskEventBus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.coloring.color.number.paint.animal.R;

/**
 * The search screen: a search field with back and clear buttons, and an error view whose button
 * retries the last search.
 */
public class SearchActivity extends BaseActivity {
    public static int DEFAULT_INDEX;

    public AppCompatEditText etSearchView;
    /** The keyword of the last search, which a retry searches again. */
    public String currentKeyword = "";
    /** The bus that tells the painting screen where its task was opened from. */
    public final kotlin.Lazy<TaskEventBus> sourceTracker = kotlin.LazyKt.lazy(TaskEventBus::getInstance);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setStateBarMargin(findViewById(R.id.search_bar_layout));
        etSearchView = findViewById(R.id.et_search_view);
        findViewById(R.id.iv_back).setOnClickListener(new SearchClickListener(this, 0));
        findViewById(R.id.iv_clear).setOnClickListener(new SearchClickListener(this, 1));
        findViewById(R.id.tv_try_again).setOnClickListener(new SearchClickListener(this, 2));
        etSearchView.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    /** Searches what the user typed; a blank keyword is ignored. */
    public void search(String keyword) {
        String trimmed = keyword.trim();
        if (trimmed.isEmpty()) {
            return;
        }
        performSearch(trimmed);
    }

    /** Runs the search for the keyword and keeps it for a retry. */
    public void performSearch(String keyword) {
        currentKeyword = keyword;
        findViewById(R.id.layout_error).setVisibility(View.GONE);
    }

    /** Reports the result the user picked. */
    public void onTaskSelected(PaintingTaskBrief brief) {
        Bundle params = new Bundle();
        params.putString("id", brief.getId());
        EventTracker.logEvent(params, "Search_Result_onClick");
    }

    /** Opens the painting of the picked result. */
    public void openTask(PaintingTaskBrief brief) {
        startActivity(EventTracker.createTaskIntent(this, brief, "search"));
    }
}
