/*
 * Drives the preview of a saved work that opens when the gallery's first painting, cat01, is
 * tapped, using HomeScreenTest's helpers and the shared content server. openPreview first writes
 * ExecuteState rows into the app database, so the preview shows a finished or started work.
 * confirm taps a preview button and then OK in its confirm dialog, and startedPainting and
 * assertMyWorksInProgress poll for the outcome. Lists cached for the process are forgotten before
 * each test and the database is closed after it, so tests do not see each other's works.
 */
package com.norsalix.art;

import static com.norsalix.art.HomeScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AppComponentHolder;
import com.ixvonix.lib.ConfigHolder;
import com.ixvonix.lib.ExecuteStateRepository;
import com.ixvonix.lib.InProgressTaskFragment;
import com.ixvonix.lib.MyWorkFragment;
import com.ixvonix.lib.PagingAdapterBase;
import com.ixvonix.lib.TabInfo;
import com.ixvonix.lib.TaskDetailDialogFragment;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.database.PaintingDataBaseTest;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.server.ContentServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The preview dialog of a saved work as the gallery opens it: Restart, Delete and More pictures. */
@RunWith(RobolectricTestRunner.class)
public class WorkPreviewDialogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ContentServer.shared();
    }

    /** Each test loads its lists and paintings anew: the app keeps them for the process. */
    @Before
    public void forgetLoadedLists() {
        // Reuses HomeScreenTest's reset of the lists kept for the process, then also drops the
        // painting resources kept in ConfigHolder.taskResourceMap.
        new HomeScreenTest().forgetLoadedLists();
        ConfigHolder.taskResourceMap.clear();
    }

    /** The next test opens its own database, beside its own files. */
    @After
    public void closeDatabase() {
        new PaintingDataBaseTest().closeDatabase();
    }

    /** With the works saved, the home screen with the gallery's first painting (cat01) tapped: its preview, loaded. */
    private static TaskDetailDialogFragment openPreview(PaintingTaskListActivity home, ExecuteState... saved) throws Exception {
        for (ExecuteState state : saved) {
            // Each insert runs on a separate thread and get() waits for it, so the rows are stored
            // before the gallery is tapped.
            Executors.newSingleThreadExecutor().submit(() -> AppComponentHolder.instance.getDatabase().executeStateDao().insert(state)).get();
        }
        TaskDetailDialogFragment preview = HomeScreenTest.tapFirstPainting(home);
        // The preview's task stays null until it has loaded, so the test waits for it.
        waitUntil(() -> preview.task != null);
        assertEquals("cat01", preview.task.getId());
        return preview;
    }

    /** Taps the preview's button, then OK in the confirm dialog it shows under tag. */
    private static void confirm(PaintingTaskListActivity home, TaskDetailDialogFragment preview, int button, String tag) throws Exception {
        preview.getView().findViewById(button).performClick();
        // A one-element array lets the lambda below keep the fragment it finds, since a captured
        // local must be effectively final.
        DialogFragment[] dialog = new DialogFragment[1];
        // Waits until the tagged fragment is added and its dialog exists; getButton is only
        // reached once getDialog is non-null.
        waitUntil(() -> (dialog[0] = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && dialog[0].getDialog() != null);
        ((AlertDialog) dialog[0].getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static Intent startedPainting(PaintingTaskListActivity home) throws Exception {
        Intent[] painting = new Intent[1];
        waitUntil(() -> {
            // Drains every queued start and keeps the last one that names a component, so starts
            // without a component, and screens queued earlier, are skipped.
            for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null) painting[0] = next;
            }
            return painting[0] != null;
        });
        assertEquals(PaintingTaskActivity.class.getName(), painting[0].getComponent().getClassName());
        return painting[0];
    }

    /** My Works' in-progress page comes to list the id listed and not the id gone (if any). */
    private static void assertMyWorksInProgress(PaintingTaskListActivity home, String listed, String gone) throws Exception {
        home.showTab(TabInfo.TAB_INFO_MY_WORK, null, true);
        home.getSupportFragmentManager().executePendingTransactions();
        List<String> ids = new ArrayList<>();
        waitUntil(() -> {
            ids.clear();
            MyWorkFragment works = (MyWorkFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
            // Each step tolerates null, so while the My Works pager, its first page or its list is
            // not yet built, the poll just tries again.
            Fragment inProgress = works.pagerAdapter == null ? null : works.pagerAdapter.getFragment(0);
            RecyclerView list = inProgress == null ? null : ((InProgressTaskFragment) inProgress).mRvPaintingTaskList;
            PagingAdapterBase adapter = list == null ? null : (PagingAdapterBase) list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                ids.add(adapter.getTaskBrief(i).getId());
            }
            // With gone null, this second check holds unless some listed id is itself null.
            return ids.contains(listed) && !ids.contains(gone);
        });
    }

    @Test
    public void restartOpensAFinishedWorkUnpaintedAndMyWorksListsItInProgress() throws Exception {
        PaintingTaskListActivity home = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        // A finished work (status Done) for cat01 is saved before the preview opens.
        TaskDetailDialogFragment preview = openPreview(home, new ExecuteState("cat01", "1,4,2,3", "Done", 500L, 4, 30, 0, 0));
        assertEquals(ExecuteStatus.Done, preview.task.getExecuteStatus());

        // Restart asks for confirmation under the tag restart_confirm; OK starts the painting
        // screen, which is built here from the intent the home screen started.
        confirm(home, preview, R.id.tv_restart, "restart_confirm");
        PaintingTaskActivity painting = Robolectric.buildActivity(PaintingTaskActivity.class, startedPainting(home)).setup().get();
        waitUntil(() -> painting.paintingTask != null && !painting.isLoadingVisible());
        // The restarted work keeps the painting's 4 sections with none painted yet.
        assertEquals(4, painting.paintingTask.getSectionCount());
        assertEquals("no region painted", 0, painting.paintingTask.getExecutedSectionCount());
        assertFalse(preview.isAdded());
        assertMyWorksInProgress(home, "cat01", null);
    }

    @Test
    public void deleteOfAStartedWorkRemovesItFromMyWorksAndClosesThePreview() throws Exception {
        PaintingTaskListActivity home = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        // Two started works are saved; deleting cat01 must leave dog02 listed, which shows the
        // in-progress list was reloaded and not just emptied.
        TaskDetailDialogFragment preview = openPreview(home, new ExecuteState("dog02", "1", "Processing", 400L, 3, 30, 0, 0),
                new ExecuteState("cat01", "1", "Processing", 500L, 4, 30, 0, 0));
        assertEquals(ExecuteStatus.Processing, preview.task.getExecuteStatus());

        confirm(home, preview, R.id.tv_delete, "delete_confirm");
        // The preview has the tag task_detail_dialog, so its removal shows the delete closed it.
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("task_detail_dialog") == null);
        // The saved state is also read off the main thread, and it must be gone.
        assertNull(Executors.newSingleThreadExecutor().submit(() -> ExecuteStateRepository.findExecuteState("cat01")).get());
        assertMyWorksInProgress(home, "dog02", "cat01");
    }

    @Test
    public void morePicturesListsTheRecommendedPaintingsAndATapOpensOne() throws Exception {
        PaintingTaskListActivity home = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        TaskDetailDialogFragment preview = openPreview(home);
        RecyclerView list = preview.getView().findViewById(R.id.rv_recommend_list);
        // Waits for the recommendations to load and for at least one row to be laid out, since the
        // tap below needs a child view.
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ids.add(preview.recommendAdapter.getTaskBrief(i).getId());
        }
        assertEquals("the server's recommendations for cat01", Arrays.asList("dog02", "owl03", "fox04", "fish05"), ids);

        list.getChildAt(0).performClick();
        assertEquals("dog02", startedPainting(home).getStringExtra("extra_id"));
        // Lets the preview's dismissal run before checking that it is no longer added.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(preview.isAdded());
    }
}
