package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import org.robolectric.shadows.ShadowDialog;
import com.norsalix.art.PaintingApplication;
import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.EventTracker;
import com.ixvonix.lib.ExecuteStateRepository;
import com.ixvonix.lib.PrefsHelper;
import com.ixvonix.lib.ScopeFactory;
import com.ixvonix.lib.SectionHit;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.PaintingTaskView;
import com.norsalix.server.ContentServer;

import java.time.Duration;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaintingTaskActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ContentServer.shared();
    }

    /** Opens cat01 (two numbers, four squares) from the module list as the app opens a painting. */
    private static PaintingTaskActivity open() throws Exception {
        PaintingTaskBrief brief = ScopeFactory.requestTaskList(ApiClientHolder.INSTANCE.getCommonApi(), "KmWcXonF4A", 1, 20)
                .execute().body().data.getFullList().get(0);
        Intent intent = EventTracker.createTaskIntent(RuntimeEnvironment.getApplication(), brief, "module_detail");
        PaintingTaskActivity activity = Robolectric.buildActivity(PaintingTaskActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 10000;
        while ((activity.paintingTask == null || activity.isLoadingVisible()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertNotNull("painting loaded", activity.paintingTask);
        return activity;
    }

    /** A finger tap on the painting view at the centre of the region. */
    private static void tap(PaintingTaskActivity activity, int sectionId) {
        PaintingTaskView view = activity.taskView;
        SectionHit section = activity.paintingTask.getSectionById(sectionId);
        PointF point = PaintingTaskView.toViewPoint(view, section.position.x, section.position.y);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
    }

    private static ExecuteState savedState() throws Exception {
        return PaintingTaskActivity.saveExecutor.submit(() -> ExecuteStateRepository.findExecuteState("cat01")).get();
    }

    @Test
    public void paintsThePictureToTheEndAndKeepsProgress() throws Exception {
        ((PaintingApplication) RuntimeEnvironment.getApplication()).initAds(); // the splash's ad settings
        PaintingTaskActivity activity = open();
        PaintingTask task = activity.paintingTask;
        assertEquals(4, task.getSectionCount());
        assertEquals(2, activity.groupIdAdapter.getItemCount());
        assertEquals(1, task.getActivatedGroup());

        activity.findViewById(R.id.iv_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View settings = activity.getSupportFragmentManager().findFragmentByTag("settings_dialog").requireView();
        ((CompoundButton) settings.findViewById(R.id.vibration_switch)).setChecked(true);
        settings.findViewById(R.id.iv_close).performClick();

        tap(activity, 2);
        assertEquals("number 2 does not fill while 1 is picked", 0, task.getExecutedSectionCount());
        tap(activity, 1);
        assertTrue(task.isSectionExecuted(task.getSectionById(1)));

        // No hint held and the hint ad ready: the loading dialog's button plays it, closing it pays one.
        activity.requestHintAd();
        shadowOf(Looper.getMainLooper()).idle();
        activity.ivHint.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment loading = activity.getSupportFragmentManager().findFragmentByTag("hint");
        ((ViewGroup) loading.requireView()).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no reward before the ad closes", 0, activity.hintCount);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a watched hint ad gives one hint", 1, activity.hintCount);
        assertEquals("the user's hints are kept", 1, PrefsHelper.getInt(activity, "prefHintCount"));
        activity.ivHint.performClick();
        assertEquals(4, task.getHintSection().id);
        assertEquals(0, activity.hintCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("zoomed in on the hint: the fit button shows", View.VISIBLE, activity.ivResetScale.getVisibility());

        ExecuteState state = savedState();
        assertEquals("1", state.executedItems);
        assertEquals("Processing", state.status);

        activity.finish();
        activity = open();
        task = activity.paintingTask;
        assertEquals(Arrays.asList(1), task.getExecutedSectionIds());

        tap(activity, 4);
        assertEquals("number 1 done, 2 is picked", 2, task.getActivatedGroup());
        assertEquals(1, activity.groupIdAdapter.items.size());
        tap(activity, 2);
        assertFalse(activity.isExitStarted);
        tap(activity, 3);
        assertTrue(activity.isExitStarted);
        Intent next = null;
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("com.norsalix.art.activity.TaskFinishGreetActivity", next.getComponent().getClassName());
        assertEquals("cat01", next.getStringExtra("extra_id"));
        assertEquals("module_detail", next.getStringExtra("from"));
        assertTrue(activity.isFinishing());
        assertEquals("Done", savedState().status);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals("vibration switched on in the settings: the finish vibrates", 200L, shadowOf(vibrator).getMilliseconds());
    }
}
