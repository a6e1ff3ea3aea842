/*
 * Listens to painting-screen events on behalf of the daily page fragment, and most of the
 * callbacks are empty. A redo event opens the calendar, and a tap opens the task through the
 * coroutine helper. A position change decides how a chosen task opens: completed tasks show their
 * detail, and subscribers open Halloween tasks directly. Otherwise the ad settings choose among a
 * promotion screen, an ad ticket, a rewarded-ad flow and a direct open, and every path past the
 * host check logs the click.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.norsalix.art.activity.ChristmasPromotionActivity;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import kotlin.jvm.internal.Intrinsics;
import com.norsalix.art.coloring.color.number.paint.animal.R;

public final class DailyCalendarListener implements PaintingTaskListener2 {
    /**
     * The fragment whose view models, ad managers and views drive every decision here.
     */
    public final DailyPageFragment owner;

    public DailyCalendarListener(DailyPageFragment dailyPageFragment) {
        this.owner = dailyPageFragment;
    }

    @Override
    public final void onCanvasScrolled(float f, float f2) {
    }

    @Override
    public final void onPaintingCleared() {
    }

    @Override
    public final void onPaintingSaved(int[] iArr, PaintingTaskBrief paintingTaskBrief, int i, boolean z, Bitmap bitmap, boolean z2) {
    }

    @Override
    public final void onPaintingRedo() {
        // While ClickGuard.locked is set, a redo neither logs nor opens the calendar; when
        // unlocked, the calendar is shown with an empty string argument.
        if (!ClickGuard.locked) {
            EventTracker eventTracker = AnalyticsHolder.tracker;
            EventTracker.logSimpleEvent("Daily_Calendar_onClick");
            this.owner.showCalendar("");
        }
    }

    @Override
    public final void onPaintingReset() {
    }

    @Override
    public final void onPaintingToolChanged(boolean z, View view, View view2) {
    }

    @Override
    public final void onPaintingUndo() {
    }

    @Override
    public final void onTaskTapped(PaintingTaskBrief paintingTaskBrief, Point point) {
        CoroutineUtils.openTask(paintingTaskBrief, point);
    }

    @Override
    public final void onTaskLiked(PaintingTaskBrief paintingTaskBrief, boolean z) {
        // The like is only null-checked and nothing else happens.
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
    }

    @Override
    public final void onTaskPositionChanged(int i, PaintingTaskBrief paintingTaskBrief) {
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
        DailyPageFragment dailyPageFragment = this.owner;
        FragmentActivity activity = dailyPageFragment.getActivity();
        // The ad flow and toast need an AppCompatActivity host, so any other host, or none, ends
        // the method without logging.
        AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        if (appCompatActivity == null) {
            return;
        }
        opened:
        {
            // A finished task only shows its detail, and the break jumps straight to logging.
            if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Done) {
                DailyPageFragment.showTaskDetail(dailyPageFragment, paintingTaskBrief.getId());
            } else {
                // Halloween tasks open directly for subscribers, while non-subscribers fall
                // through to the ad checks like any other task. An unset billing view model
                // throws.
                if (paintingTaskBrief.isCertainTask("Halloween")) {
                    BillingViewModel billingViewModel = dailyPageFragment.viewModel;
                    if (billingViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                        throw null;
                    }
                    if (billingViewModel.isSubscribed()) {
                        DailyPageFragment.onTaskClicked(dailyPageFragment, paintingTaskBrief);
                        break opened;
                    }
                }
                AdConfig.INSTANCE.getClass();
                // With ads disabled the task opens directly.
                if (AdConfig.enabled) {
                    Intrinsics.checkNotNullParameter(paintingTaskBrief.getId(), "taskId");
                    // Subscript 6 leads to the Christmas promotion screen instead of opening the
                    // task.
                    if (paintingTaskBrief.getSubScript() == 6 && AdConfig.enabled) {
                        startActivitySafely(dailyPageFragment, ChristmasPromotionActivity.Companion.createIntent(appCompatActivity, false, "4.99usd_week", null, "vip"));
                    } else {
                        AdSource rewardedAdSpace = dailyPageFragment.rewardAdManager;
                        // When no rewarded ad can be shown, the task opens without one.
                        if (!rewardedAdSpace.isAvailable(true)) {
                            DailyPageFragment.onTaskClicked(dailyPageFragment, paintingTaskBrief);
                        } else {
                            AdTicketViewModel adTicketViewModel = dailyPageFragment.hintViewModel;
                            if (adTicketViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                throw null;
                            }
                            // An ad ticket replaces watching the ad. The toast shows the current
                            // count, the task is marked as having shown its ad, the ad space is
                            // marked used and the task opens.
                            if (adTicketViewModel.hasTicket()) {
                                ToastUtil toastStyle = ToastUtil.INSTANCE;
                                int useAdTicketToast = R.string.use_ad_ticket_toast;
                                AdTicketViewModel adTicketViewModel2 = dailyPageFragment.hintViewModel;
                                if (adTicketViewModel2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                    throw null;
                                }
                                String string = dailyPageFragment.getString(useAdTicketToast, adTicketViewModel2.ticketCount.current());
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                ToastUtil.makeText(appCompatActivity, string, 1, 0).show();
                                dailyPageFragment.markTaskAdShown(paintingTaskBrief.getId());
                                rewardedAdSpace.markUsed();
                                DailyPageFragment.onTaskClicked(dailyPageFragment, paintingTaskBrief);
                            } else {
                                // Without a ticket, the painting task is first requested from the
                                // cache, but only when the fragment has an activity.
                                String id = paintingTaskBrief.getId();
                                Intrinsics.checkNotNullParameter(id, "taskId");
                                Activity activity2 = dailyPageFragment.getActivity();
                                if (activity2 != null) {
                                    dailyPageFragment.getTaskViewModel();
                                    PaintingCache paintingCache = ConfigHolder.lruCache;
                                    Application application = activity2.getApplication();
                                    Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                                    PaintingCache.getPaintingTask(application, id);
                                }
                                // The ad flow needs the view lifecycle owner, so it starts only
                                // when the fragment has a view whose lifecycle is not destroyed.
                                // Otherwise nothing opens on this path, though the click is still
                                // logged.
                                if (dailyPageFragment.getView() != null && dailyPageFragment.getViewLifecycleOwner().getLifecycle().getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                                    LifecycleOwner viewLifecycleOwner = dailyPageFragment.getViewLifecycleOwner();
                                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                                    LoadingView loadingView = dailyPageFragment.adLoadingView;
                                    if (loadingView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("loadingAdView");
                                        throw null;
                                    }
                                    // The remote-config unlock value is truncated to an int before
                                    // it is handed to the flow.
                                    int i2 = (int) RemoteConfigManager.instanceHolder.getInstance().getUnlockPicAdLoad();
                                    OwnerParser ownerParser = new OwnerParser(19);
                                    boolean placementEnabled = ((AdPlacementState) dailyPageFragment.taskViewModelLazy.getValue()).isEnabled();
                                    TaskClickCallback callback = new TaskClickCallback(23, dailyPageFragment, paintingTaskBrief);
                                    Intrinsics.checkNotNullParameter(rewardedAdSpace, "rewardedAdSpace");
                                    // The flow gets both ad managers, the loading view and a
                                    // callback built from this fragment and task. This method does
                                    // not open the task itself on this path.
                                    new AdFlowState(appCompatActivity, viewLifecycleOwner, rewardedAdSpace, dailyPageFragment.interstitialAdManager, loadingView, i2, ownerParser, placementEnabled, callback).start();
                                }
                            }
                        }
                    }
                } else {
                    DailyPageFragment.onTaskClicked(dailyPageFragment, paintingTaskBrief);
                }
            }
        }
        // Reached from every branch after the host check, including the promotion, ticket and
        // ad-flow paths.
        EventTracker eventTracker = AnalyticsHolder.tracker;
        Bundle bundle = new Bundle();
        bundle.putString("from", "daily");
        EventTracker.logEvent(bundle, "Image_onClick");
        EventTracker.logTaskOpened(paintingTaskBrief.getId());
    }

    @Override
    public final void onTaskShared(PaintingTaskBrief paintingTaskBrief) {
    }

    /**
     * Logs the call and reports the intent to the brand-safety detector before the fragment starts
     * it. A null intent is skipped silently.
     */
    public static void startActivitySafely(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
            fragment.startActivity(intent);
        }
    }
}
