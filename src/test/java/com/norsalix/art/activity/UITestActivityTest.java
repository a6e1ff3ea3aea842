/*
 * Robolectric tests of UITestActivity, a page gated by the remote value "admin_version_code". When
 * that value is unset the page finishes during creation without a layout; set to "0" through
 * ConfigOverrides.values, it opens. Each test then taps the page's buttons and checks what they
 * leave: dialog fragments found by tag after the main looper is idled, intents taken from the
 * started-activity queue, a preference, a debugging key and an analytics event.
 * ConfigOverrides.values is static, so it is emptied after every test. The bonus test waits with
 * TaskFinishedWithRecommendListActivityTest.idleUntil, since that dialog shows only after the
 * server sends a painting.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvonix.lib.BonusClaimDialog;
import com.ixvonix.lib.ConfigOverrides;
import com.ixvonix.lib.DailyGuideDialog;
import com.ixvonix.lib.LogoutDialog;
import com.ixvonix.lib.NonCancelableDialog;
import com.ixvonix.lib.RewardLoadingDialog;
import com.ixvonix.lib.PrefsHelper;
import com.ixvonix.lib.SyncHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.PaintingTaskBrief;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UITestActivityTest {

    @After
    public void clearOverrides() {
        // Without this, a "0" override would leak into later tests and keep the ungated page from
        // closing.
        ConfigOverrides.values.clear();
    }

    @Test
    public void closesAtOnceUnlessTheRemoteTestVersionAllowsThisBuild() {
        UITestActivity closed = Robolectric.buildActivity(UITestActivity.class).setup().get();
        assertTrue(closed.isFinishing());
        // A null lookup shows the layout was never set.
        assertNull(closed.findViewById(R.id.switch_test_list));

        ConfigOverrides.values.put("admin_version_code", "0");
        UITestActivity page = Robolectric.buildActivity(UITestActivity.class).setup().get();

        page.testListSwitch.performClick();
        assertTrue(PrefsHelper.getBoolean(page, "prefShowTestList", false));
        // The key is typed before the switch is tapped, since the tap is what EventItem's
        // debugging key is expected to pick up.
        page.cardEventKeyEdit.setText("card_1");
        page.cardEventSwitch.performClick();
        assertEquals("card_1", EventItem.Companion.getDebuggingCardEventKey());
        page.findViewById(R.id.tv_daily_guide).performClick();
        // Showing a DialogFragment commits its transaction later; idling the looper runs it so the
        // tag lookup can find the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("daily_guide") instanceof DailyGuideDialog);
    }

    @Test
    public void eachButtonWhoseTargetIsInTheBuildOpensIt() {
        ConfigOverrides.values.put("admin_version_code", "0");
        UITestActivity page = Robolectric.buildActivity(UITestActivity.class).setup().get();
        page.findViewById(R.id.tv_show_hint_reward_loading_dialog).performClick();
        page.findViewById(R.id.tv_show_network_error_dialog).performClick();
        page.findViewById(R.id.tv_show_log_out_dialog).performClick();
        // One idle runs all three queued transactions, so each dialog is found by its own tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("hint") instanceof RewardLoadingDialog);
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("network_error_dialog") instanceof NonCancelableDialog);
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("logout") instanceof LogoutDialog);

        page.themeIdEdit.setText("animals");
        page.testThemeText.performClick();
        Intent theme = shadowOf(page).getNextStartedActivity();
        assertEquals(ThemeDetailActivity.class.getName(), theme.getComponent().getClassName());
        assertEquals("animals", theme.getStringExtra("extra_theme_id"));
        page.badgeEventText.performClick();
        // The theme intent was already taken off the queue, so the next one is the badge screen's.
        assertEquals(BadgeQuestActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutDialogConfirmsWithItsFromOrCancels() {
        ConfigOverrides.values.put("admin_version_code", "0");
        UITestActivity page = Robolectric.buildActivity(UITestActivity.class).setup().get();
        page.findViewById(R.id.tv_show_log_out_dialog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LogoutDialog dialog = (LogoutDialog) page.getSupportFragmentManager().findFragmentByTag("logout");
        assertEquals(page.getString(R.string.settings_log_out), ((TextView) dialog.requireView().findViewById(R.id.tv_confirm)).getText().toString());
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.getSupportFragmentManager().findFragmentByTag("logout"));
        assertEquals("idle", SyncHelper.syncState.status);
        Bundle event = FirebaseAnalytics.getInstance(page).events.stream()
                .filter(e -> e.getKey().equals("Logout_Window_onClick")).findFirst().get().getValue();
        // The event's "from" is "ui_test", the value the page passes when it opens the dialog.
        assertEquals("ui_test", event.getString("from"));

        page.findViewById(R.id.tv_show_log_out_dialog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((LogoutDialog) page.getSupportFragmentManager().findFragmentByTag("logout")).requireView().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.getSupportFragmentManager().findFragmentByTag("logout"));
    }

    @Test
    public void bonusDialogOpensItsPaintingAfterTheAdAndItsFirstCloseTheTaskList() throws Exception {
        ConfigOverrides.values.put("admin_version_code", "0");
        ((PaintingApplication) RuntimeEnvironment.getApplication()).initAds(); // the splash's ad settings
        UITestActivity page = Robolectric.buildActivity(UITestActivity.class).setup().get();
        BonusClaimDialog dialog = openBonus(page);
        // The brief is read from the dialog's arguments so its id can be matched against the
        // painting intent's extra_id.
        PaintingTaskBrief brief = (PaintingTaskBrief) dialog.requireArguments().getSerializable("brief");
        dialog.requireView().findViewById(R.id.tv_color).performClick();
        // Tapping tv_color shows an ad as a separate dialog; waiting ends once the latest dialog
        // is no longer the bonus dialog's own.
        TaskFinishedWithRecommendListActivityTest.idleUntil(() -> ShadowDialog.getLatestDialog() != dialog.getDialog());
        // The ad's content view holds a TextView labelled "Ad" as its first child; tapping it ends
        // the ad, and after the idle the page has started the painting screen.
        View label = ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Ad", ((TextView) label).getText().toString());
        label.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent painting = shadowOf(page).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), painting.getComponent().getClassName());
        assertEquals(brief.id, painting.getStringExtra("extra_id"));
        assertEquals("bonus", painting.getStringExtra("from"));

        // On the first close of a bonus dialog, the page starts the task list and finishes itself.
        openBonus(page).requireView().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PaintingTaskListActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());

        // A fresh page instance shows that the first close is remembered beyond one activity: this
        // close only dismisses the dialog, starts nothing and leaves the page open.
        UITestActivity again = Robolectric.buildActivity(UITestActivity.class).setup().get();
        openBonus(again).requireView().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("bonus_reward"));
        assertNull(shadowOf(again).getNextStartedActivity());
        assertFalse(again.isFinishing());
    }

    /** Taps the page's bonus button and waits for the dialog, which shows once the server sent its painting. */
    private static BonusClaimDialog openBonus(UITestActivity page) throws Exception {
        page.findViewById(R.id.tv_bonus_reward).performClick();
        // The && short-circuits, so the cast and requireView run only once the fragment exists; a
        // set preview drawable marks the server's painting as shown.
        TaskFinishedWithRecommendListActivityTest.idleUntil(() -> page.getSupportFragmentManager().findFragmentByTag("bonus_reward") != null
                && ((ImageView) ((BonusClaimDialog) page.getSupportFragmentManager().findFragmentByTag("bonus_reward"))
                .requireView().findViewById(R.id.iv_preview)).getDrawable() != null);
        return (BonusClaimDialog) page.getSupportFragmentManager().findFragmentByTag("bonus_reward");
    }
}
