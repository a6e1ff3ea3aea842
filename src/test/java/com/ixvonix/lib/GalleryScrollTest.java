/*
 * Builds the home screen and waits for the gallery's first page list to fill. It then scrolls that
 * list and checks that the scroll-to-top button appears once the scroll settles.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.server.ContentServer;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryScrollTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ContentServer.shared();
    }

    /** Once a gallery list scrolled down comes to rest, the scroll-to-top button shows. */
    @Test
    public void listComingToRestBelowItsTopShowsScrollToTop() throws Exception {
        // These maps are static, so they are cleared to keep entries from an earlier test from
        // carrying over.
        ConfigHolder.moduleMap.clear();
        ConfigHolder.taskListMap.clear();
        PaintingTaskListActivity home = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        LibraryTaskListFragment gallery = (LibraryTaskListFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
        RecyclerView list = null;
        // Polls up to 100 times, each with 50 ms of real sleep and 50 ms of looper time (about 5 s
        // in all). It re-reads the first page's fragment each time, since the fragment may not
        // exist yet, until its list has children.
        for (int i = 0; i < 100 && (list == null || list.getChildCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            AchieveFragment first = gallery.pagerAdapter.taskFragmentAt(0);
            list = first == null ? null : first.recyclerView;
        }
        assertTrue(list != null && list.getChildCount() > 0);
        assertEquals(View.GONE, gallery.ivScrollToTop.getVisibility());

        // Scrolls 200 px down to leave the top; 2 s of looper time lets the smooth scroll finish
        // and the list come to rest.
        list.smoothScrollBy(0, 200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(View.VISIBLE, gallery.ivScrollToTop.getVisibility());
    }
}
