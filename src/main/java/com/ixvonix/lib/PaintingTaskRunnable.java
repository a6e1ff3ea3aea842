/*
 * Runs one of twelve deferred actions on a PaintingTaskActivity, selected by caseId. The actions
 * are: reporting a back press that seems stuck, showing a network-error dialog, showing exit ads,
 * starting the hint guide, measuring or padding the task view, re-enabling the IAB view, toasting
 * contour errors, handling a pending unlock ad, restarting the hint animation, or offering a
 * reward ad for doubled hints. Each branch reads the activity's state at the moment it runs and
 * returns at once when its preconditions fail. The activity's lateinit views are checked as each
 * branch reads them, and an unassigned one throws.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import kotlin.Lazy;

public final class PaintingTaskRunnable implements Runnable {
    public final int caseId;
    public final PaintingTaskActivity activity;

    public PaintingTaskRunnable(PaintingTaskActivity activity, int i) {
        this.caseId = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Passed to showRewardAd in the default branch, which is the only branch that can clear
        // it.
        boolean none = true;
        switch (this.caseId) {
            case 0: {
                PaintingTaskActivity activity = this.activity;
                int noneIndex = PaintingTaskActivity.NONE_INDEX;
                // A report is considered only when the activity is alive and resumed, and no ad or
                // loading screen is showing.
                if (!activity.isDestroyed() && activity.isResumed && !activity.isFinishing() && !activity.isFinishAdShowing && !activity.isAdShowing && !activity.isLoadingVisible()) {
                    // Throws Kotlin's uninitialized-property exception if the view model was never
                    // assigned.
                    if (activity.paintingViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
                        throw null;
                    }
                    List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
                    Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                    Iterable<Fragment> allFragments = fragments;
                    // Any DialogFragment that is added, not being removed and not detached ends
                    // this case without reporting.
                    if (!(allFragments instanceof Collection) || !((Collection) allFragments).isEmpty()) {
                        for (Fragment fragment : allFragments) {
                            if (fragment instanceof DialogFragment) {
                                DialogFragment dialogFragment = (DialogFragment) fragment;
                                if (dialogFragment.isAdded() && !dialogFragment.isRemoving() && !dialogFragment.isDetached()) {
                                    return;
                                }
                            }
                        }
                    }
                    // Report a stuck back press at most once a minute.
                    long currentMs = SystemClock.elapsedRealtime();
                    // elapsedRealtime is monotonic, so wall-clock changes do not affect the
                    // throttle. For example, a report at 100000 ms blocks the next until 160000
                    // ms: a check at 130000 gives a gap of 30000, which is under 60000.
                    if (currentMs - activity.unusedTimestamp >= 60000) {
                        activity.unusedTimestamp = currentMs;
                        PaintingTask task = activity.paintingTask;
                        PaintingLoader facility = activity.taskDrawingFacility;
                        Boolean isLoading = facility != null ? Boolean.valueOf(facility.isLoading()) : null;
                        String id = task != null ? task.getId() : null;
                        Integer percent = activity.progressPercent;
                        // -1 marks a missing percent. The executed and section counts below also
                        // fall back to -1 when no task is loaded.
                        int progressPercent = percent != null ? percent.intValue() : -1;
                        ProgressBar progressBar = activity.progressBar;
                        if (progressBar == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                            throw null;
                        }
                        int progress = progressBar.getProgress();
                        ProgressBar progressBar2 = activity.progressBar;
                        if (progressBar2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                            throw null;
                        }
                        int max = progressBar2.getMax();
                        int executedCount = task != null ? task.getExecutedSectionCount() : -1;
                        int sectionCount = task != null ? task.getSectionCount() : -1;
                        boolean isExitStarted = activity.isExitStarted;
                        boolean isSavingOnExit = activity.isSavingOnExit;
                        int loadingRequestCount = activity.loadingRequestCount;
                        boolean hasPendingSave = activity.hasPendingSave;
                        boolean canSaveProgress = activity.canSaveProgress();
                        boolean autoPainting = activity.paintBuckInfo.getAutoPainting();
                        if (activity.paintingViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
                            throw null;
                        }
                        AdConfig.INSTANCE.getClass();
                        boolean adsEnabled = AdConfig.enabled;
                        // Measured on the wall clock from startTimeMillis, unlike the throttle
                        // above.
                        long ageMs = System.currentTimeMillis() - activity.startTimeMillis;
                        boolean resumed = activity.isResumed;
                        boolean isFinishing = activity.isFinishing();
                        // The message is a run of short key=value labels. Its opening pairs come
                        // from the two helper calls, and the later flags are appended in a fixed
                        // order.
                        StringBuilder sb = JsonStringBuilder.newBuilder(progressPercent, "PTA back stuck id=", id, " pg=", " pb=");
                        StringAppender.appendRange(sb, progress, "/", max, " ex=");
                        StringAppender.appendRange(sb, executedCount, "/", sectionCount, " stc=");
                        sb.append(isExitStarted);
                        sb.append(" sav=");
                        sb.append(isSavingOnExit);
                        sb.append(" shc=");
                        sb.append(loadingRequestCount);
                        sb.append(" ml=");
                        sb.append(hasPendingSave);
                        sb.append(" iv=");
                        sb.append(canSaveProgress);
                        sb.append(" ap=");
                        sb.append(autoPainting);
                        sb.append(" bEn=false fr=");
                        sb.append(isLoading);
                        sb.append(" ads=");
                        sb.append(adsEnabled);
                        sb.append(" ageMs=");
                        sb.append(ageMs);
                        sb.append(" rs=");
                        sb.append(resumed);
                        sb.append(" fin=");
                        sb.append(isFinishing);
                        String message = sb.toString();
                        PaintingTaskActivity.logWarning(message);
                        RuntimeException stuck = new RuntimeException(message);
                        // Recorded as a non-fatal exception carrying the full message, so the app
                        // keeps running.
                        FirebaseCrashlytics.getInstance().recordException(stuck);
                    }
                }
                return;
            }
            case 1: {
                int noneIndex = PaintingTaskActivity.NONE_INDEX;
                PaintingTaskActivity owner = this.activity;
                // Dismisses any existing guide dialog first, so at most one is open after this
                // branch.
                owner.dismissGuideDialog();
                // The error dialog is shown only when the activity is resumed and still has no
                // painting task.
                if (owner.isResumed && owner.paintingTask == null) {
                    boolean flagEnabled = FeatureFlags.enabled;
                    NonCancelableDialog dialog = new NonCancelableDialog();
                    // Cannot be cancelled by the user. Closing it goes through onRetry.
                    dialog.setCancelable(false);
                    owner.guideDialog = dialog;
                    dialog.onRetry = new NetworkRetryCallback(owner);
                    FragmentManager fm = owner.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
                    BaseDialogFragment baseDialogFragment = owner.guideDialog;
                    // Re-read from the field, and shown under the tag network_error_dialog.
                    if (baseDialogFragment != null) {
                        baseDialogFragment.show(fm, "network_error_dialog");
                    }
                }
                return;
            }
            case 2: {
                int noneIndex = PaintingTaskActivity.NONE_INDEX;
                boolean initialized = RetryConfig.initialized;
                PaintingTaskActivity paintingTaskActivity = this.activity;
                // The group ad needs RetryConfig uninitialized and the ad ready. The exit ad is
                // checked independently, so both may be shown in one run.
                if (!initialized && paintingTaskActivity.groupAd.isReady(false)) {
                    paintingTaskActivity.groupAd.show(paintingTaskActivity, null);
                }
                if (paintingTaskActivity.exitAd.isReady(false)) {
                    paintingTaskActivity.exitAd.show(paintingTaskActivity, null);
                }
                return;
            }
            case 3: {
                int noneIndex = PaintingTaskActivity.NONE_INDEX;
                PaintingTaskActivity owner = this.activity;
                owner.getClass();
                boolean flagEnabled = FeatureFlags.enabled;
                View view = owner.loadingImageView;
                // 0 is View.VISIBLE, so the guide proceeds only when the loading image is missing
                // or not visible.
                if (view == null || view.getVisibility() != 0) {
                    boolean prefsInitialized = PrefsHelper.initialized;
                    // Both reads default to true, so on fresh prefs the hint-shown check already
                    // reads true and no guide appears. The guide runs only after
                    // prefPaintGuideShown is true and prefHintGuideShown was stored as false.
                    if (PrefsHelper.getBoolean(owner, "prefPaintGuideShown", true) && !PrefsHelper.getBoolean(owner, "prefHintGuideShown", true)) {
                        // Marked shown and synced before animating, so the guide is not started
                        // again on a later run.
                        PrefsHelper.putBoolean(owner, "prefHintGuideShown", true);
                        Lazy syncConfig = SyncHelper.instance;
                        SyncHelper.requestSync(owner, "type_shared_preference");
                        HintAnimationState state = new HintAnimationState();
                        ViewStub viewStub = owner.stubHintGuide;
                        if (viewStub == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("stubHintGuide");
                            throw null;
                        }
                        owner.placeholderView = viewStub.inflate();
                        // Scales 1.0 to 1.2 and back. A repeat count of 3 means four plays of 500
                        // ms each, about 2 s in total.
                        ValueAnimator scaleAnim = ValueAnimator.ofFloat(new float[]{1.0f, 1.2f, 1.0f});
                        owner.hintAnimator = scaleAnim;
                        if (scaleAnim != null) {
                            scaleAnim.addUpdateListener(new AnimatorUpdateHandler(owner, 8));
                        }
                        ValueAnimator valueAnimator = owner.hintAnimator;
                        if (valueAnimator != null) {
                            valueAnimator.addListener(new HintGuideAnimatorListener(state, owner));
                        }
                        ValueAnimator valueAnimator2 = owner.hintAnimator;
                        if (valueAnimator2 != null) {
                            valueAnimator2.setRepeatCount(3);
                        }
                        ValueAnimator valueAnimator3 = owner.hintAnimator;
                        if (valueAnimator3 != null) {
                            valueAnimator3.setDuration(500L);
                        }
                        ValueAnimator valueAnimator4 = owner.hintAnimator;
                        if (valueAnimator4 != null) {
                            valueAnimator4.start();
                        }
                        EventTracker tracker = AnalyticsHolder.tracker;
                        EventTracker.logSimpleEvent("PaintingTaskActivity_HintGuide_onCreate");
                    }
                }
                return;
            }
            case 4: {
                int[] loc = new int[2];
                PaintingTaskActivity owner = this.activity;
                View taskView = owner.taskView;
                if (taskView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskView");
                    throw null;
                }
                taskView.getLocationOnScreen(loc);
                // loc[1] is the task view's y position on screen, stored in pendingRewardCount.
                owner.pendingRewardCount = loc[1];
                return;
            }
            case 5: {
                PaintingTaskActivity owner = this.activity;
                View groupList = owner.rvGroupIdList;
                if (groupList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvGroupIdList");
                    throw null;
                }
                int paddingTop = groupList.getHeight();
                View progressView = owner.progressBar;
                if (progressView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
                // Both vertical paddings equal the group list height plus the progress bar height.
                // For example, 120 + 8 gives 128 px at the top and at the bottom.
                int padding = paddingTop + progressView.getHeight();
                View taskView = owner.taskView;
                if (taskView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskView");
                    throw null;
                }
                taskView.setPadding(0, padding, 0, padding);
                return;
            }
            case 6: {
                View iabView = this.activity.iabView;
                if (iabView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("iabView");
                    throw null;
                }
                iabView.setEnabled(true);
                return;
            }
            case 7: {
                ToastUtil toastState = ToastUtil.INSTANCE;
                String string = this.activity.getString(R.string.toast_message_prepare_contour_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Cases 7 and 8 show the same contour-error toast. Only case 8 also logs an event.
                ToastUtil.makeText(this.activity, string, 0, 0).show();
                return;
            }
            case 8: {
                ToastUtil toastState = ToastUtil.INSTANCE;
                String string = this.activity.getString(R.string.toast_message_prepare_contour_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ToastUtil.makeText(this.activity, string, 0, 0).show();
                EventTracker tracker = AnalyticsHolder.tracker;
                EventLogger.logEvent("type", "Fail to prepare contour", "ErrorMessage_onCreate");
                return;
            }
            case 9:
                PaintingTaskActivity.handlePendingUnlockAd(this.activity);
                return;
            case 10: {
                ValueAnimator hintAnimator = this.activity.hintAnimator;
                if (hintAnimator != null) {
                    hintAnimator.start();
                }
                return;
            }
            default: {
                int noneIndex = PaintingTaskActivity.NONE_INDEX;
                PaintingTaskActivity owner = this.activity;
                // && binds tighter than ||, so this branch is taken when neither ad is ready, or
                // when the activity is not resumed.
                if (!owner.isRewardReady() && !owner.isInterstitialReady() || !owner.isResumed) {
                    ToastUtil toastState = ToastUtil.INSTANCE;
                    ToastUtil.makeToast(R.string.toast_message_double_hints_not_ready, owner, 0).show();
                    BaseDialogFragment rewardBreakDialog = owner.rewardBreakDialog;
                    if (rewardBreakDialog != null) {
                        rewardBreakDialog.dismissAllowingStateLoss();
                    }
                    // Runs after the break dialog is dismissed and the not-ready toast is shown.
                    owner.setupDoubleHints(true);
                } else {
                    BaseDialogFragment rewardBreakDialog = owner.rewardBreakDialog;
                    if (rewardBreakDialog != null) {
                        rewardBreakDialog.dismissAllowingStateLoss();
                    }
                    int baseHintCount = HintConfig.hintsPerReward;
                    // For example, a reward count of 2 with 3 hints per reward offers 6 hints.
                    int hintRewardCount = owner.getHintRewardCount() * baseHintCount;
                    // none stays true only when no reward ad is ready and an interstitial is
                    // available.
                    if (owner.isRewardReady() || !owner.isInterstitialAvailable()) {
                        none = false;
                    }
                    owner.showRewardAd(hintRewardCount, none, HintRewardType.BREAK_HINT);
                }
                return;
            }
        }
    }
}
