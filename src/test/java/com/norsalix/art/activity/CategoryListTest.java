/*
 * Checks the category list fragment end to end on a bare host activity. The fragment is attached
 * first, then category data is pushed through the shared library API. The test reads the
 * activities the host starts: the pending category's detail page first, then the theme page after
 * a tap on the second row. It ends by building that theme page from the captured intent and
 * closing it.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.CategoryListFragment;
import com.ixvonix.lib.LibraryApiProvider;
import com.ixvonix.lib.LoadState;
import com.ixvonix.lib.ThemeResult;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.server.ContentServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The category list opens its pending category once loaded, and a tap on "Themes" the module theme page. */
@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {
    /** The list loads its categories from the server as it is made. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the class, before any fragment asks the server for categories.
        ContentServer.shared();
    }

    @Test
    public void loadedListOpensThePendingCategoryAndThemesOpensTheThemePage() {
        // A host that has run its full lifecycle can take a fragment and start activities that the
        // shadow records.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CategoryListFragment categories = new CategoryListFragment();
        // The key is set before the fragment is added, so the matching entry is opened as soon as
        // the data arrives.
        categories.pendingCategoryKey = "animals";
        // commitNow attaches the fragment at once, so it is already observing categoryData when
        // the value is set below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, categories).commitNow();

        // Of the two SUCCESS entries, only "animals" matches the pending key, so the detail page
        // opens with the title "Animals".
        LibraryApiProvider.getApi().categoryData.setValue(new ThemeResult(LoadState.SUCCESS, List.of(
                new LibraryTaskData("animals", null, "Animals", null), new LibraryTaskData("themes", null, "Themes", null)), null));
        Intent category = shadowOf(host).getNextStartedActivity();
        assertEquals(CategoryDetailActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("Animals", category.getStringExtra("extra_category_title"));

        RecyclerView list = (RecyclerView) categories.categoryList;
        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt
        // would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Child 1 is the second entry, "Themes".
        list.getChildAt(1).performClick();
        Intent themes = shadowOf(host).getNextStartedActivity();
        assertEquals(ModuleThemeActivity.class.getName(), themes.getComponent().getClassName());

        // The theme page is built from the captured intent, which shows that the title extra
        // reaches its title view.
        ModuleThemeActivity page = Robolectric.buildActivity(ModuleThemeActivity.class, themes).setup().get();
        assertEquals("Themes", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        page.findViewById(R.id.iv_close).performClick();
        assertTrue(page.isFinishing());
    }
}
