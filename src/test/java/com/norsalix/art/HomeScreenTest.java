/*
 * Drives the home screen, PaintingTaskListActivity, against the shared ContentServer. It covers
 * launching through the splash chain and from an intent that names a tab, the gallery list, its
 * preview dialog and the painting it opens, and the banner pager. It also covers the daily tab and
 * the my-work tabs seeded through the app's database. Lists load on background threads, so checks
 * go through waitUntil, which alternates real sleeps with main-looper idling. Before each test,
 * ConfigHolder's module and task-list maps are cleared, so no test reads lists loaded by an
 * earlier one.
 */
package com.norsalix.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvonix.lib.AchieveFragment;
import com.ixvonix.lib.BannerItem;
import com.ixvonix.lib.DataRequest;
import com.ixvonix.lib.DailyFragment;
import com.ixvonix.lib.DailyPageFragment;
import com.ixvonix.lib.EventFragment;
import com.ixvonix.lib.InProgressTaskFragment;
import com.ixvonix.lib.MyWorkFragment;
import com.ixvonix.lib.PaintingTaskAdapter;
import com.ixvonix.lib.AppComponentHolder;
import com.ixvonix.lib.ConfigHolder;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.model.PaintingTaskBrief;
import com.ixvonix.lib.LibraryTaskListFragment;
import com.ixvonix.lib.TabInfo;
import com.ixvonix.lib.TaskDetailDialogFragment;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.server.ContentServer;

import java.time.Duration;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ContentServer.shared();
    }

    /** Each test loads its lists anew: the app keeps its list sources for the process. */
    @Before
    public void forgetLoadedLists() {
        ConfigHolder.moduleMap.clear();
        ConfigHolder.taskListMap.clear();
    }

    private static Fragment page(PaintingTaskListActivity home) {
        // The shown tab's page lives in R.id.content, so its class tells which tab is showing
        // after a switch.
        return home.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Lets the main looper and the app's background loads run until the condition holds (at most 5 s). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Each of up to 100 rounds sleeps 50 ms of real time for the background threads and
        // advances the shadow clock 50 ms, so delayed posts run too; 100 × 50 ms gives the 5 s
        // limit. If the condition still fails, the final assertTrue fails the test.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void splashLandsOnHomeScreenWhoseTabsShowTheirPages() throws Exception {
        // The launch takes three steps: splash starts an intermediate activity, which starts the
        // home screen. Each step launches the next intent the previous activity recorded.
        Activity splash = Launcher.startActivity(Launcher.launcherIntent());
        Activity hop = Launcher.startActivity(shadowOf(splash).getNextStartedActivity());
        PaintingTaskListActivity home = (PaintingTaskListActivity) Launcher.startActivity(shadowOf(hop).getNextStartedActivity());

        LinearLayout tabBar = home.findViewById(R.id.ll_tab_container);
        // Five tabs are expected, with the gallery page shown first.
        assertEquals(5, tabBar.getChildCount());
        assertEquals(LibraryTaskListFragment.class, page(home).getClass());

        // The tab's child index equals its TabInfo ordinal. executePendingTransactions applies the
        // page change at once so the check below sees it.
        tabBar.getChildAt(TabInfo.TAB_INFO_NEW_DAILY.ordinal()).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        assertEquals(DailyFragment.class, page(home).getClass());
        assertSame(TabInfo.TAB_INFO_NEW_DAILY, home.getCurrentTabInfo());
    }

    @Test
    public void launchTargetOpensItsTab() throws Exception {
        // key_move_to_page takes the tab's ordinal. key_from is expected to reach the opened
        // page's arguments unchanged.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaintingTaskListActivity.class)
                .putExtra("key_move_to_page", TabInfo.TAB_INFO_EVENT.ordinal())
                .putExtra("key_from", "push");
        PaintingTaskListActivity home = (PaintingTaskListActivity) Launcher.startActivity(intent);

        assertEquals(EventFragment.class, page(home).getClass());
        assertEquals("push", page(home).getArguments().getString("key_from"));
    }

    /** Taps the first painting (cat01) of the gallery's first list once it shows: the preview the tap opens, with its view. */
    public static TaskDetailDialogFragment tapFirstPainting(PaintingTaskListActivity home) throws InterruptedException {
        // The cast relies on the gallery being the page shown after setup.
        LibraryTaskListFragment gallery = (LibraryTaskListFragment) page(home);
        RecyclerView[] list = new RecyclerView[1];
        // The wait ends once the pager has created its first list fragment and that list has
        // laid-out rows. The array carries the list out of the lambda.
        waitUntil(() -> {
            AchieveFragment first = gallery.pagerAdapter.taskFragmentAt(0);
            list[0] = first == null ? null : first.recyclerView;
            return list[0] != null && list[0].getChildCount() > 0;
        });
        list[0].getChildAt(0).performClick();
        TaskDetailDialogFragment[] preview = new TaskDetailDialogFragment[1];
        // The preview is found by the tag "task_detail_dialog". The wait also needs its view,
        // because the continue button is looked up from that view.
        waitUntil(() -> (preview[0] = (TaskDetailDialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag("task_detail_dialog")) != null && preview[0].getView() != null);
        return preview[0];
    }

    @Test
    public void galleryListsTheServersPaintingsAndATapOpensThePreviewThenThePainting() throws Exception {
        PaintingTaskListActivity home = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        TaskDetailDialogFragment[] preview = {tapFirstPainting(home)};
        // The server's first gallery list is expected to hold five paintings.
        assertEquals(5, ((LibraryTaskListFragment) page(home)).pagerAdapter.taskFragmentAt(0).recyclerView.getAdapter().getItemCount());
        assertEquals("cat01", preview[0].getArguments().getString("extra_id"));

        Intent[] painting = new Intent[1];
        waitUntil(() -> {
            // The tap sits inside the condition, so it is repeated each round until a started
            // intent with a component has been found. The last such intent is kept.
            preview[0].getView().findViewById(R.id.tv_continue).performClick();
            // Skips what the home screen started before (the notification permission request).
            for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null) painting[0] = next;
            }
            return painting[0] != null;
        });
        assertEquals(PaintingTaskActivity.class.getName(), painting[0].getComponent().getClassName());
        assertEquals("cat01", painting[0].getStringExtra("extra_id"));
    }

    /** Whether the banner pager's page at the position is laid out with its picture. */
    private static boolean bannerDrawn(ViewPager2 pager, int position) {
        // ViewPager2's first child is its inner RecyclerView. The holder is null while that
        // position is not laid out, and the page counts as drawn only once its ImageView has a
        // drawable.
        RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        return page != null && ((ImageView) page.itemView).getDrawable() != null;
    }

    @Test
    public void galleryBannerPagerShowsTheServersTwoBannersAndPagesBetweenThem() throws Exception {
        PaintingTaskListActivity home = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        LibraryTaskListFragment gallery = (LibraryTaskListFragment) page(home);
        ViewPager2 pager = gallery.bannerPager;
        // The wait needs both banners loaded and the current page showing its picture before the
        // pager is checked.
        waitUntil(() -> gallery.bannerPagerAdapter.getBanners().size() == 2 && bannerDrawn(pager, pager.getCurrentItem()));
        assertEquals(android.view.View.VISIBLE, pager.getVisibility());

        int first = pager.getCurrentItem();
        // Moves to the next page without smooth scrolling. The two adjacent pages are then
        // expected to carry b1 and b2, compared as a set, so their order does not matter.
        pager.setCurrentItem(first + 1, false);
        waitUntil(() -> bannerDrawn(pager, first + 1));
        assertEquals(Set.of("b1", "b2"), Set.of(((BannerItem) gallery.bannerPagerAdapter.itemAt(first)).bannerData.id,
                ((BannerItem) gallery.bannerPagerAdapter.itemAt(first + 1)).bannerData.id));
    }

    @Test
    public void dailyTabShowsTheDailyPicturesWithTheirDates() throws Exception {
        PaintingTaskListActivity home = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        // showTab is called directly, with no extra data and true as its third argument. The page
        // change is then applied at once.
        home.showTab(TabInfo.TAB_INFO_NEW_DAILY, null, true);
        home.getSupportFragmentManager().executePendingTransactions();
        DailyPageFragment[] daily = new DailyPageFragment[1];
        // The daily pictures sit in a child fragment of the daily tab, in daily_page_container.
        // The wait lasts until that fragment's adapter has been given a list.
        waitUntil(() -> (daily[0] = (DailyPageFragment) page(home).getChildFragmentManager()
                .findFragmentById(R.id.daily_page_container)) != null
                && daily[0].taskAdapter != null && daily[0].taskAdapter.getCurrentList() != null);

        PaintingTaskBrief first = (PaintingTaskBrief) daily[0].taskAdapter.getCurrentList().get(0);
        // The first daily picture is expected to be fish05, carrying the date string the server
        // gave it.
        assertEquals("fish05", first.getId());
        assertEquals("2024-03-05", first.getDate());
        assertTrue(daily[0].taskList.getChildCount() > 0);
    }

    @Test
    public void myWorksTabShowsAStartedPicture() throws Exception {
        // The insert runs on a background thread and get() waits for it, so the dog02 row is
        // stored before the home screen is built.
        Executors.newSingleThreadExecutor().submit(() -> AppComponentHolder.instance.getDatabase().executeStateDao()
                .insert(new ExecuteState("dog02", "1", "Processing", 500L, 3, 30, 0, 0))).get();
        PaintingTaskListActivity home = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        home.showTab(TabInfo.TAB_INFO_MY_WORK, null, true);
        home.getSupportFragmentManager().executePendingTransactions();
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            MyWorkFragment works = (MyWorkFragment) page(home);
            // pagerAdapter may still be null while the my-work page sets up. Position 0 is the
            // in-progress list.
            Fragment inProgress = works.pagerAdapter == null ? null : works.pagerAdapter.getFragment(0);
            list[0] = inProgress == null ? null : ((InProgressTaskFragment) inProgress).mRvPaintingTaskList;
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        PaintingTaskAdapter works = (PaintingTaskAdapter) list[0].getAdapter();
        // Every item is searched for dog02 rather than one fixed position.
        assertTrue(java.util.stream.IntStream.range(0, works.getItemCount())
                .anyMatch(i -> "dog02".equals(works.getTaskBrief(i).getId())));
    }

    @Test
    public void myWorksCollectionTabListsACollectedPictureThatATapOpens() throws Exception {
        // The stored preview URL points at the server's cat01 preview image.
        String preview = ContentServer.shared().url() + "res/cat01/preview.png";
        // A stored resource row for cat01 is expected to make it appear in the collection tab.
        Executors.newSingleThreadExecutor().submit(() -> AppComponentHolder.instance.getDatabase().resourceStateDao()
                .insert(new ResourceState("cat01", "Cat", preview, null, null, null, null, null, "Done", null, 1L, 10L, 0, 0, 0,
                        null, 0, 0, null, false, 100L, 0, null, false, false, false, 0, null, null, 0, "2024-03-01", null, null))).get();
        PaintingTaskListActivity home = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        home.showTab(TabInfo.TAB_INFO_MY_WORK, null, true);
        home.getSupportFragmentManager().executePendingTransactions();
        MyWorkFragment works = (MyWorkFragment) page(home);
        works.getView().findViewById(R.id.tab_collection).performClick();
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            // DataRequest.collectionTab() gives the collection tab's index in the my-work pager,
            // which the tab_collection click selects.
            Fragment collection = works.pagerAdapter.getFragment(DataRequest.collectionTab());
            list[0] = collection == null ? null : ((AchieveFragment) collection).recyclerView;
            return list[0] != null && list[0].getChildCount() > 0;
        });
        assertEquals("cat01", ((PaintingTaskAdapter) list[0].getAdapter()).getTaskBrief(0).getId());

        // From the collection, the tap is expected to start the painting directly. The loop keeps
        // the last started intent that has a component, skipping the rest.
        list[0].getChildAt(0).performClick();
        Intent painting = null;
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) painting = next;
        }
        assertEquals(PaintingTaskActivity.class.getName(), painting.getComponent().getClassName());
        assertEquals("cat01", painting.getStringExtra("extra_id"));
    }
}
