/*
 * Tests that tapping a painting marked VIP starts ChristmasPromotionActivity with "from" set to
 * "vip", and nothing else. Two pages are covered: the theme page for "animals" and the daily tab
 * of PaintingTaskListActivity. Each test waits for the list, sets subScript to 6 on a brief
 * already listed, taps its cell, and checks the started-activity queue through
 * assertPurchaseScreenOnly.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.DailyPageFragment;
import com.ixvonix.lib.IntentHelper;
import com.ixvonix.lib.TabInfo;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.server.ContentServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A VIP painting (corner mark 6) on the theme and daily pages leads to the purchase screen and
 * does not open: billing answers unpaid, so nothing is subscribed.
 */
@RunWith(RobolectricTestRunner.class)
public class VipGateTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ContentServer.shared();
    }

    /** The next screen the page starts is the purchase screen, and the painting screen follows none. */
    private static void assertPurchaseScreenOnly(Activity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChristmasPromotionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("vip", started.getStringExtra("from"));
        // An empty queue after the purchase intent shows the painting screen was not started
        // behind it.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void vipPaintingOnTheThemePageLeadsToThePurchaseScreen() throws Exception {
        Intent intent = IntentHelper.createThemeDetailIntent(RuntimeEnvironment.getApplication(), "animals");
        ThemeDetailActivity activity = Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();
        RecyclerView list = ModuleDetailActivityTest.awaitRows(activity, 3);
        // The brief is changed in place and the adapter notified; the manual measure and layout
        // then rebind the cells so the tap sees the mark.
        activity.paintingTaskAdapter.getTaskBrief(0).subScript = 6;
        activity.paintingTaskAdapter.notifyDataSetChanged();
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);

        list.getChildAt(0).performClick();
        assertPurchaseScreenOnly(activity);
    }

    @Test
    public void vipPaintingOnTheDailyPageLeadsToThePurchaseScreen() throws Exception {
        PaintingTaskListActivity home = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        home.showTab(TabInfo.TAB_INFO_NEW_DAILY, null, true);
        home.getSupportFragmentManager().executePendingTransactions();
        DailyPageFragment daily = null;
        // Polls up to 100 rounds of 50 ms, looking the fragment up again each round because it
        // sits in the child manager of the fragment in R.id.content; at least two children means
        // today's card and one painting cell are laid out.
        for (int i = 0; i < 100 && (daily == null || daily.taskAdapter == null || daily.taskList.getChildCount() < 2); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            daily = (DailyPageFragment) home.getSupportFragmentManager().findFragmentById(R.id.content)
                    .getChildFragmentManager().findFragmentById(R.id.daily_page_container);
        }
        assertTrue(daily.taskList.getChildCount() >= 2);
        // Drains the intents the home screen started on its own, so assertPurchaseScreenOnly sees
        // only the tap's.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens the home screen opened on its start
        }
        // Position 0 is today's card; 1 is the first painting's cell.
        PaintingTaskBrief brief = daily.taskAdapter.getItem(1);
        brief.subScript = 6;

        // No rebind follows the change, so the tap must find subScript 6 on the same object
        // getItem(1) returned; position 1 has a view holder because the list showed two or more
        // children.
        daily.taskList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertPurchaseScreenOnly(home);
    }
}
