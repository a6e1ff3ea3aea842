/*
 * Drives the painting screen end to end under Robolectric. A test opens a painting as the module
 * list does, taps regions by id, changes settings, and follows a finish through the greeting, the
 * timelapse page and the preview dialog. Saved progress lives in a database that outlasts each
 * test, so the @Before hook resets cat01 and dog02 through the activity's saveExecutor, and
 * savedState reads through the same executor. The helpers mix looper idling with real sleeps
 * because some work completes on other threads. open and tap are static and package-visible, so
 * other tests can paint with them.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import com.norsalix.art.PaintingApplication;
import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.AppComponentHolder;
import com.ixvonix.lib.EventTracker;
import com.ixvonix.lib.LogPool;
import com.ixvonix.lib.ExecuteStateRepository;
import com.ixvonix.lib.PrefsHelper;
import com.ixvonix.lib.ScopeFactory;
import com.ixvonix.lib.SectionHit;
import com.ixvonix.lib.TaskDetailDialogFragment;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.PaintingTaskView;
import com.norsalix.server.ContentServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class PaintingTaskActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ContentServer.shared();
    }

    /** The painting database outlives a test: each test starts with both paintings unpainted. */
    @Before
    public void forgetProgress() throws Exception {
        // Only these two ids are reset; any other painting a test touches keeps its saved state.
        for (String id : new String[] {"cat01", "dog02"}) {
            // Blocking on get() makes the reset finish before the test opens anything, and makes a
            // failed insert fail the test by rethrowing.
            PaintingTaskActivity.saveExecutor.submit(() -> AppComponentHolder.instance.getDatabase().executeStateDao()
                    .insert(new ExecuteState(id, "", "None", 0L, 0, 0, 0, 0))).get();
        }
    }

    /** Opens cat01 (two numbers, four squares) from the module list as the app opens a painting. */
    static PaintingTaskActivity open() throws Exception {
        return open(0);
    }

    /** Opens the module list's painting at index (0 cat01, 1 dog02). */
    static PaintingTaskActivity open(int index) throws Exception {
        // Fetches the module's list synchronously with execute() and takes the brief at index; an
        // index past the list's end throws.
        PaintingTaskBrief brief = ScopeFactory.requestTaskList(ApiClientHolder.INSTANCE.getCommonApi(), "KmWcXonF4A", 1, 20)
                .execute().body().data.getFullList().get(index);
        // The intent is built as the app builds it, so the "module_detail" source later arrives as
        // the greeting's from extra.
        Intent intent = EventTracker.createTaskIntent(RuntimeEnvironment.getApplication(), brief, "module_detail");
        PaintingTaskActivity activity = Robolectric.buildActivity(PaintingTaskActivity.class, intent).setup().get();
        // Waits up to 10 s of wall time for the task to load and the loading overlay to hide. Each
        // round advances the looper by 50 ms and sleeps 20 ms so work on other threads can post
        // back.
        long end = System.currentTimeMillis() + 10000;
        while ((activity.paintingTask == null || activity.isLoadingVisible()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // A load that times out fails here with a clear message instead of a null dereference
        // later.
        assertNotNull("painting loaded", activity.paintingTask);
        return activity;
    }

    /** A finger tap on the painting view at the centre of the region. */
    static void tap(PaintingTaskActivity activity, int sectionId) {
        PaintingTaskView view = activity.taskView;
        SectionHit section = activity.paintingTask.getSectionById(sectionId);
        // Maps the region's position from painting coordinates to view coordinates, so the touch
        // lands on that region.
        PointF point = PaintingTaskView.toViewPoint(view, section.position.x, section.position.y);
        long now = SystemClock.uptimeMillis();
        // DOWN and UP at the same point, 50 ms apart, form a tap rather than a drag or a long
        // press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
    }

    /** Opens Settings and picks the choice at index in the dialog that the row opens. */
    private static void chooseInSettings(int row, int index) {
        // A fresh SettingsActivity on each call. The tests that choose again with a painting open
        // depend on the open screen seeing the new choice.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(row).performClick();
        // The dialog's content holds one container whose children are the choices in order, so
        // index 0 is the first listed.
        ViewGroup choices = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) choices.getChildAt(0)).getChildAt(index).performClick();
    }

    /** The colour the painting view shows at the painting pixel (10, 10), once it is drawn so or 5 s have passed. */
    private static int colourShown(PaintingTaskActivity activity, int expected) throws Exception {
        PaintingTaskView view = activity.taskView;
        // Painting pixel (10, 10), mapped to the spot where the view draws it.
        PointF point = PaintingTaskView.toViewPoint(view, 10, 10);
        // The view is redrawn into this bitmap each round, so the check sees what the view paints
        // now.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Returns the first colour equal to expected or, after 5 s, whatever is shown, so a
        // mismatch fails with the actual colour.
        for (long end = System.currentTimeMillis() + 5000; ; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            view.draw(new Canvas(bitmap));
            int shown = bitmap.getPixel((int) point.x, (int) point.y);
            if (shown == expected || System.currentTimeMillis() > end) {
                return shown;
            }
        }
    }

    /** Switches auto-change colour in the painting's settings dialog. */
    private static void setAutoChangeColour(PaintingTaskActivity activity, boolean on) {
        // The settings dialog is a fragment tagged settings_dialog; the idle lets its transaction
        // commit before the lookup.
        activity.findViewById(R.id.iv_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View settings = activity.getSupportFragmentManager().findFragmentByTag("settings_dialog").requireView();
        ((CompoundButton) settings.findViewById(R.id.auto_change_color_switch)).setChecked(on);
        settings.findViewById(R.id.iv_close).performClick();
    }

    /** Runs the main looper task by task until a play shown in view ends: the pictures it showed while playing. */
    static List<Bitmap> framesShown(ImageView view, BooleanSupplier playing) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        List<Bitmap> shown = new ArrayList<>();
        // At most 5000 steps. The loop keeps going while nothing has been recorded, so it waits
        // for the play to start, and it stops once playing is false after a frame is recorded.
        for (int i = 0; i < 5000 && (shown.isEmpty() || playing.getAsBoolean()); i++) {
            if (main.isIdle()) {
                // The clock moves on without running what falls due, so each frame is looked at.
                Thread.sleep(2);
                ShadowSystemClock.advanceBy(Duration.ofMillis(2));
            } else {
                // Runs one task at a time rather than idling, so no picture is replaced before it
                // is read.
                main.runOneTask();
            }
            Drawable drawable = view.getDrawable();
            // contains compares with equals, so the same Bitmap object shown again is recorded
            // only once; nothing is recorded once playing is false.
            if (playing.getAsBoolean() && drawable instanceof BitmapDrawable && !shown.contains(((BitmapDrawable) drawable).getBitmap())) {
                shown.add(((BitmapDrawable) drawable).getBitmap());
            }
        }
        return shown;
    }

    private static ExecuteState savedState() throws Exception {
        // Reads cat01's saved state through saveExecutor and blocks for it, as the reset does.
        return PaintingTaskActivity.saveExecutor.submit(() -> ExecuteStateRepository.findExecuteState("cat01")).get();
    }

    /**
     * Paints cat01 over two openings: first region 1, with the hint guide and a rewarded hint ad,
     * then the rest. It then follows the finish through the greeting, the timelapse and the
     * preview dialog.
     */
    @Test
    public void paintsThePictureToTheEndAndKeepsProgress() throws Exception {
        ((PaintingApplication) RuntimeEnvironment.getApplication()).initAds(); // the splash's ad settings
        PaintingTaskActivity activity = open();
        PaintingTask task = activity.paintingTask;
        // cat01 has four regions in two numbers, and number 1 is picked on opening.
        assertEquals(4, task.getSectionCount());
        assertEquals(2, activity.groupIdAdapter.getItemCount());
        assertEquals(1, task.getActivatedGroup());

        // Vibration is switched on here so that the finish at the end vibrates for the check
        // against the Vibrator.
        activity.findViewById(R.id.iv_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View settings = activity.getSupportFragmentManager().findFragmentByTag("settings_dialog").requireView();
        ((CompoundButton) settings.findViewById(R.id.vibration_switch)).setChecked(true);
        settings.findViewById(R.id.iv_close).performClick();

        // Region 2 belongs to number 2, so with 1 picked this tap paints nothing.
        tap(activity, 2);
        assertEquals("number 2 does not fill while 1 is picked", 0, task.getExecutedSectionCount());
        // Clearing the guide-shown flag lets the hint guide appear after the next paint.
        PrefsHelper.putBoolean(activity, "prefHintGuideShown", false);
        tap(activity, 1);
        assertTrue(task.isSectionExecuted(task.getSectionById(1)));
        // 5 s after the paint the hint guide pulses; 2 s after a round it pulses again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertEquals(View.VISIBLE, activity.placeholderView.getVisibility());
        // A one-element array lets the anonymous listener count rounds. It is attached after the
        // first round began, so only later rounds are counted.
        int[] rounds = {0};
        activity.hintAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                rounds[0]++;
            }
        });
        // 1.5 s is inside the 2 s gap, so no new round yet; 1 s more (2.5 s in all) passes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(0, rounds[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("the next round of the pulse", 1, rounds[0]);

        // No hint held and the hint ad the screen loaded on opening: the loading dialog's button
        // plays it (PaintingTaskAdListener), closing it pays one, shown beside Hint.
        TextView shownCount = activity.findViewById(R.id.tv_hint_reward_count);
        // Empty text means no hints are held; it is never shown as "0".
        assertEquals("", shownCount.getText().toString());
        assertTrue("hint ad loaded on opening", activity.isRewardReady());
        // With no hints held, Hint opens the loading fragment tagged hint instead of spending one.
        activity.ivHint.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment loading = activity.getSupportFragmentManager().findFragmentByTag("hint");
        ((ViewGroup) loading.requireView()).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no reward before the ad closes", 0, activity.hintCount);
        // The reward is paid when the ad's dialog is dismissed, not when the ad starts.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a watched hint ad gives one hint", 1, activity.hintCount);
        assertEquals("the user's hints are kept", 1, PrefsHelper.getInt(activity, "prefHintCount"));
        assertEquals("1", shownCount.getText().toString());
        // With one hint held, Hint spends it. Region 4, number 1's only unpainted region, becomes
        // the hint section, and the count drops back to zero.
        activity.ivHint.performClick();
        assertEquals(4, task.getHintSection().id);
        assertEquals(0, activity.hintCount);
        assertEquals("", shownCount.getText().toString());
        assertEquals("the triple-hints offer pays doublehints_reward's count", 3, activity.getHintRewardCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("zoomed in on the hint: the fit button shows", View.VISIBLE, activity.ivResetScale.getVisibility());

        // By now region 1 is saved as the executed items with status Processing, alongside a
        // preview file for My Works.
        ExecuteState state = savedState();
        assertEquals("1", state.executedItems);
        assertEquals("Processing", state.status);
        assertTrue("the picture as painted so far is kept for My Works",
                new File(PaintingTask.Companion.getPreviewPath(activity, "cat01")).isFile());

        // Back saves through the view model (PaintingTaskInvoker kind 7) and leaves, after the exit ad if one shows.
        activity.findViewById(R.id.iv_back).performClick();
        // isSubmitting is already true right after Back, before the exit completes.
        assertTrue(activity.isSubmitting);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Reopening reads the saved state back, so only region 1 is executed.
        activity = open();
        task = activity.paintingTask;
        assertEquals(Arrays.asList(1), task.getExecutedSectionIds());

        // Painting region 4 completes number 1, so number 2 is picked and the number list drops to
        // one entry.
        tap(activity, 4);
        assertEquals("number 1 done, 2 is picked", 2, task.getActivatedGroup());
        assertEquals(1, activity.groupIdAdapter.items.size());
        // Region 3 is still unpainted after region 2, so the exit has not started; painting region
        // 3 finishes the picture and starts it.
        tap(activity, 2);
        assertFalse(activity.isExitStarted);
        tap(activity, 3);
        assertTrue(activity.isExitStarted);
        Intent next = null;
        // Polls up to 5 s of wall time, advancing the looper 100 ms each round, for the activity
        // the finish starts.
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

        // The finish wrote the content's finished picture where the finish screens read it.
        assertArrayEquals(Files.readAllBytes(new File(PaintingTask.Companion.getContentCryptPath(activity, "cat01"), "finished").toPath()),
                Files.readAllBytes(new File(PaintingTask.Companion.getFinishedImagePath(activity, "cat01")).toPath()));
        // The greeting's preview is set after setup, so this polls up to 50 times, 20 ms apart.
        TaskFinishGreetActivity greet = Robolectric.buildActivity(TaskFinishGreetActivity.class, next).setup().get();
        for (int i = 0; i < 50 && greet.greetViewModel.getPreviewBitmapSpec().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the greeting shows the finished picture", greet.greetViewModel.getPreviewBitmapSpec().getValue());

        greet.findViewById(R.id.tv_next).performClick();
        // Next's started intent is taken from the greeting's shadow and built into the finished
        // page.
        TaskFinishedWithRecommendListActivity page = Robolectric.buildActivity(TaskFinishedWithRecommendListActivity.class,
                shadowOf(greet).getNextStartedActivity()).setup().get();
        // The finished page plays the timelapse: one frame per painted region (DispatchTask 21), then the finished picture.
        List<Bitmap> shown = framesShown(page.finishBitmapView, () -> page.isPlayingTimelapse);
        assertFalse(page.isPlayingTimelapse);
        // The generator's working bitmap is dropped from the list, so what remains counts as
        // timelapse frames.
        shown.remove(page.timelapseController.generator.getBitmap());
        assertFalse("frames of the timelapse showed", shown.isEmpty());
        // The finished picture is not among the frames recorded while playing, and it is what
        // stays displayed once the play ends.
        assertFalse(shown.contains(page.finishBitmapRef.get()));
        assertEquals(page.finishBitmapRef.get(), ((BitmapDrawable) page.finishBitmapView.getDrawable()).getBitmap());

        // Its preview dialog (as My Works opens it) shows the finished painting.
        TaskDetailDialogFragment preview = LogPool.newTaskFragment(null, "cat01");
        preview.show(page.getSupportFragmentManager(), "task_detail_dialog");
        // Up to 100 rounds of 50 ms looper time plus a 20 ms sleep, waiting for the preview
        // reference to be set before its target is checked.
        for (int i = 0; i < 100 && preview.previewBitmap == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertNotNull("the preview shows the finished painting", preview.previewBitmap.get());
    }

    /**
     * Native graphics mode makes the view's drawing produce real pixels, which colourShown reads
     * back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void highlightPatternFromSettingsShadesThePickedNumbersRegions() throws Exception {
        chooseInSettings(R.id.tv_highlight_areas, 1); // pattern 3, the blue grid
        PaintingTaskActivity activity = open();
        assertEquals("pattern 3's tile", 0xFF90CAF9, colourShown(activity, 0xFF90CAF9));
        // Chosen while the painting is open, so the view must switch patterns without being
        // reopened.
        chooseInSettings(R.id.tv_highlight_areas, 0); // pattern 1, with the painting open
        assertEquals("grey again", Color.LTGRAY, colourShown(activity, Color.LTGRAY));
    }

    @Test
    public void aHintRewardAddsToTheHintsAnotherScreenGaveWhileThePaintingWasOpen() throws Exception {
        ((PaintingApplication) RuntimeEnvironment.getApplication()).initAds();
        // The finally block resets prefHintCount even if an assertion fails.
        try {
            PaintingTaskActivity activity = open();
            // The reward window's double button, its ad watched, gives two hints while the painting stays open.
            Robolectric.buildActivity(DiamondRewardFinishActivity.class).setup().get().findViewById(R.id.tv_ad).performClick();
            DiamondRewardFinishActivityTest.watchAd();

            // That ad was the painting's hint ad too, so the hint comes without one.
            activity.ivHint.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Two hints from the reward window plus the one from the hint ad make three.
            assertEquals("the hint joins the two", 3, PrefsHelper.getInt(activity, "prefHintCount"));
        } finally {
            // View models keep the first test's application, so its hints would reach later tests.
            PrefsHelper.putInt(RuntimeEnvironment.getApplication(), 0, "prefHintCount");
        }
    }

    @Test
    public void paintEffectFromSettingsPlaysTheTapAnimationOnlyWhileOn() throws Exception {
        chooseInSettings(R.id.tv_effect, 1); // off
        PaintingTaskActivity activity = open();
        tap(activity, 1);
        // With the effect off, the tap leaves the touch animation hidden.
        assertEquals(View.GONE, activity.ivTouchAnimation.getVisibility());
        chooseInSettings(R.id.tv_effect, 0); // on, with the painting open
        tap(activity, 4);
        assertEquals(View.VISIBLE, activity.ivTouchAnimation.getVisibility());
        assertTrue(((AnimationDrawable) activity.ivTouchAnimation.getDrawable()).isRunning());
    }

    @Test
    public void autoChangeColourDecidesWhetherAFinishedNumberMovesOn() throws Exception {
        PaintingTaskActivity activity = open();
        setAutoChangeColour(activity, false);
        tap(activity, 1);
        tap(activity, 4);
        // In cat01, number 1 is regions 1 and 4; with auto change off, finishing both leaves 1
        // picked.
        assertEquals("number 1 done, auto change off: 1 stays picked", 1, activity.paintingTask.getActivatedGroup());

        activity = open(1); // dog02: number 1 holds regions 1 and 3
        setAutoChangeColour(activity, true);
        tap(activity, 1);
        tap(activity, 3);
        assertEquals("number 1 done, auto change on: 2 is picked", 2, activity.paintingTask.getActivatedGroup());
    }

    @Test
    public void developerAutoCompletePaintsEveryRegionOnTheFirstPaint() throws Exception {
        // The flag is static, so it would reach every later test; the finally block turns it off
        // whatever happens.
        DeveloperActivity.autoComplete = true;
        try {
            PaintingTaskActivity activity = open(1);
            PaintingTask task = activity.paintingTask;
            // Taps the first unpainted region of the picked number, so the test does not depend on
            // dog02's region ids.
            tap(activity, task.getGroupNotExecutedSectionList(task.getActivatedGroup()).get(0).id);
            assertEquals(task.getSectionCount(), task.getExecutedSectionCount());
            assertTrue("done: the finish has started", activity.isExitStarted);
        } finally {
            DeveloperActivity.autoComplete = false;
        }
    }
}
