/*
 * Starts the content server once for the class, opens a home screen on the daily tab, and times
 * the rule tip against the looper's clock.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.server.ContentServer;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The daily tab's rule icon shows the rule tip, which hides itself 5 s later. */
@RunWith(RobolectricTestRunner.class)
public class DailyRuleTipTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class, before any home screen is built.
        ContentServer.shared();
    }

    @Test
    public void ruleIconShowsTheTipForFiveSeconds() {
        PaintingTaskListActivity home = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        home.showTab(TabInfo.TAB_INFO_NEW_DAILY, null, true);
        // Commits the tab switch now, so the daily tab's views can be found on the activity.
        home.getSupportFragmentManager().executePendingTransactions();
        View tip = home.findViewById(R.id.iv_daily_rule_tip);
        assertEquals(View.GONE, tip.getVisibility());

        home.findViewById(R.id.iv_daily_rule).performClick();
        assertEquals(View.VISIBLE, tip.getVisibility());
        // At 4.9 s the tip still shows. 200 ms more makes 5.1 s, past its 5 s, and it is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(View.VISIBLE, tip.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, tip.getVisibility());
    }
}
