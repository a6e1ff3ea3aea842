/*
 * Checks LogInActivity both launched on its own and opened from the My Works screen. In the first
 * test only create() runs, and the activity must already be finishing with RESULT_CANCELED. The
 * second test hosts MyWorkFragment in a plain FragmentActivity and checks that the log-in button
 * starts LogInActivity for a result.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.ixvonix.lib.MyWorkFragment;
import com.norsalix.art.coloring.color.number.paint.animal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LogInActivityTest {

    @Test
    public void refusedSignInReturnsCanceled() {
        // Only create() is driven, so the decision to finish has to be made before start or
        // resume.
        LogInActivity activity = Robolectric.buildActivity(LogInActivity.class).create().get();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void myWorksLogInButtonOpensItForItsResult() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyWorkFragment myWorks = new MyWorkFragment();
        // commitNow attaches the fragment synchronously so requireView works below; the idle runs
        // anything the fragment posted while creating its view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, myWorks).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        myWorks.requireView().findViewById(R.id.tv_log_in_button).performClick();
        // The launch shows up on the host's shadow because a fragment starts activities through
        // its host activity.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(LogInActivity.class.getName(), started.intent.getComponent().getClassName());
    }
}
