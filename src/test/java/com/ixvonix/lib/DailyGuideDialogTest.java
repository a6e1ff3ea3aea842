/*
 * Shows the daily guide dialog through DialogHost and checks that its go button dismisses it,
 * leaving no fragment under its tag.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DailyGuideDialogTest {

    @Test
    public void goButtonClosesTheGuide() {
        AppCompatActivity activity = DialogHost.activity();
        DailyGuideDialog dialog = DialogHost.show(activity, new DailyGuideDialog(), "daily_guide");
        assertTrue(dialog.getDialog().isShowing());

        dialog.requireView().findViewById(R.id.tv_go_button).performClick();
        // Lets the dismissal queued by the click finish before the fragment lookup.
        ShadowLooper.idleMainLooper();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("daily_guide"));
    }
}
