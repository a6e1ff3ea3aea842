/*
 * Builds ThemeDetailActivity for the theme key "theme_pets" and polls the main looper, up to 100
 * rounds of 50 ms, until the page's asynchronous loads show. The first test reads the title,
 * description and reward rows straight from the activity's fields. The second test first marks
 * both of the theme's paintings "Done" in execute_state, so the page starts ThemeRewardActivity by
 * itself. That intent is then used to build the popup, whose counts and close button are checked.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixvonix.lib.AppComponentHolder;
import com.ixvonix.lib.IntentHelper;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.server.ContentServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

/** A theme's page shows the title, description and completion rewards the server gives for it. */
@RunWith(RobolectricTestRunner.class)
public class ThemeRewardTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test, so the pages load from whatever ContentServer.shared() sets
        // up.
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
        // The second reward row is visible because two rewards were listed.
        assertEquals(View.VISIBLE, theme.clReward2.getVisibility());
    }

    @Test
    public void finishedThemeOpensTheRewardPopup() throws Exception {
        for (String id : new String[] {"cat01", "dog02"}) {
            // get() waits for each insert, so both rows are stored before the page reads them.
            Executors.newSingleThreadExecutor().submit(() -> AppComponentHolder.instance.getDatabase().executeStateDao()
                    .insert(new ExecuteState(id, "1", "Done", 500L, 3, 30, 0, 0))).get();
        }
        Intent intent = IntentHelper.createThemeDetailIntent(RuntimeEnvironment.getApplication(), "theme_pets");
        ThemeDetailActivity theme = Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();
        Intent started = null;
        // The intent is kept in started because getNextStartedActivity removes it from the queue;
        // polling ends on the first one.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(theme).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(ThemeRewardActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("theme_pets", started.getStringExtra("extra_theme_id"));

        // The popup shows the theme's rewards from the server; its button closes it.
        ThemeRewardActivity popup = Robolectric.buildActivity(ThemeRewardActivity.class, started).setup().get();
        // The second count becoming visible marks that the rewards arrived; both texts are read
        // only after that.
        for (int i = 0; i < 100 && popup.rewardCountText2.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("+3", popup.rewardCountText1.getText().toString());
        assertEquals("+1", popup.rewardCountText2.getText().toString());
        popup.findViewById(R.id.tv_button).performClick();
        // isFinishing is already true right after the click, with no looper idle in between.
        assertTrue(popup.isFinishing());
    }
}
