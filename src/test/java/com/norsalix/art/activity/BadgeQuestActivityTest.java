/*
 * Checks how the home screen handles a badge push (targetType 115) sent to it through onNewIntent
 * after setup. Without a targetValue it opens BadgeQuestActivity with show_collection off. With a
 * targetValue it waits for the badges to load, then shows either the badge's detail dialog or the
 * quests.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.HintRewardViewModel;
import com.ixvonix.lib.PrefsHelper;
import com.norsalix.art.coloring.color.number.paint.animal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/** A badge push (target 115, no badge) opens the badge quests, whose hint count follows the user's hints. */
@RunWith(RobolectricTestRunner.class)
public class BadgeQuestActivityTest {

    @Test
    public void badgePushOpensTheQuestsShowingTheHints() {
        ActivityController<PaintingTaskListActivity> controller = Robolectric.buildActivity(PaintingTaskListActivity.class).setup();
        // Throws away the start queued during setup, so the next getNextStartedActivity returns
        // the push's start.
        shadowOf(controller.get()).getNextStartedActivity();
        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), PaintingTaskListActivity.class).putExtra("targetType", 115));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(BadgeQuestActivity.class.getName(), opened.getComponent().getClassName());
        // The default given is true, so this passes only if the intent carries show_collection as
        // false.
        assertFalse(opened.getBooleanExtra("show_collection", true));

        // The hint count is stored before the quests screen is built, so the screen shows 7 when
        // it is created.
        PrefsHelper.putInt(7, "prefHintCount");
        BadgeQuestActivity quests = Robolectric.buildActivity(BadgeQuestActivity.class, opened).setup().get();
        assertEquals("7", quests.tvHintCount.getText().toString());

        // Turning on unlimited hints in the quests screen's ViewModel sets the count's text color
        // to 0, which is fully transparent.
        new ViewModelProvider(quests).get(HintRewardViewModel.class).isUnlimited().setValue(true);
        assertEquals(0, quests.tvHintCount.getCurrentTextColor());
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) quests.findViewById(R.id.rv_badge_quest)).getAdapter().getItemCount());
    }

    /** A badge push with its badge id waits for the server's badges: a badge the user has shows its detail, another the quests. */
    @Test
    public void badgePushWithItsBadgeShowsTheDetailOrTheQuests() throws InterruptedException {
        ActivityController<PaintingTaskListActivity> controller = Robolectric.buildActivity(PaintingTaskListActivity.class).setup();
        PaintingTaskListActivity home = controller.get();
        shadowOf(home).getNextStartedActivity();

        controller.newIntent(new Intent(home, PaintingTaskListActivity.class).putExtra("targetType", 115).putExtra("targetValue", "pet_lover"));
        // Polls for up to 5 s (100 rounds of 50 ms) while the badges load, until the detail dialog
        // fragment is added.
        for (int i = 0; i < 100 && home.getSupportFragmentManager().findFragmentByTag("badge_quest_detail") == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        DialogFragment detail = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("badge_quest_detail");
        assertFalse(detail.isCancelable());
        assertEquals("pet_lover", detail.requireArguments().getString("badge_id"));
        // The loading view is hidden again, and no Activity was started for the known badge.
        assertEquals(View.GONE, home.getLoadingView().getVisibility());
        assertNull(shadowOf(home).getNextStartedActivity());

        // An id that matches no badge falls back to the quests screen, with show_collection off as
        // before.
        controller.newIntent(new Intent(home, PaintingTaskListActivity.class).putExtra("targetType", 115).putExtra("targetValue", "no_such_badge"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(BadgeQuestActivity.class.getName(), opened.getComponent().getClassName());
        assertFalse(opened.getBooleanExtra("show_collection", true));
    }
}
