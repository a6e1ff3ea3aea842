package com.norsalix.art.activity;

import static com.norsalix.art.activity.TaskFinishedWithRecommendListActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;


import com.ixvonix.lib.TaskDetailDialogFragment;
import com.norsalix.art.HomeScreenTest;
import com.norsalix.art.PaintingApplication;
import com.norsalix.server.ContentServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.jcodec.common.io.NIOUtils;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The preview dialog's Video shares the painting's exported video (the finished page's Video:
 * TaskFinishedWithRecommendListActivityTest; FileProvider keeps the first test's cache folder).
 */
@RunWith(RobolectricTestRunner.class)
public class PaintingVideoTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ContentServer.shared();
    }

    /** Paints the module's painting at index (0 cat01, 1 dog02) region by region and gives the greeting the painting screen starts. */
    static Intent paint(int index, int... regions) throws Exception {
        ((PaintingApplication) RuntimeEnvironment.getApplication()).initAds(); // the splash's ad settings
        PaintingTaskActivity activity = PaintingTaskActivityTest.open(index);
        for (int region : regions) {
            PaintingTaskActivityTest.tap(activity, region);
        }
        Intent[] greet = new Intent[1];
        idleUntil(() -> greet[0] != null || (greet[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return greet[0];
    }

    /**
     * Video opens the share chooser with the exported video/mp4: an MP4 (ftyp) of one frame per
     * painted region plus the finished picture; a second tap shares the cached file again.
     */
    static void sharesTheVideoTwice(Activity page, View video, int frames) throws Exception {
        video.performClick();
        Intent[] chooser = new Intent[1];
        idleUntil(() -> {
            for (Intent next; (next = shadowOf(page).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_CHOOSER.equals(next.getAction())) chooser[0] = next;
            }
            return chooser[0] != null;
        });
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", share.getType());
        assertEquals("paintColor.mp4", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
        File file = new File(page.getExternalCacheDir(), "paintColor.mp4");
        assertEquals("ftyp", new String(Files.readAllBytes(file.toPath()), 4, 4, StandardCharsets.US_ASCII));
        assertEquals(frames, MP4Demuxer.createMP4Demuxer(NIOUtils.readableChannel(file)).getVideoTrack().getMeta().getTotalFrames());

        file.setLastModified(1000);
        video.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(page).getNextStartedActivity().getAction());
        assertEquals("the cached video is shared again", 1000, file.lastModified());
    }

    @Test
    public void previewVideoSharesThePaintingsVideo() throws Exception {
        paint(0, 1, 4, 2, 3); // cat01
        PaintingTaskListActivity home = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        TaskDetailDialogFragment preview = HomeScreenTest.tapFirstPainting(home); // cat01
        idleUntil(() -> preview.tvDownloadVideo.getVisibility() == View.VISIBLE);
        sharesTheVideoTwice(home, preview.tvDownloadVideo, 5);
    }
}
