/*
 * Builds a PagedList over PaintingTaskDataSource with one Priority shared as the list state, then
 * reads the ids of its items. The first list scrolls to its end. A second, fresh list is then
 * expected to return in its first load the same four ids the first list reached. Each load runs on
 * its own single background thread. The list's fetch and notify executors run inline on that
 * thread, so the whole load finishes inside the submitted task.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import androidx.paging.PagedList;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.server.ContentServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The task list pager's first load goes as deep as the list was paged before (a list's refresh). */
@RunWith(RobolectricTestRunner.class)
public class PaintingTaskDataSourceTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ContentServer.shared();
    }

    /** Builds the list (and scrolls to its end) on a background thread, as the app's loads run. */
    private static List<String> ids(String key, Priority listState, boolean scrollDown) throws Exception {
        // get() blocks until load returns, and rethrows any exception it threw wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(() -> load(key, listState, scrollDown)).get();
    }

    private static List<String> load(String key, Priority listState, boolean scrollDown) {
        Executor now = Runnable::run;
        // The initial load is 2 items and the prefetch distance is 1, so loadAround on index 1
        // asks for the next page of 2. With the inline executors that page is appended at once,
        // giving 4 items.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(2).setInitialLoadSizeHint(2).setPrefetchDistance(1).build();
        PagedList<PaintingTaskBrief> list = new PagedList.Builder<>(new PaintingTaskDataSource(key, false, false, listState), config)
                .setFetchExecutor(now).setNotifyExecutor(now).build();
        if (scrollDown) {
            list.loadAround(list.size() - 1);
        }
        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief brief : list) {
            ids.add(brief.getId());
        }
        return ids;
    }

    @Test
    public void aNewLoadFetchesEveryPageReachedBefore() throws Exception {
        Priority listState = new Priority();
        assertEquals(List.of("cat01", "dog02", "owl03", "fox04"), ids("", listState, true));
        assertEquals(List.of("cat01", "dog02", "owl03", "fox04"), ids("", listState, false));
    }
}
