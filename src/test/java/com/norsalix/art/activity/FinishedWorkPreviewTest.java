/*
 * Follows a finished painting from the painting screen to its gallery preview. openFinished paints
 * all four regions of cat01 on the shared content server, opens the home screen, taps the first
 * painting and waits until the preview has its bitmap. The tests then share the picture through a
 * chooser, replay it one frame per region with pause and resume, and set it as the system
 * wallpaper. The app keeps its cached paintings, loaded lists and database for the whole process,
 * so each test clears them afterwards with helpers from other tests. Waits use idleUntil, which
 * runs the main looper until a condition holds.
 */
package com.norsalix.art.activity;

import static com.norsalix.art.activity.TaskFinishedWithRecommendListActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;


import com.ixvonix.lib.ConfigHolder;
import com.ixvonix.lib.PaintingCache;
import com.ixvonix.lib.TaskDetailDialogFragment;
import com.norsalix.art.HomeScreenTest;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.database.PaintingDataBaseTest;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.server.ContentServer;

import java.io.InputStream;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The preview of a finished work as the gallery opens it: share, replay and set as wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class FinishedWorkPreviewTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Started once, before any test loads cat01 from it.
        ContentServer.shared();
    }

    /** Each test paints cat01 anew: the app keeps its paintings, lists and database for the process. */
    @After
    public void forgetPaintings() {
        // Clears the resource map that lets a painting resolve its resources, together with the
        // cached lists and the database below.
        ConfigHolder.taskResourceMap.clear();
        new HomeScreenTest().forgetLoadedLists();
        new PaintingDataBaseTest().closeDatabase();
    }

    /** Paints cat01 to the end (marked a wallpaper picture when asked) and taps it in the gallery: its preview, once drawn. */
    private static TaskDetailDialogFragment openFinished(boolean wallpaper) throws Exception {
        ((PaintingApplication) RuntimeEnvironment.getApplication()).initAds(); // the splash's ad settings
        // Opens cat01 through the painting test's helper, with its content served by the shared
        // server.
        PaintingTaskActivity painting = PaintingTaskActivityTest.open();
        // cat01 has four regions, which is why replay later shows four frames.
        for (int section : new int[] {1, 4, 2, 3}) {
            PaintingTaskActivityTest.tap(painting, section);
        }
        assertTrue("every region painted", painting.isExitStarted);
        idleUntil(painting::isFinishing); // done: on to the greeting
        if (wallpaper) {
            // Set in the cache before the home screen is built, so the preview opens with its
            // wallpaper layout.
            PaintingCache.findTaskBrief("cat01").taskType = 1;
        }
        PaintingTaskListActivity home = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        TaskDetailDialogFragment preview = HomeScreenTest.tapFirstPainting(home);
        // The preview decodes its bitmap asynchronously, and the tests below need it.
        idleUntil(() -> preview.previewBitmap != null);
        return preview;
    }

    @Test
    public void shareOffersTheFinishedPictureThroughTheChooser() throws Exception {
        TaskDetailDialogFragment preview = openFinished(false);
        preview.requireView().findViewById(R.id.tv_share).performClick();
        // A one-element array lets the lambda store the chooser, since a local variable captured
        // by a lambda cannot be reassigned.
        Intent[] chooser = new Intent[1];
        idleUntil(() -> {
            // Other activities may start before the chooser does, so every started intent is
            // drained and only the chooser is kept.
            for (Intent next; (next = shadowOf(preview.requireActivity()).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_CHOOSER.equals(next.getAction())) chooser[0] = next;
            }
            return chooser[0] != null;
        });
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        Bitmap finished = BitmapFactory.decodeFile(PaintingTask.Companion.getFinishedImagePath(preview.requireContext(), "cat01"));
        // The shared stream is decoded and compared by size with the finished file, which shows
        // that the chooser carries the finished picture.
        try (InputStream in = preview.requireContext().getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            Bitmap shared = BitmapFactory.decodeStream(in);
            assertEquals(finished.getWidth(), shared.getWidth());
            assertEquals(finished.getHeight(), shared.getHeight());
        }
    }

    @Test
    public void replayPlaysTheWorkRegionByRegionAndATapWhilePlayingPauses() throws Exception {
        TaskDetailDialogFragment preview = openFinished(false);
        ImageView replay = preview.requireView().findViewById(R.id.iv_video_controller);
        assertEquals(View.VISIBLE, replay.getVisibility());
        replay.performClick();
        // Collects each bitmap the animation view shows while the preview reports that it is
        // playing.
        List<Bitmap> frames = PaintingTaskActivityTest.framesShown(preview.ivPreviewAnimation, preview::isPlaying);
        frames.remove(preview.previewBitmap.get()); // the finished picture, fading out before the first frame
        assertEquals("one frame a painted region", 4, frames.size());
        assertFalse(preview.isPlaying());
        // After playback ends, the controller icon returns to replay.
        assertEquals(R.drawable.ic_replay, shadowOf(replay.getDrawable()).getCreatedFromResId());

        replay.performClick();
        // A second click starts playback again and turns the icon to suspend.
        idleUntil(() -> preview.isPlaying());
        assertEquals(R.drawable.ic_suspend, shadowOf(replay.getDrawable()).getCreatedFromResId());
        // A click while playing pauses. The extra second shows that the timelapse does not resume
        // on its own.
        replay.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(preview.isPlaying());
        assertFalse(preview.timelapseController.isRunning());
        assertEquals(R.drawable.ic_replay, shadowOf(replay.getDrawable()).getCreatedFromResId());
        // On pause the view shows the finished picture again.
        assertSame("the finished picture again", preview.previewBitmap.get(), ((BitmapDrawable) preview.ivPreviewAnimation.getDrawable()).getBitmap());
    }

    @Test
    public void wallpaperButtonSetsTheFinishedPictureAsWallpaper() throws Exception {
        TaskDetailDialogFragment preview = openFinished(true);
        View button = preview.requireView().findViewById(R.id.tv_set_as_wallpaper);
        assertNotNull("the wallpaper layout", button);
        button.performClick();
        WallpaperManager wallpaper = WallpaperManager.getInstance(preview.requireContext());
        // Passes once the system wallpaper slot holds a bitmap, because the wallpaper is set off
        // the click's thread.
        idleUntil(() -> shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
    }
}
