/*
 * Walks a user from the home screen to a painting through search. A search button is wired through
 * SearchStore and SearchStateHandler and opens SearchActivity. That screen fills its hot-word row
 * from the server, and a keyboard search fills the result list. Tapping the first result starts
 * PaintingTaskActivity with that painting's id. Server replies arrive asynchronously, so each wait
 * goes through await, which alternates real sleeps with draining the main looper.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.LibraryTaskListFragment;
import com.ixvonix.lib.LiveDataObserver;
import com.ixvonix.lib.SearchStateHandler;
import com.ixvonix.lib.SearchStore;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.server.ContentServer;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The gallery's search button opens the search screen, which shows the server's hot words and results. */
@RunWith(RobolectricTestRunner.class)
public class SearchFromGalleryTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before the class's tests, so the server the search screen queries is up before
        // any activity is built.
        ContentServer.shared();
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), draining the main looper each round so
     * posted callbacks run. On timeout it returns quietly and leaves the next assertion to fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void searchButtonOpensSearchWhoseResultOpensItsPainting() throws Exception {
        // The gallery's search button, as LibraryTaskListFragment binds it through the search store.
        PaintingTaskListActivity home = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        // A plain ImageView made here; clicking it starts SearchActivity only after the observer
        // chain on the next line has bound it.
        ImageView searchButton = new ImageView(home);
        // Observing with home as the owner ties delivery to the home activity's lifecycle, which
        // is already resumed after setup().
        new SearchStore().getData().observe(home, new LiveDataObserver(14,
                new SearchStateHandler(searchButton, new LibraryTaskListFragment(), searchButton, home, 3)));
        searchButton.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), opened.getComponent().getClassName());

        // Replays the captured intent into a new SearchActivity, as the system would launch it.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, opened).setup().get();
        LinearLayout hotWords = search.findViewById(R.id.layout_hot_words);
        // Hot words load asynchronously, one TextView per word in this row, and the first word
        // must read "Cat".
        await(() -> hotWords.getChildCount() > 0);
        assertEquals("Cat", ((TextView) hotWords.getChildAt(0)).getText().toString());

        search.etSearchView.setText("ow");
        search.etSearchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        // Waits for the adapter to get data. The RecyclerView can only have child views after a
        // layout pass.
        await(() -> search.resultAdapter.getItemCount() > 0);
        results.measure(0, 0);
        // The list has no real window here, so it is measured and laid out by hand at 1080x1920 to
        // create child views that can be clicked.
        results.layout(0, 0, 1080, 1920);
        results.getChildAt(0).performClick();
        Intent painting = shadowOf(search).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), painting.getComponent().getClassName());
        // Searching "ow" must put owl03 first, and its id travels in the "extra_id" extra.
        assertEquals("owl03", painting.getStringExtra("extra_id"));
    }
}
