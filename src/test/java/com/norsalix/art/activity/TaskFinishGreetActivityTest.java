/*
 * Robolectric tests for TaskFinishGreetActivity. With a finished picture on disk, the activity
 * loads a preview through its view model and shows one praise line from the remote-config
 * defaults. Its Next button must start TaskFinishedWithRecommendListActivity with every task extra
 * unchanged and finish. Back must clear the preview and finish.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixvonix.lib.RemoteConfigManager;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.model.PaintingTask;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TaskFinishGreetActivityTest {

    /** Under the native graphics that the start (Launcher) uses, which decode the picture's file for real. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void praisesWithAConfiguredLineShowsThePictureAndNextGoesOnWithTheTask() throws Exception {
        // Writes a real 4x4 PNG at the path PaintingTask gives for task t1's finished image, so
        // the native decoder has a file to read.
        File finished = new File(PaintingTask.Companion.getFinishedImagePath(RuntimeEnvironment.getApplication(), "t1"));
        finished.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(finished)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Each extra set here must reach the next screen's intent unchanged, as the assertions
        // after the Next click check.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskFinishGreetActivity.class)
                .putExtra("extra_id", "t1").putExtra("from", "daily").putExtra("extra_type", 2)
                .putExtra("extra_theme_key", "k").putExtra("daily_date", "2024-05-01");
        TaskFinishGreetActivity activity = Robolectric.buildActivity(TaskFinishGreetActivity.class, intent).setup().get();
        // The preview is decoded asynchronously; polls up to 50 times, 20 ms apart (about 1 s),
        // until the view model holds it.
        for (int i = 0; i < 50 && activity.greetViewModel.getPreviewBitmapSpec().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(activity.greetViewModel.getPreviewBitmapSpec().getValue());

        // The default for this key is a JSON array of objects with text per language. The set
        // collects every English line, so the test accepts whichever one the screen shows.
        JSONArray lines = new JSONArray((String) RemoteConfigManager.getInstance().getDefaults().get("silver_IncentivePage_text"));
        Set<String> praise = new HashSet<>();
        for (int i = 0; i < lines.length(); i++) {
            praise.add(lines.getJSONObject(i).getString("en"));
        }
        assertTrue(praise.contains(((TextView) activity.findViewById(R.id.tv_desc)).getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_preview).getVisibility());

        // Next must forward the task and close the greeting screen.
        activity.findViewById(R.id.tv_next).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.norsalix.art.activity.TaskFinishedWithRecommendListActivity", next.getComponent().getClassName());
        assertEquals("t1", next.getStringExtra("extra_id"));
        assertEquals("daily", next.getStringExtra("from"));
        assertEquals(2, next.getIntExtra("extra_type", 0));
        assertEquals("k", next.getStringExtra("extra_theme_key"));
        assertEquals("2024-05-01", next.getStringExtra("daily_date"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLetsGoOfThePictureAndCloses() {
        // Built with no extras, so no picture is loaded; back must still leave the preview empty
        // and close.
        TaskFinishGreetActivity activity = Robolectric.buildActivity(TaskFinishGreetActivity.class).setup().get();

        // Goes through the OnBackPressedDispatcher, so callbacks the activity registered there run
        // as they would on a real back press.
        activity.getOnBackPressedDispatcher().onBackPressed();

        assertNull(activity.greetViewModel.getPreviewBitmapSpec().getValue());
        assertTrue(activity.isFinishing());
    }
}
