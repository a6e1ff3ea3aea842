package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixvonix.lib.IntentHelper;
import com.ixvonix.lib.LogPool;
import com.norsalix.server.ContentServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A theme's page, opened as the app opens it, lists the theme's paintings; a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class ThemeDetailActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ContentServer.shared();
    }

    @Test
    public void listsTheThemesPaintingsAndOpensOne() throws Exception {
        Intent intent = IntentHelper.createThemeDetailIntent(RuntimeEnvironment.getApplication(), "animals");
        ThemeDetailActivity activity = Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();
        RecyclerView list = ModuleDetailActivityTest.awaitRows(activity, 3);
        assertEquals(3, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PaintingTaskActivity.class.getName(), started.getComponent().getClassName());
        // The tap is reported through LogPool, which tags it with the user's type (new or old).
        Bundle tap = FirebaseAnalytics.getInstance(activity).events.stream()
                .filter(event -> event.getKey().equals("Theme_Image_onClick")).findFirst().get().getValue();
        assertEquals("animals", tap.getString("themeKey"));
        assertEquals(LogPool.Companion.getUserTag(), tap.getString("userType"));
    }
}
