package com.norsalix.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.ixvonix.lib.DailyFragment;
import com.ixvonix.lib.EventFragment;
import com.ixvonix.lib.MainTaskFragment;
import com.ixvonix.lib.TabInfo;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.coloring.color.number.paint.animal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private static Fragment page(PaintingTaskListActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void splashLandsOnHomeScreenWhoseTabsShowTheirPages() throws Exception {
        Activity splash = Launcher.startActivity(Launcher.launcherIntent());
        Activity hop = Launcher.startActivity(shadowOf(splash).getNextStartedActivity());
        PaintingTaskListActivity home = (PaintingTaskListActivity) Launcher.startActivity(shadowOf(hop).getNextStartedActivity());

        LinearLayout tabBar = home.findViewById(R.id.ll_tab_container);
        assertEquals(5, tabBar.getChildCount());
        assertEquals(MainTaskFragment.class, page(home).getClass());

        tabBar.getChildAt(TabInfo.TAB_INFO_NEW_DAILY.ordinal()).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        assertEquals(DailyFragment.class, page(home).getClass());
        assertSame(TabInfo.TAB_INFO_NEW_DAILY, home.getCurrentTabInfo());
    }

    @Test
    public void launchTargetOpensItsTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaintingTaskListActivity.class)
                .putExtra("key_move_to_page", TabInfo.TAB_INFO_EVENT.ordinal())
                .putExtra("key_from", "push");
        PaintingTaskListActivity home = (PaintingTaskListActivity) Launcher.startActivity(intent);

        assertEquals(EventFragment.class, page(home).getClass());
        assertEquals("push", page(home).getArguments().getString("key_from"));
    }
}
