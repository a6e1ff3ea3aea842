package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixvonix.lib.ConfigOverrides;
import com.ixvonix.lib.DailyGuideDialog;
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
}
