/*
 * Runs one of two actions for a task-detail dialog, selected by the constructor used. The
 * (activity, fragment) constructor sets mode 0, and the (fragment, activity) constructor sets mode
 * 1. Mode 0 plays the task's finish video when the feature flag is on and a non-blank video path
 * exists; otherwise it generates a preview bitmap. Mode 1 runs a PaintingTaskListener callable on
 * the IO scheduler and delivers its result to a second PaintingTaskListener on the Android main
 * thread. Every path that does not throw returns Unit.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.Unit;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.concurrent.Callable;

public final class SaveVideoAction implements Function0 {
    public final FragmentActivity activity;
    public final TaskDetailDialogFragment fragment;
    /**
     * Set only by the constructors, to 0 or 1; mode 1 reaches the default branch.
     */
    public final int mode;

    public SaveVideoAction(FragmentActivity fragmentActivity, TaskDetailDialogFragment paintingPreviewFragment) {
        this.mode = 0;
        this.activity = fragmentActivity;
        this.fragment = paintingPreviewFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        int i = this.mode;
        TaskDetailDialogFragment paintingPreviewFragment = this.fragment;
        FragmentActivity fragmentActivity = this.activity;
        switch (i) {
            case 0:
                if (FeatureFlags.videoFinishEnabled) {
                    PaintingTask.Companion companion = PaintingTask.Companion;
                    Context applicationContext = fragmentActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    PaintingTask paintingTask = paintingPreviewFragment.task;
                    String str = "";
                    String id;
                    // A missing task or a null id becomes the empty string, so the path lookup
                    // still runs.
                    if (paintingTask == null || (id = paintingTask.getId()) == null) {
                        id = "";
                    }
                    // The path is looked up twice with the same id; the second lookup supplies the
                    // path that is played.
                    if (!StringsKt.isBlank(companion.getFinishVideoPath(applicationContext, id))) {
                        Context applicationContext2 = fragmentActivity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                        PaintingTask paintingTask2 = paintingPreviewFragment.task;
                        if (paintingTask2 != null) {
                            String id2 = paintingTask2.getId();
                            if (id2 != null) {
                                str = id2;
                            }
                        }
                        String finishVideoPath = companion.getFinishVideoPath(applicationContext2, str);
                        FragmentActivity activity = paintingPreviewFragment.getActivity();
                        // If the fragment has no activity, the method returns without playing the
                        // video and without generating the preview bitmap.
                        if (activity == null) {
                            return unit;
                        }
                        // ivWaterMark must already be initialised, or an uninitialised-property
                        // exception is thrown. A watermark view that is not GONE (8) makes the
                        // flag passed to playVideo true.
                        View view = paintingPreviewFragment.ivWaterMark;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ivWaterMark");
                            throw null;
                        } else if (!(view.getVisibility() == 8)) {
                            z = true;
                        }
                        // Passes the fragment's cached task type and a WatermarkCallback of kind 4
                        // along with the path and the flag.
                        MediaUtils.playVideo(activity, finishVideoPath, z, paintingPreviewFragment.cachedTaskType, new WatermarkCallback(paintingPreviewFragment, 4));
                        return unit;
                    }
                }
                // Reached when the flag is off or the finish-video path is blank.
                paintingPreviewFragment.generatePreviewBitmap();
                return unit;
            default:
                // The callable (kind 19) produces the value away from the main thread, and a
                // second listener (kind 0) is subscribed as the observer.
                Callable callable = new PaintingTaskListener(paintingPreviewFragment, fragmentActivity, 19);
                // subscribeOn(Schedulers.io()) runs the callable on RxJava's IO pool, and
                // observeOn then moves the success or error signal to the main thread.
                Single single = Single.fromCallable(callable).subscribeOn(Schedulers.io());
                Scheduler handler = AndroidSchedulers.mainThread();
                PaintingTaskListener paintingTaskListener = new PaintingTaskListener(paintingPreviewFragment, fragmentActivity, 0);
                // A NullPointerException from subscribe propagates unchanged; any other Throwable
                // is rethrown as a NullPointerException with the original as its cause.
                try {
                    single.observeOn(handler).subscribe(paintingTaskListener);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    throw (NullPointerException) new NullPointerException("Actually not, but can't pass out an exception otherwise...").initCause(th);
                }
                return unit;
        }
    }

    /**
     * The only difference from the other constructor is the swapped parameter order, and that
     * order is what selects mode 1.
     */
    public SaveVideoAction(TaskDetailDialogFragment paintingPreviewFragment, FragmentActivity fragmentActivity) {
        this.mode = 1;
        this.fragment = paintingPreviewFragment;
        this.activity = fragmentActivity;
    }
}
