/*
 * Shows the log-in-on-different-device dialog through DialogHost with a RateUsSettings as its
 * listener. It then checks that a tap on the log-in-later text clears the dialog's static
 * isShowing flag and removes the fragment from the activity.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LogInOnDifferentDeviceDialogTest {

    @Test
    public void showsUntilLogInLaterIsTapped() {
        AppCompatActivity activity = DialogHost.activity();
        LogInOnDifferentDeviceDialog dialog = new LogInOnDifferentDeviceDialog();
        // The listener is set on the field before the dialog is shown, so it is in place when the
        // log-in-later tap arrives.
        dialog.listener = new RateUsSettings(activity);
        DialogHost.show(activity, dialog, "log_in_on_different_device");
        assertTrue(LogInOnDifferentDeviceDialog.isShowing);
        assertTrue(dialog.getDialog().isShowing());

        dialog.requireView().findViewById(R.id.tv_log_in_later).performClick();
        // The fragment is only expected to be gone after the queued main-looper work runs, so the
        // looper is idled before both checks.
        ShadowLooper.idleMainLooper();

        assertFalse(LogInOnDifferentDeviceDialog.isShowing);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("log_in_on_different_device"));
    }
}
