/*
 * Opens a module's detail page from an intent carrying the module id and title. It waits for the
 * list to fill with that module's paintings, then checks that tapping the first row starts
 * PaintingTaskActivity. The waiting helper, awaitRows, is static and package-visible, so other
 * tests in the package can use it.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.server.ContentServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A module's page lists the server's paintings of the module; a tap opens the painting. */
@RunWith(RobolectricTestRunner.class)
public class ModuleDetailActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ContentServer.shared();
    }

    /** Runs the main looper until the list shows count rows. */
    static RecyclerView awaitRows(android.app.Activity activity, int count) throws InterruptedException {
        // Looks the list up once; the same view instance is measured and polled on every round.
        RecyclerView list = activity.findViewById(R.id.task_list);
        // At most 100 rounds, 50 ms apart. The loop ends only when the adapter holds exactly count
        // items and at least one child exists, because items alone do not create rows until a
        // layout pass runs.
        for (int i = 0; i < 100 && (list.getAdapter().getItemCount() != count || list.getChildCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // Measured and laid out by hand each round so the list binds rows. The raw ints used
            // as measure specs carry UNSPECIFIED mode, with sizes 1080 and 1920.
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
        }
        // Returns even on timeout; the caller's assertion then reports the shortfall.
        return list;
    }

    @Test
    public void listsTheModulesPaintingsAndOpensOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModuleDetailActivity.class)
                .putExtra("extra_module_id", "animals")
                .putExtra("extra_module_title", "Animals");
        ModuleDetailActivity activity = Robolectric.buildActivity(ModuleDetailActivity.class, intent).setup().get();
        // Expects three rows for the animals module.
        RecyclerView list = awaitRows(activity, 3);
        assertEquals(3, list.getAdapter().getItemCount());

        // A child at index 0 exists only because awaitRows waited for one.
        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PaintingTaskActivity.class.getName(), started.getComponent().getClassName());
    }
}
