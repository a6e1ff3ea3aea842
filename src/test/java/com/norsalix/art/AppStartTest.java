/*
 * Starts the app from its launcher intent. It checks that the first activity is SplashActivity,
 * running under the Robolectric application that PaintingApplication.instance also holds, with
 * consent done. The second test stores IAB TCF preferences saying GDPR applies without purpose
 * consent. It then passes a dismissal error to ConsentDismissListener and checks the reported
 * result.
 */
package com.norsalix.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.google.android.ump.FormError;
import com.ixvonix.lib.ConsentDismissListener;
import com.ixvonix.lib.ConsentResult;

import com.norsalix.art.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherActivityStartsWithItsApplication() throws Exception {
        Activity activity = Launcher.startActivity(Launcher.launcherIntent());

        assertEquals(SplashActivity.class, activity.getClass());
        assertSame(RuntimeEnvironment.getApplication(), activity.getApplication());
        assertSame(activity.getApplication(), PaintingApplication.instance);
        assertTrue(((SplashActivity) activity).isConsentDone);
    }

    @Test
    public void consentRequiredButRefusedGrantsNoAds() throws Exception {
        SplashActivity splash = (SplashActivity) Launcher.startActivity(Launcher.launcherIntent());
        // commit() writes at once rather than in the background, so the values are stored before
        // the listener is called.
        PreferenceManager.getDefaultSharedPreferences(splash).edit()
                .putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", "0").commit();
        // A one-element array lets the lambda hand back the result, since a lambda cannot assign
        // to a local variable.
        ConsentResult[] results = new ConsentResult[1];

        new ConsentDismissListener(result -> results[0] = result, splash).onConsentFormDismissed(new FormError(2, "closed"));

        assertTrue(results[0].userConsentRequired);
        assertFalse(results[0].granted);
        // The form error's code, 2, is expected to be carried through unchanged into the result.
        assertEquals(2, results[0].error.errorCode);
    }
}
