/*
 * Robolectric tests for SettingsActivity. The first test reaches it the way a user does, through
 * the home screen's My Works tab. Each toggle and the highlight-area pattern must be saved to
 * preferences and restored on a new instance. The clear-cache row must empty the cache and toast
 * the size freed, and the remaining rows must open their screens or dialog. Switch views and
 * preference keys are paired by index through SWITCHES and KEYS.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.ixvonix.lib.MyWorkFragment;
import com.ixvonix.lib.PrefsHelper;
import com.ixvonix.lib.RateUsDialog;
import com.norsalix.art.coloring.color.number.paint.animal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Paired with KEYS by position: SWITCHES[i] stores the boolean preference KEYS[i], so both
     * arrays must keep the same length and order.
     */
    private static final int[] SWITCHES = {R.id.vibration_switch, R.id.auto_change_color_switch,
            R.id.switch_show_complete, R.id.music_switch};
    private static final String[] KEYS = {"prefFinishedVibration", "prefAutoChangeColor",
            "prefShowCompleteInLibrary", "prefPlayMusic"};

    /** Home screen -> My Works tab -> its settings button, as a user reaches the settings. */
    private static Intent settingsIntentFromHome() {
        // Helper that finds the settings intent from the home screen. It advances time, opens the
        // last tab, asserts that it is My Works, taps settings and returns the captured intent.
        Intent home = new Intent(RuntimeEnvironment.getApplication(), PaintingTaskListActivity.class);
        PaintingTaskListActivity activity = Robolectric.buildActivity(PaintingTaskListActivity.class, home).setup().get();
        // Moves the main looper's clock 10 s ahead so delayed startup work on the home screen runs
        // before the tab bar is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        LinearLayout tabBar = activity.findViewById(R.id.ll_tab_container);
        // Taps the last tab, and the instanceof check below fails if that tab is not My Works.
        tabBar.getChildAt(tabBar.getChildCount() - 1).performClick();
        // Fragment transactions are committed asynchronously; running them now makes the new
        // fragment findable in R.id.content right away.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof MyWorkFragment);
        activity.findViewById(R.id.iv_settings).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        return settings;
    }

    @Test
    public void switchesFromHomeScreenKeepTheirPreferencesAcrossARestart() {
        ActivityController<SettingsActivity> first = Robolectric.buildActivity(SettingsActivity.class, settingsIntentFromHome()).setup();
        SettingsActivity settings = first.get();
        // Holds each switch's state before its click. The preference is read with that same value
        // as its default, so a key that was never written returns before[i] and fails the
        // assertion.
        boolean[] before = new boolean[SWITCHES.length];
        for (int i = 0; i < SWITCHES.length; i++) {
            SwitchCompat toggle = settings.findViewById(SWITCHES[i]);
            before[i] = toggle.isChecked();
            toggle.performClick();
            assertEquals(!before[i], PrefsHelper.getBoolean(settings, KEYS[i], before[i]));
        }
        settings.findViewById(R.id.tv_highlight_areas).performClick();
        // The latest dialog is the pattern picker opened by the highlight row; child 0 of its
        // content frame is the row of pattern views.
        ViewGroup patterns = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) patterns.getChildAt(0)).getChildAt(2).performClick(); // the pink grid, pattern 4
        // Tearing the first instance down makes the second one read only what was saved, not any
        // live view state.
        first.pause().stop().destroy();

        // Built with no intent at all; it must still show each switch flipped from its original
        // state.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        for (int i = 0; i < SWITCHES.length; i++) {
            assertEquals(KEYS[i], !before[i], ((SwitchCompat) again.findViewById(SWITCHES[i])).isChecked());
        }
        // PrefsHelper.getInt takes the default before the key, so a missing pattern would read as
        // 1 instead of the 4 picked above.
        assertEquals(4, PrefsHelper.getInt(again, 1, "prefHighlightAreaPattern"));
    }

    @Test
    public void clearCacheEmptiesTheCacheAndShowsTheSizeFreed() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // A 2500-byte file under cache/images makes the cache non-empty; size also counts anything
        // already cached.
        File folder = new File(settings.getCacheDir(), "images");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "a.png"))) {
            out.write(new byte[2500]);
        }
        // Measured before the click, because the toast reports the bytes freed and the cache is
        // empty afterwards.
        long size = sizeOf(settings.getCacheDir());

        settings.findViewById(R.id.tv_clear_cache).performClick();
        // Clearing finishes asynchronously, so this polls up to 100 times, 20 ms apart, until any
        // toast appears.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The expected text is built the same way the toast formats it, from formatShortFileSize
        // of the measured size.
        assertEquals(settings.getString(R.string.settings_cache_cleared, Formatter.formatShortFileSize(settings, size)),
                ShadowToast.getTextOfLatestToast());
        // The images folder itself is kept; only the files inside it are removed, which brings the
        // total size to 0.
        assertTrue(folder.isDirectory());
        assertEquals(0, sizeOf(settings.getCacheDir()));
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.tv_contact_us).performClick();
        assertEquals(FaqFirstActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.tv_rate_us).performClick();
        settings.getSupportFragmentManager().executePendingTransactions();
        // If no dialog with the tag "RateUsDialog" was added, rateUs is null and the next line
        // throws instead of failing an assertion.
        RateUsDialog rateUs = (RateUsDialog) settings.getSupportFragmentManager().findFragmentByTag("RateUsDialog");
        assertNotNull(rateUs.rateUsSettings);

        settings.findViewById(R.id.tv_private_policy).performClick();
        Intent policy = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // The privacy row opens an ACTION_VIEW intent whose data is the privacy_policy_url string
        // resource.
        assertEquals(settings.getString(R.string.privacy_policy_url), policy.getDataString());

        // The version row must show version_n formatted with "1.0".
        assertEquals(settings.getString(R.string.version_n, "1.0"), ((android.widget.TextView) settings.findViewById(R.id.tv_version)).getText().toString());
        // Nobody is signed in, so there is no log-out row.
        assertEquals(View.GONE, settings.findViewById(R.id.tv_log_out).getVisibility());
    }

    /**
     * Sums file lengths under a path recursively: a file gives its own length, and a directory
     * gives the sum of its children. For a cache holding only images/a.png, the result is 2500.
     * listFiles returns null for a directory that cannot be listed, and the loop treats that as 0.
     */
    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            total += sizeOf(children[i]);
        }
        return total;
    }
}
