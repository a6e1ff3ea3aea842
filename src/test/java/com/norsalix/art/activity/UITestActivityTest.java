package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixvonix.lib.BonusClaimDialog;
import com.ixvonix.lib.ConfigOverrides;
import com.ixvonix.lib.DailyGuideDialog;
import com.ixvonix.lib.LogoutDialog;
import com.ixvonix.lib.NonCancelableDialog;
import com.ixvonix.lib.RewardLoadingDialog;
import com.ixvonix.lib.PrefsHelper;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.model.EventItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UITestActivityTest {

    @After
    public void clearOverrides() {
        ConfigOverrides.values.clear();
    }

    @Test
    public void closesAtOnceUnlessTheRemoteTestVersionAllowsThisBuild() {
        UITestActivity closed = Robolectric.buildActivity(UITestActivity.class).setup().get();
        assertTrue(closed.isFinishing());
        assertNull(closed.findViewById(R.id.switch_test_list));

        ConfigOverrides.values.put("admin_version_code", "0");
        UITestActivity page = Robolectric.buildActivity(UITestActivity.class).setup().get();

        page.testListSwitch.performClick();
        assertTrue(PrefsHelper.getBoolean(page, "prefShowTestList", false));
        page.cardEventKeyEdit.setText("card_1");
        page.cardEventSwitch.performClick();
        assertEquals("card_1", EventItem.Companion.getDebuggingCardEventKey());
        page.findViewById(R.id.tv_daily_guide).performClick();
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
        page.findViewById(R.id.tv_bonus_reward).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("hint") instanceof RewardLoadingDialog);
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("network_error_dialog") instanceof NonCancelableDialog);
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("logout") instanceof LogoutDialog);
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("bonus_reward") instanceof BonusClaimDialog);

        page.themeIdEdit.setText("animals");
        page.testThemeText.performClick();
        Intent theme = shadowOf(page).getNextStartedActivity();
        assertEquals(ThemeDetailActivity.class.getName(), theme.getComponent().getClassName());
        assertEquals("animals", theme.getStringExtra("extra_theme_id"));
        page.badgeEventText.performClick();
        assertEquals(BadgeQuestActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
