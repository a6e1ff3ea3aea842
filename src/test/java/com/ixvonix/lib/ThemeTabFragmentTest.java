/*
 * Opens the home screen's discover tab against the shared ContentServer. It taps the first row of
 * the theme list and then of the module list, and checks each started intent's target activity and
 * id extra. The lists fill from background loads, so rows polls until one has children.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.server.ContentServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen's discover tab lists the server's themes and modules; a tap opens the page of one. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTabFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ContentServer.shared();
    }

    /**
     * Polls up to 100 times with 50 ms sleeps, about 5 s, idling the main looper each time. If the
     * attempts run out, the last list is returned even if it has no children.
     */
    private static RecyclerView rows(PaintingTaskListActivity home, int slot) throws InterruptedException {
        RecyclerView list = null;
        for (int i = 0; i < 100 && (list == null || list.getChildCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // The list is the first child of the slot's container view. It is looked up again each
            // round, in case the slot's content is replaced while loading.
            list = (RecyclerView) ((android.view.ViewGroup) home.findViewById(slot)).getChildAt(0);
            // The list is measured and laid out at 1080 by 900 by hand, since a RecyclerView only
            // creates its child rows during layout.
            list.measure(1080, 900);
            list.layout(0, 0, 1080, 900);
        }
        return list;
    }

    @Test
    public void discoverTabListsThemesAndModulesAndOpensThem() throws Exception {
        PaintingTaskListActivity home = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        LinearLayout tabBar = home.findViewById(R.id.ll_tab_container);
        // The tab bar's children follow TabInfo's order, so the discover tab's ordinal is its
        // index. executePendingTransactions then applies the tab switch at once.
        tabBar.getChildAt(TabInfo.TAB_INFO_DISCOVER.ordinal()).performClick();
        home.getSupportFragmentManager().executePendingTransactions();

        rows(home, R.id.discover_themes).getChildAt(0).performClick();
        Intent theme = shadowOf(home).getNextStartedActivity();
        assertEquals(ThemeDetailActivity.class.getName(), theme.getComponent().getClassName());
        assertEquals("theme_pets", theme.getStringExtra("extra_theme_id"));

        rows(home, R.id.discover_modules).getChildAt(0).performClick();
        Intent module = shadowOf(home).getNextStartedActivity();
        assertEquals(ModuleDetailActivity.class.getName(), module.getComponent().getClassName());
        assertEquals("animals", module.getStringExtra("extra_module_id"));
    }
}
