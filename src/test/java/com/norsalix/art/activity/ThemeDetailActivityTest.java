/*
 * Robolectric tests that build ThemeDetailActivity from the intent IntentHelper makes for the
 * theme key "animals". Each test waits through ModuleDetailActivityTest.awaitRows until the list
 * holds three rows, then taps cells and checks what the tap left: the next started activity, the
 * analytics events and the latest toast. The tests share process-wide state: ConfigHolder's two
 * maps, emptied before each test, and the Room database from AppComponentHolder. The second test
 * writes an unlock row into that database on a worker thread before the page is built, so the
 * page's load can read it.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixvonix.lib.AppComponentHolder;
import com.ixvonix.lib.ConfigHolder;
import com.ixvonix.lib.IntentHelper;
import com.ixvonix.lib.PagingAdapterBase;
import com.ixvonix.lib.LogPool;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.server.ContentServer;

import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A theme's page, opened as the app opens it, lists the theme's paintings; a tap opens one (a
 * diamond-priced one only when unlock_task_info holds it).
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeDetailActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once, before the first test, so whatever ContentServer.shared() sets up is in place
        // when the first page loads.
        ContentServer.shared();
    }

    /** Each test loads the theme's list anew: the app keeps its list sources for the process. */
    @Before
    public void forgetLoadedLists() {
        ConfigHolder.moduleMap.clear();
        ConfigHolder.taskListMap.clear();
    }

    @Test
    public void listsTheThemesPaintingsAndOpensOne() throws Exception {
        Intent intent = IntentHelper.createThemeDetailIntent(RuntimeEnvironment.getApplication(), "animals");
        ThemeDetailActivity activity = Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();
        // awaitRows returns the RecyclerView once three rows are there; the next assertion checks
        // the adapter's count, not only the attached views.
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
        // Compared against LogPool's own tag instead of a literal, so the assertion holds
        // whichever type the user has.
        assertEquals(LogPool.Companion.getUserTag(), tap.getString("userType"));
    }

    @Test
    public void aDiamondPricedPaintingOpensOnlyWhenUnlocked() throws Exception {
        // Waiting on get() makes the row exist before the activity is built, so its load can find
        // dog02 unlocked by "diamond".
        Executors.newSingleThreadExecutor().submit(() -> AppComponentHolder.instance.getDatabase().unlockTaskDao()
                .insert(new UnlockTaskInfo("dog02", "diamond"))).get();
        Intent intent = IntentHelper.createThemeDetailIntent(RuntimeEnvironment.getApplication(), "animals");
        ThemeDetailActivity activity = Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();
        RecyclerView list = ModuleDetailActivityTest.awaitRows(activity, 3);
        // Polls up to 100 rounds of 50 ms, idling the main looper each round so posted results
        // run, and stops once unlockTaskInfos holds a row; if it never fills, the dog02 tap fails
        // later.
        for (int i = 0; i < 100 && activity.unlockTaskInfos.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        PagingAdapterBase adapter = (PagingAdapterBase) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every painting gets a price of 10, so cat01 and dog02 differ only in the unlock row
            // of dog02.
            adapter.getTaskBrief(i).diamondPrice = 10;
        }
        // The cells take the briefs as now listed (a reload may have listed equal copies).
        adapter.notifyDataSetChanged();
        // Measuring and laying out by hand runs the pass that rebinds the cells to the repriced
        // briefs before any of them is tapped.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);

        cell(list, "cat01").performClick();
        // cat01 has no unlock row, so the tap starts nothing and only shows the
        // diamond_insufficient toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.diamond_insufficient), ShadowToast.getTextOfLatestToast());

        cell(list, "dog02").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("dog02", started.getStringExtra("extra_id"));
    }

    /** The list's cell of the painting (cells are named by their painting's id). */
    private static View cell(RecyclerView list, String id) {
        // Only attached children are searched; with a 1080 by 1920 layout the cell must be on
        // screen, or the AssertionError names the missing id.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (id.equals(list.getChildAt(i).getContentDescription())) return list.getChildAt(i);
        }
        throw new AssertionError("no cell " + id);
    }
}
