/*
 * Opens the developer screen from the version row in settings and exercises its switches and rows.
 * The version row opens it only while PaintingApplication.isDebugBuild is true, a static flag read
 * at click time. One switch makes the event report screen appear among the package's launcher
 * activities, another turns on debug tasks, and each remaining row starts its own screen. Static
 * flags changed by the test are restored afterwards.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.common.firebase.remoteconfig.validation.activity.FirebaseConfigActivity;
import com.ixvonix.lib.ConfigHolder;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.coloring.color.number.paint.animal.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeveloperActivityTest {
    /**
     * Taken when the test instance is created, before the test changes it, so restore can put the
     * real value back.
     */
    private final boolean debugBuild = PaintingApplication.isDebugBuild;

    @After
    public void restore() {
        PaintingApplication.isDebugBuild = debugBuild;
        // Static, so it would otherwise stay on for later tests in the same process.
        DeveloperActivity.debugTaskEnabled = false;
    }

    /**
     * Queries the package's MAIN/LAUNCHER activities and reports whether EventReportActivity is
     * among them, which shows whether its launcher entry is enabled.
     */
    private static boolean launcherListsEventReport(DeveloperActivity activity) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(activity.getPackageName());
        for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(launcher, 0)) {
            if (info.activityInfo.name.equals(EventReportActivity.class.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clicks the row and returns the class name of the activity it started.
     */
    private static String next(DeveloperActivity activity, int row) {
        activity.findViewById(row).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsVersionOpensItInADebugBuildAndItsSwitchesAndRowsAct() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PaintingApplication.isDebugBuild = false;
        settings.findViewById(R.id.tv_version).performClick();
        // With a non-debug build, the version tap starts nothing.
        assertNull(shadowOf(settings).getNextStartedActivity());

        PaintingApplication.isDebugBuild = true;
        settings.findViewById(R.id.tv_version).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(DeveloperActivity.class.getName(), intent.getComponent().getClassName());
        DeveloperActivity developer = Robolectric.buildActivity(DeveloperActivity.class, intent).setup().get();

        // The event report screen gets its launcher entry only through its switch.
        assertFalse(launcherListsEventReport(developer));
        developer.findViewById(R.id.sw_event_report).performClick();
        assertTrue(launcherListsEventReport(developer));

        developer.findViewById(R.id.sw_debug_task).performClick();
        assertTrue(DeveloperActivity.debugTaskEnabled);
        // The debug task switch sets both the activity's static flag and
        // ConfigHolder.instance.enabled.
        assertTrue(ConfigHolder.instance.enabled);

        assertEquals(UITestActivity.class.getName(), next(developer, R.id.tv_ui_test));
        assertEquals(CrashListActivity.class.getName(), next(developer, R.id.tv_crash_list));
        assertEquals(FirebaseConfigActivity.class.getName(), next(developer, R.id.tv_firebase_config));
    }
}
