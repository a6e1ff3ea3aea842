/*
 * Exercises RateUsDialog: submitting without a choice opens the store's market page for this
 * package and dismisses the dialog. Choosing the bad icon first instead starts FaqFirstActivity
 * and sets Cache.faqOpened. A second test turns the dialog on through ConfigOverrides and stores
 * one finished task id in prefs. It then builds the home screen twice and expects the dialog only
 * on the first build.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.norsalix.art.activity.FaqFirstActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RateUsDialogTest {

    /**
     * Gives each dialog its own RateUsSettings bound to the activity. It shows the dialog under
     * the tag "rate_us" that the checks look up, and returns what DialogHost.show returns.
     */
    private static RateUsDialog show(AppCompatActivity activity) {
        RateUsDialog dialog = new RateUsDialog();
        dialog.rateUsSettings = new RateUsSettings(activity);
        return DialogHost.show(activity, dialog, "rate_us");
    }

    @Test
    public void excellentOpensTheStoreAndBadOpensTheFaq() {
        AppCompatActivity activity = DialogHost.activity();
        RateUsDialog dialog = show(activity);
        // No rating icon is tapped first, so this submit uses the dialog's starting choice, which
        // the test expects to lead to the store.
        dialog.binding.tvSubmit.performClick();
        ShadowLooper.idleMainLooper();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("rate_us"));

        // A second dialog is shown because the store submit removed the first one.
        dialog = show(activity);
        dialog.binding.iconBad.performClick();
        assertTrue(dialog.binding.iconBad.isSelected());
        dialog.binding.tvSubmit.performClick();

        Intent faq = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaqFirstActivity.class.getName(), faq.getComponent().getClassName());
        assertTrue(Cache.faqOpened);
    }

    /** The home screen's start-up queue shows it once as many pictures are finished as the
     * rate_us_trigger asks (one by default), when the dialog is on. */
    @Test
    public void homeScreenShowsItOnceAPictureIsFinished() {
        ConfigOverrides.values.put("enable_rate_us_dialog", "true");
        try {
            Context app = RuntimeEnvironment.getApplication();
            // One finished id, fox04, meets the default trigger of one finished picture.
            PrefsHelper.putStringSet(app, "prefTaskFinishIdSet", Set.of("fox04"));
            PaintingTaskListActivity home = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
            assertTrue(home.getSupportFragmentManager().findFragmentByTag("RateUsDialog") instanceof RateUsDialog);

            // Building a second home screen with the same prefs is expected to skip the dialog,
            // since it has already been shown once.
            PaintingTaskListActivity again = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
            assertNull(again.getSupportFragmentManager().findFragmentByTag("RateUsDialog"));
        } finally {
            // Removing the override in finally keeps the dialog switch from carrying over into
            // later tests in this process, even when an assertion fails.
            ConfigOverrides.values.remove("enable_rate_us_dialog");
        }
    }
}
