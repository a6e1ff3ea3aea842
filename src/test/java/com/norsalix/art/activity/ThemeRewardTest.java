package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixvonix.lib.IntentHelper;
import com.norsalix.server.ContentServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A theme's page shows the title, description and completion rewards the server gives for it. */
@RunWith(RobolectricTestRunner.class)
public class ThemeRewardTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ContentServer.shared();
    }

    @Test
    public void themePageShowsTheServersThemeInfo() throws Exception {
        Intent intent = IntentHelper.createThemeDetailIntent(RuntimeEnvironment.getApplication(), "theme_pets");
        ThemeDetailActivity theme = Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && theme.themeRewards.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Pets", theme.tvTitle.getText().toString());
        assertEquals("A cat and a dog to colour.", theme.tvDescription.getText().toString());
        // Hints always; ad tickets too, as this user has bought nothing and holds no ticket.
        assertEquals(2, theme.themeRewards.size());
        assertEquals(View.VISIBLE, theme.clReward2.getVisibility());
    }
}
