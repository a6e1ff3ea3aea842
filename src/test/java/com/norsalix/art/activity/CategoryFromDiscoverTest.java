/*
 * Walks from the discover tab's categories to the screens they open, with data from the shared
 * content server. The rows helper idles the main looper and lays a list out until it holds the
 * expected number of rows. Each test starts with ConfigHolder's module and task list caches
 * emptied.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.CategoryListFragment;
import com.ixvonix.lib.ConfigHolder;
import com.ixvonix.lib.TabInfo;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.server.ContentServer;

import java.util.function.Supplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The discover tab lists the server's categories: a category opens its pictures, "Themes" the
 * module theme page, whose row opens the theme.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryFromDiscoverTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ContentServer.shared();
    }

    /** The lists cached for the process hold the live data of earlier tests' main loopers. */
    @Before
    public void forgetLoadedLists() {
        ConfigHolder.moduleMap.clear();
        ConfigHolder.taskListMap.clear();
    }

    /** Lays the list out until it shows `count` rows (at most 5 s). */
    private static RecyclerView rows(Supplier<RecyclerView> list, int count) throws InterruptedException {
        // The supplier is asked again each round, so the list measured is the one the screen holds
        // at that moment.
        RecyclerView rows = list.get();
        for (int i = 0; i < 100 && rows.getChildCount() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            rows = list.get();
            // A raw 1080 or 1920 carries no MeasureSpec mode bits, so both are unspecified sizes;
            // the layout at 1080 by 1920 then binds rows.
            rows.measure(1080, 1920);
            rows.layout(0, 0, 1080, 1920);
        }
        // The count must match exactly: fewer rows after the 5 s, or more rows, fails here.
        assertEquals(count, rows.getChildCount());
        return rows;
    }

    @Test
    public void categoriesOpenTheirPicturesAndThemes() throws Exception {
        PaintingTaskListActivity home = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        LinearLayout tabBar = home.findViewById(R.id.ll_tab_container);
        // The discover tab is found by its TabInfo ordinal, so the tab bar's children must follow
        // the enum's order.
        tabBar.getChildAt(TabInfo.TAB_INFO_DISCOVER.ordinal()).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        CategoryListFragment categories = (CategoryListFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.content).getChildFragmentManager().findFragmentById(R.id.discover_categories);
        RecyclerView list = rows(() -> (RecyclerView) categories.categoryList, 3);
        // Drops the starts queued while loading, so each getNextStartedActivity below returns the
        // intent from the click.
        shadowOf(home).clearNextStartedActivities();

        list.getChildAt(0).performClick();
        Intent category = shadowOf(home).getNextStartedActivity();
        CategoryDetailActivity pictures = Robolectric.buildActivity(CategoryDetailActivity.class, category).setup().get();
        assertEquals("Animals", ((TextView) pictures.findViewById(R.id.tv_title)).getText().toString());
        rows(() -> pictures.findViewById(R.id.category_task_list), 3).getChildAt(0).performClick();
        assertEquals(PaintingTaskActivity.class.getName(), shadowOf(pictures).getNextStartedActivity().getComponent().getClassName());

        // The third row is Themes, which opens the module theme page instead of a category.
        list.getChildAt(2).performClick();
        Intent themes = shadowOf(home).getNextStartedActivity();
        ModuleThemeActivity page = Robolectric.buildActivity(ModuleThemeActivity.class, themes).setup().get();
        rows(() -> page.findViewById(R.id.module_theme_list), 1).getChildAt(0).performClick();
        Intent theme = shadowOf(page).getNextStartedActivity();
        assertEquals(ThemeDetailActivity.class.getName(), theme.getComponent().getClassName());
        // The theme row's intent names theme_pets and keeps the module key themes that it came
        // from.
        assertEquals("theme_pets", theme.getStringExtra("extra_theme_id"));
        assertEquals("themes", theme.getStringExtra("extra_module_key"));
    }
}
