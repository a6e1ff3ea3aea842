/*
 * Follows the launch from the manifest's launcher Activity through the full-screen ad hop to the
 * home screen. It relies on Launcher.startActivity to run each Activity to resumed and to tap the
 * ad placeholder closed.
 */
package com.norsalix.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.ShowFullScreenAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchAdTest {

    /** The splash hops through the launch ad; once its placeholder is closed the home screen opens with the launch's extras. */
    @Test
    public void launchAdShowsThenGoesHome() throws Exception {
        Activity splash = Launcher.startActivity(Launcher.launcherIntent().putExtra("target", 117));
        // Starting the hop through Launcher also closes its placeholder, since startActivity taps
        // the ad dialog until the hop starts its next Activity.
        Activity hop = Launcher.startActivity(shadowOf(splash).getNextStartedActivity());

        assertEquals(ShowFullScreenAdActivity.class, hop.getClass());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Launcher only peeks at this intent while it waits, so the intent is still queued here.
        Intent home = shadowOf(hop).getNextStartedActivity();
        assertEquals(PaintingTaskListActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(117, home.getIntExtra("target", 0));
        assertTrue(hop.isFinishing());
    }
}
