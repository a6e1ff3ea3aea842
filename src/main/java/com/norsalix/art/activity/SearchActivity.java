package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.EventTracker;
import com.ixvonix.lib.HotWordsRepository;
import com.ixvonix.lib.LoadState;
import com.ixvonix.lib.Resource;
import com.ixvonix.lib.SearchClickListener;
import com.ixvonix.lib.SearchEditorActionListener;
import com.ixvonix.lib.SearchRepository;
import com.ixvonix.lib.SwitchLambda;
import com.ixvonix.lib.TaskBriefAdapter;
import com.ixvonix.lib.TaskEventBus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.SearchResult;
import com.norsalix.art.coloring.color.number.paint.animal.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The search screen: a search field with back and clear buttons, the server's hot words, the
 * paintings found (then those recommended with them), and an error view whose button retries the
 * last search.
 */
public class SearchActivity extends BaseActivity {
    public static int DEFAULT_INDEX;

    public AppCompatEditText etSearchView;
    /** The keyword of the last search, which a retry searches again. */
    public String currentKeyword = "";
    /** The bus that tells the painting screen where its task was opened from. */
    public final kotlin.Lazy<TaskEventBus> sourceTracker = kotlin.LazyKt.lazy(TaskEventBus::getInstance);
    public final SearchRepository searchRepository = new SearchRepository();
    /** The shown results: the paintings found, then the recommended ones. */
    public TaskBriefAdapter resultAdapter;
    /** How many of the shown results were found (the rest are recommended). */
    public int foundCount;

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
        resultAdapter = new TaskBriefAdapter() {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                PaintingTaskBrief brief = items.get(position);
                int from = position < foundCount ? 0 : 1;
                holder.itemView.setOnClickListener(v -> new SwitchLambda(2, SearchActivity.this, brief).invoke(from));
            }
        };
        RecyclerView results = findViewById(R.id.rv_search_result);
        results.setLayoutManager(new GridLayoutManager(this, 2));
        results.setAdapter(resultAdapter);
        HotWordsRepository.hotWords.observe(this, this::showHotWords);
        searchRepository.searchResult.observe(this, result -> showResult((Resource) result));
        HotWordsRepository.refresh();
        etSearchView.post(() -> runPendingAction(this));
    }

    /** Focuses the search field and asks for the keyboard once the screen is up. */
    public static void runPendingAction(SearchActivity activity) {
        activity.etSearchView.requestFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(activity.etSearchView, 0);
        }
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
        searchRepository.search(keyword);
    }

    /** Shows the hot words, each a button that searches it. */
    private void showHotWords(List<String> words) {
        LinearLayout container = findViewById(R.id.layout_hot_words);
        container.removeAllViews();
        for (String word : words) {
            TextView view = new TextView(this);
            view.setText(word);
            view.setPadding(24, 12, 24, 12);
            view.setOnClickListener(v -> {
                etSearchView.setText(word);
                search(word);
            });
            container.addView(view);
        }
    }

    /** Shows a search's outcome: its paintings, or the error view on a failure. */
    private void showResult(Resource resource) {
        if (resource == null || resource.status == LoadState.LOADING) {
            return;
        }
        boolean failed = resource.status == LoadState.ERROR;
        findViewById(R.id.layout_error).setVisibility(failed ? View.VISIBLE : View.GONE);
        findViewById(R.id.rv_search_result).setVisibility(failed ? View.GONE : View.VISIBLE);
        if (!failed) {
            SearchResult result = (SearchResult) resource.data;
            List<PaintingTaskBrief> shown = new ArrayList<>(result.searchList);
            foundCount = shown.size();
            shown.addAll(result.recList);
            resultAdapter.submitTasks(shown);
        }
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
