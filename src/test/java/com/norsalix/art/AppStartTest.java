package com.norsalix.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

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
    }
}
