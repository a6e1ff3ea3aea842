/*
 * Builds the theme page in code: the inflated activity_module_theme header sits on top of a
 * RecyclerView that takes the remaining height. PaintingCache live data keyed by the module key
 * extra gives ThemeRowAdapter a fresh copy of each successful list, and every row is then redrawn.
 * Each row's holder carries the page's NotificationParams. Its click goes to a ClickDispatcher of
 * kind 23 that holds the holder and the bound theme.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AdNetworkRegistry;
import com.ixvonix.lib.AdSource;
import com.ixvonix.lib.ClickDispatcher;
import com.ixvonix.lib.ClickDispatcher3;
import com.ixvonix.lib.LoadState;
import com.ixvonix.lib.NotificationParams;
import com.ixvonix.lib.PaintingCache;
import com.ixvonix.lib.ThemeHolder;
import com.ixvonix.lib.ThemeResult;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

/**
 * A module's theme page: its title (extra "extra_module_title"), a close button that ends it, and
 * the themes of the server's list "extra_module_key", one row each; a row opens its theme
 * (ClickDispatcher kind 23).
 */
public class ModuleThemeActivity extends BaseActivity {
    /** The default the openers read under these names. */
    public static final int DEFAULT_INDEX = 0;
    /**
     * An alias of DEFAULT_INDEX, so it reads 0.
     */
    public static final int stable = DEFAULT_INDEX;

    /** The ad shown before a theme of the page opens. */
    public final AdSource adSource = AdNetworkRegistry.themeInter.getValue();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        // The header is inflated against the page with attachToRoot false, so it is not attached
        // yet. addView then attaches it with the full-width, wrap-height params given here.
        page.addView(getLayoutInflater().inflate(R.layout.activity_module_theme, page, false),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ThemeRowAdapter adapter = new ThemeRowAdapter(new NotificationParams(this, 0));
        RecyclerView list = new RecyclerView(this);
        list.setId(R.id.module_theme_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        page.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(page);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("extra_module_title"));
        findViewById(R.id.iv_close).setOnClickListener(new ClickDispatcher3(this, 4));
        String key = getIntent().getStringExtra("extra_module_key");
        // A null key becomes the empty string. Only a SUCCESS result whose data is a List replaces
        // the rows; any other result leaves them as they are.
        PaintingCache.getTaskListLiveData(key == null ? "" : key, false, false, false).observe(this, value -> {
            ThemeResult result = (ThemeResult) value;
            if (result != null && result.status == LoadState.SUCCESS && result.data instanceof List) {
                // Copying keeps the adapter's rows apart from the cached list.
                // notifyDataSetChanged then rebinds every row, since no finer change is computed.
                adapter.themes = new ArrayList<>((List<PaintingTaskBrief>) result.data);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** The theme rows: each shows its theme's title and tells the page (params) when tapped. */
    static final class ThemeRowAdapter extends RecyclerView.Adapter<ThemeHolder> {
        final NotificationParams params;
        /**
         * Starts empty, so the count is 0 and nothing binds until the first successful result
         * arrives.
         */
        List<PaintingTaskBrief> themes = new ArrayList<>();

        ThemeRowAdapter(NotificationParams params) {
            this.params = params;
        }

        @NonNull
        @Override
        public ThemeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // setPadding takes pixels, so each side gets 32 px whatever the screen density.
            row.setPadding(32, 32, 32, 32);
            row.setTextSize(16);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ThemeHolder holder = new ThemeHolder(row);
            // Every holder gets the same params object, the page's NotificationParams of kind 0.
            holder.params = params;
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ThemeHolder holder, int position) {
            PaintingTaskBrief theme = themes.get(position);
            ((TextView) holder.itemView).setText(theme.title);
            // A new listener is set on each bind because a recycled row must report the theme now
            // at its position, not the one it showed before.
            holder.itemView.setOnClickListener(new ClickDispatcher(23, holder, theme));
        }

        @Override
        public int getItemCount() {
            return themes.size();
        }
    }
}
