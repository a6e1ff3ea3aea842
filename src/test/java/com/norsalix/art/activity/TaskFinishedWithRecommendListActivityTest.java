/*
 * Robolectric tests for TaskFinishedWithRecommendListActivity, reached as a user reaches it. A
 * task brief is fetched from the content server and a finished PNG is written for it. The greeting
 * screen's Next is tapped, and its started intent is launched. The first test saves the picture
 * through the shadow content resolver, then opens a locked recommendation after its rewarded ad.
 * The second shares the painting's video with PaintingVideoTest's helpers. idleUntil moves both
 * looper time and real time forward so server replies and delayed work can finish.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AdNetworkRegistry;
import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.EventTracker;
import com.ixvonix.lib.PaintingTaskViewHolder;
import com.ixvonix.lib.ScopeFactory;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.server.ContentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskFinishedWithRecommendListActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before the class's tests, so the task list request in open has a server to
        // answer it.
        ContentServer.shared();
    }

    /**
     * Up to 200 rounds, each moving the main looper's clock 50 ms and sleeping 20 ms of real time
     * (about 4 s of real time). On timeout the assertion message is the latest toast text, so a
     * failure shows what the screen last reported.
     */
    static void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    /** The finished screen as the greeting's Next opens it once cat01, opened from its module, is painted. */
    private static TaskFinishedWithRecommendListActivity open(Application app) throws Exception {
        // Asks for page 1 with 20 items of that list and takes its first brief; execute() blocks
        // until the server replies.
        PaintingTaskBrief brief = ScopeFactory.requestTaskList(ApiClientHolder.INSTANCE.getCommonApi(), "KmWcXonF4A", 1, 20)
                .execute().body().data.getFullList().get(0);
        // The painting intent built with the "module_detail" source carries the extras that the
        // greeting screen forwards.
        Intent painting = EventTracker.createTaskIntent(app, brief, "module_detail");
        File finished = new File(PaintingTask.Companion.getFinishedImagePath(app, brief.id));
        finished.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(finished)) {
            // An 8x6 picture, so that the saved copy's width and height can be checked against it
            // later.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The painting's extras are copied, and extra_type is then set to 0 for the greeting.
        Intent greetIntent = new Intent(app, TaskFinishGreetActivity.class).putExtras(painting).putExtra("extra_type", 0);
        TaskFinishGreetActivity greet = Robolectric.buildActivity(TaskFinishGreetActivity.class, greetIntent).setup().get();
        greet.findViewById(R.id.tv_next).performClick();
        Intent intent = shadowOf(greet).getNextStartedActivity();
        TaskFinishedWithRecommendListActivity activity = Robolectric.buildActivity(TaskFinishedWithRecommendListActivity.class, intent).setup().get();
        // Both the task and the recommendations load asynchronously; the page is returned only
        // after both are present.
        idleUntil(() -> activity.paintingTask != null && activity.recommendAdapter.getTaskList().size() > 0);
        return activity;
    }

    @Test
    public void savesThePictureAndOpensARecommendedPaintingOnceUnlocked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((PaintingApplication) app).initAds(); // the splash's ad settings
        AdNetworkRegistry.rewardAd().load(app, null); // as the painting screen loads it for its hints
        TaskFinishedWithRecommendListActivity activity = open(app);
        // The download can only save a picture once it has been loaded into this view.
        idleUntil(() -> activity.finishBitmapView.getDrawable() != null); // the finished picture shows

        File saved = new File(app.getCacheDir(), "gallery.png");
        ShadowContentResolver gallery = shadowOf(app.getContentResolver());
        // Pins the shadow resolver's insert ids so that the row the save creates has a known URI.
        gallery.setNextDatabaseIdForInserts(0);
        // Output for the image row ending in "1" is sent to this cache file, so the bytes the save
        // writes can be decoded afterwards.
        gallery.registerOutputStreamSupplier(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), () -> {
            try {
                return new FileOutputStream(saved);
            } catch (IOException e) {
                // The supplier cannot throw checked exceptions, so the IOException is wrapped.
                throw new UncheckedIOException(e);
            }
        });
        activity.findViewById(R.id.iv_download).performClick();
        String done = app.getString(R.string.toast_message_download_complete);
        // Saving finishes asynchronously; the completion toast signals that the file is written.
        idleUntil(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(8, picture.getWidth());
        // 8 by 6 matches the PNG written in open, so the saved file holds the finished picture at
        // its own size.
        assertEquals(6, picture.getHeight());

        RecyclerView list = activity.rvFinishWithRecommendTaskList;
        int position = 0;
        // Finds the first adapter position with view type 0, the kind of row whose brief is read
        // below.
        while (activity.recommendAdapter.getItemViewType(position) != 0) {
            position++;
        }
        // Scrolling and then idling make the RecyclerView bind a view holder at that position so
        // it can be clicked.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        PaintingTaskBrief recommended = activity.recommendAdapter.getTaskBrief(position);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A click on a locked picture must not start anything yet.
        assertNull("a locked picture asks for its unlock first", shadowOf(activity).getNextStartedActivity());
        // The unlock's rewarded ad: closing its "Ad" placeholder pays the unlock.
        Dialog ad = ShadowDialog.getLatestDialog();
        View label = ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Ad", ((TextView) label).getText().toString());
        label.performClick();
        // Idling lets the reward callback run and start the painting before the next intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(recommended.id, next.getStringExtra("extra_id"));
        // The painting is opened with "recommend" as its source, and the finished screen closes.
        assertEquals("recommend", next.getStringExtra("from"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoSharesThePaintingsVideo() throws Exception {
        // Builds the intent of a painted task with PaintingVideoTest's helper and launches the
        // greeting screen from it.
        Intent painted = PaintingVideoTest.paint(1, 1, 3, 2); // dog02
        TaskFinishGreetActivity greet = Robolectric.buildActivity(TaskFinishGreetActivity.class, painted).setup().get();
        greet.findViewById(R.id.tv_next).performClick();
        // Launches the intent that the greeting's Next started, as the system would.
        TaskFinishedWithRecommendListActivity page = Robolectric.buildActivity(TaskFinishedWithRecommendListActivity.class,
                shadowOf(greet).getNextStartedActivity()).setup().get();
        // Sharing needs both the loaded task and the share-video icon to be present.
        idleUntil(() -> page.paintingTask != null && page.getShareVideoIcon() != null);
        // Runs PaintingVideoTest's share checks against this page and its share-video icon.
        PaintingVideoTest.sharesTheVideoTwice(page, page.getShareVideoIcon(), 4);
    }
}
