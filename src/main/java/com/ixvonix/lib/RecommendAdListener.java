/*
 * Ad callback whose type decides which events it acts on, all for a
 * TaskFinishedWithRecommendListActivity: type 0 reacts only to close, type 1 to click, show and
 * reward, type 2 to load and failure, and every other event is ignored. The types chain: a type 2
 * listener that sees a load shows the activity's native ad with a new type 1 listener. That
 * listener logs the WaterMark click, display and reward events and, on reward, launches
 * TaskFinishedRecommendCoroutine and marks the activity as exporting.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecommendAdListener extends NativeAdHelperListener {
    public final int type;
    public final TaskFinishedWithRecommendListActivity activity;

    public RecommendAdListener(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, int i) {
        super();
        this.type = i;
        this.activity = taskFinishedWithRecommendListActivity;
    }

    private final void doNothing() {}

    @Override // com.ixvonix.lib.NativeAdHelperListener
    public void onClicked() {
        switch (this.type) {
            case 1:
                EventTracker.trackAdEvent(AnalyticsHolder.tracker, AnalyticsCodes.AD_EVENT_CODE_CLICKED, false, null, "WaterMark", null, 22);
                return;
            default:
                return;
        }
    }

    @Override // com.ixvonix.lib.NativeAdHelperListener
    public void onClosed() {
        switch (this.type) {
            case 0:
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
                // The flag is cleared before the pending action runs, so that action already sees
                // it false; the action is then replaced by a ResetAction so that a later close
                // does not rerun it.
                taskFinishedWithRecommendListActivity.isPermissionFlowEnabled = false;
                taskFinishedWithRecommendListActivity.pendingPermissionAction.invoke();
                taskFinishedWithRecommendListActivity.pendingPermissionAction = new ResetAction(16);
                return;
            default:
                return;
        }
    }

    @Override // com.ixvonix.lib.NativeAdHelperListener
    public void onFailed(String str) {
        switch (this.type) {
            case 2:
                int companionState = TaskFinishedWithRecommendListActivity.companionState;
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
                // A failed load hides the loading indicator before the retry toast appears, so the
                // loading state ends with the failure.
                taskFinishedWithRecommendListActivity.setLoadingVisible(false);
                ToastUtil toastState = ToastUtil.INSTANCE;
                ToastUtil.makeToast(R.string.toast_message_unlock_fail_try_again, taskFinishedWithRecommendListActivity, 0).show();
                return;
            default:
                return;
        }
    }

    @Override // com.ixvonix.lib.NativeAdHelperListener
    public void onShown() {
        switch (this.type) {
            case 1:
                EventTracker eventTracker = AnalyticsHolder.tracker;
                EventTracker.logSimpleEvent("RewardVideo_WaterMark_show");
                EventTracker.trackAdEvent(eventTracker, AnalyticsCodes.AD_EVENT_CODE_DISPLAYED, false, null, "WaterMark", null, 22);
                return;
            default:
                return;
        }
    }

    @Override // com.ixvonix.lib.NativeAdHelperListener
    public void onLoaded(Object obj) {
        switch (this.type) {
            case 2:
                int companionState = TaskFinishedWithRecommendListActivity.companionState;
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
                // Loading ends before the ad is shown, and the show call gets a type 1 listener
                // because this type 2 one ignores the show-time events.
                taskFinishedWithRecommendListActivity.setLoadingVisible(false);
                RecommendAdListener listener = new RecommendAdListener(taskFinishedWithRecommendListActivity, 1);
                taskFinishedWithRecommendListActivity.nativeAd.show(taskFinishedWithRecommendListActivity, listener);
                return;
            default:
                return;
        }
    }

    @Override // com.ixvonix.lib.NativeAdHelperListener
    public void onRewarded(int i, String str) {
        switch (this.type) {
            case 1:
                EventTracker.trackAdEvent(AnalyticsHolder.tracker, AnalyticsCodes.AD_EVENT_CODE_REWARD, false, null, "WaterMark", null, 22);
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
                View view = taskFinishedWithRecommendListActivity.playIcon;
                // 8 is View.GONE, so the play icon leaves the layout instead of only turning
                // invisible; a null icon is skipped.
                if (view != null) {
                    view.setVisibility(8);
                }
                // The id extra may be absent, in which case null is passed to the coroutine.
                String stringExtra = taskFinishedWithRecommendListActivity.getIntent().getStringExtra("extra_id");
                // The coroutine gets a standalone scope with its own Job on the Default
                // dispatcher, so it is not cancelled with the activity.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, defaultDispatcher, CoroutineStart.DEFAULT, new TaskFinishedRecommendCoroutine(null, taskFinishedWithRecommendListActivity, stringExtra));
                // launch returns without waiting, so isExporting becomes true while the coroutine
                // may still be starting or running.
                taskFinishedWithRecommendListActivity.isExporting = true;
                return;
            default:
                return;
        }
    }
}
