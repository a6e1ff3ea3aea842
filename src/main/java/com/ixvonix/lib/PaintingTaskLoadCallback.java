/*
 * Relays the painting loader's events to PaintingTaskActivity. onComplete hands the loader to the
 * task view, removes the loading observers, starts background work and a usage timer, may show the
 * paint guide once, and counts the showing in the event report. onLoadingFinished runs any pending
 * exit action and releases the loader if the activity is already destroyed. onReadyToStart passes
 * work to the UI thread, and onSetupError reports the failure and finishes the activity.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.DeveloperActivity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.EventReport;
import com.norsalix.art.model.ReportEventItem;
import com.norsalix.art.view.PaintingTaskView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.norsalix.art.coloring.color.number.paint.animal.R;

public final class PaintingTaskLoadCallback implements DrawingSetupListener, LoadingFinishedListener {
    public final PaintingTaskActivity activity;
    /**
     * This is the loader given to the task view in onComplete and released in onLoadingFinished
     * once the activity is destroyed.
     */
    public final PaintingLoader presenter;

    public PaintingTaskLoadCallback(PaintingTaskActivity paintingTaskActivity, PaintingLoader paintingLoader) {
        this.activity = paintingTaskActivity;
        this.presenter = paintingLoader;
    }

    @Override
    public void onComplete() {
        PaintingTaskActivity paintingTaskActivity = this.activity;
        PaintingTaskView paintingTaskView = paintingTaskActivity.taskView;
        // Each activity field read here that is still unset throws an uninitialized-property
        // exception instead of being skipped.
        if (paintingTaskView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taskView");
            throw null;
        }
        paintingTaskView.setDrawingFacility(this.presenter);
        paintingTaskActivity.isProgressCheckEnabled = true;
        PaintingViewModel viewModel = paintingTaskActivity.paintingViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
            throw null;
        }
        PaintingCache cache = ConfigHolder.lruCache;
        String taskId = viewModel.taskId;
        // Observers of this task's cached progress are removed once loading completes, and the
        // loading indicator is then set to 100.
        PaintingCache.getPaintingTaskProgress(paintingTaskActivity.getApplication(), taskId, 4).removeObservers(paintingTaskActivity);
        paintingTaskActivity.loadingAnimationItem.setProgress(100);
        // DelayedLaunchCoroutine runs on the IO dispatcher in a newly created scope, not in one
        // owned by the activity.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedLaunchCoroutine(paintingTaskActivity, null));
        // The animation and the guide only start while the activity is resumed; the guide also
        // requires that the premium state is not active.
        if (paintingTaskActivity.isResumed) {
            paintingTaskActivity.startIabAnimation();
            boolean debugMode = DeveloperActivity.debugMode;
            if (!PremiumState.getActive()) {
                boolean loaded = PrefsHelper.loaded;
                // The preference defaults to true, so the guide shows only when
                // prefPaintGuideShown is stored as false and nothing has been inflated into
                // loadingImageView yet.
                if (!PrefsHelper.getBoolean(paintingTaskActivity, "prefPaintGuideShown", true) && paintingTaskActivity.loadingImageView == null) {
                    View view = paintingTaskActivity.stubPaintGuide;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stubPaintGuide");
                        throw null;
                    }
                    // A ViewStub loses its parent once inflated, so this check stops the guide
                    // from being inflated twice. Interaction with the task view stops while the
                    // guide shows.
                    if (view.getParent() != null) {
                        PaintingTaskView paintingTaskView2 = paintingTaskActivity.taskView;
                        if (paintingTaskView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("taskView");
                            throw null;
                        }
                        paintingTaskView2.stopInteraction();
                        ViewStub viewStub = paintingTaskActivity.stubPaintGuide;
                        if (viewStub == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("stubPaintGuide");
                            throw null;
                        }
                        paintingTaskActivity.loadingImageView = viewStub.inflate();
                        EventTracker eventTracker = AnalyticsHolder.tracker;
                        EventTracker.logSimpleEvent("PaintingTaskActivity_ColorGuide_onCreate");
                    }
                }
            }
        }
        // A fresh timer tagged none replaces any previous durationTimer and starts counting now.
        UsageTimer timer = new UsageTimer();
        timer.tag = "none";
        paintingTaskActivity.durationTimer = timer;
        timer.start();
        String stringExtra = paintingTaskActivity.getIntent().getStringExtra("extra_id");
        // A missing extra_id becomes the empty key, so every task opened without it shares one
        // report entry.
        if (stringExtra == null) {
            stringExtra = "";
        }
        EventReport eventReport = EventReporter.eventReport;
        ReportEventItem reportEventItem = (ReportEventItem) eventReport.getEvents().get(stringExtra);
        // The show count for this ID rises by one; an ID seen for the first time gets a new
        // ReportEventItem instead.
        if (reportEventItem != null) {
            reportEventItem.setShow(reportEventItem.getShow() + 1);
        } else {
            eventReport.getEvents().put(stringExtra, new ReportEventItem(0, 0, 1, 0, 0, 24, null));
        }
        int tokenState = TokenTracker.state;
        TokenTracker.track(TokenEvent.TokenTaskDetailPageLoaded);
        PaintingViewModel viewModel2 = paintingTaskActivity.paintingViewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
            throw null;
        }
        ((MutableLiveData) viewModel2.progressData.getValue()).removeObservers(paintingTaskActivity);
    }

    @Override
    public void onLoadingFinished(boolean cancelled) {
        PaintingTaskActivity paintingTaskActivity = this.activity;
        paintingTaskActivity.isSavingOnExit = false;
        Function0 pendingExitAction = paintingTaskActivity.pendingExitAction;
        // The pending action is cleared before it runs, so it runs at most once even if invoking
        // it leads back here.
        paintingTaskActivity.pendingExitAction = null;
        if (pendingExitAction != null) {
            pendingExitAction.invoke();
        }
        // The loader is released only when the activity is already destroyed; otherwise it stays
        // with the live activity.
        if (paintingTaskActivity.isDestroyed()) {
            this.presenter.release();
        }
    }

    @Override
    public void onReadyToStart() {
        PaintingTaskActivity paintingTaskActivity = this.activity;
        if (ContextUtils.isContextValid(paintingTaskActivity)) {
            // Work is posted to the UI thread only while the activity context is still valid;
            // otherwise the callback is dropped.
            paintingTaskActivity.runOnUiThread(new PaintingTaskRunnable(paintingTaskActivity, 8));
        }
    }

    @Override
    public void onSetupError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        ToastUtil toastType = ToastUtil.INSTANCE;
        PaintingTaskActivity paintingTaskActivity = this.activity;
        // The throwable's message is inserted into both the toast text and the analytics type, and
        // the activity finishes in every case.
        String string = paintingTaskActivity.getString(R.string.toast_message_prepare_drawing_resource_error, th.getMessage());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ToastUtil.makeText(paintingTaskActivity, string, 0, 0).show();
        EventTracker eventTracker = AnalyticsHolder.tracker;
        Bundle bundle = new Bundle();
        bundle.putString("type", "Fail to setup drawing resource: " + th.getMessage());
        EventTracker.logEvent(bundle, "ErrorMessage_onCreate");
        paintingTaskActivity.finish();
    }
}
