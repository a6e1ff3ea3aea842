/*
 * Handles every click on a task-finished screen with one listener class, where an index fixed at
 * construction selects the action run against the activity. Most indices forward to an activity
 * method for close, continue, share, share video or download. Others log an event, open a
 * remove-watermark dialog, set the expanded state, or tear down the finish banner ad. Several
 * indices share one action; for example, 9 and 10 both download. Any index not listed falls into
 * the default case.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendListClickListener implements View.OnClickListener {
    public final TaskFinishedWithRecommendListActivity activity;
    public final int index;

    public RecommendListClickListener(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, int i) {
        this.index = i;
        this.activity = taskFinishedWithRecommendListActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        boolean z2 = false;
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
        switch (this.index) {
            // Any index outside 0 to 14 lands here: it builds the remove-watermark dialog, stores
            // it on the activity, wires its callbacks and shows it.
            default: {
                int i = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                RemoveWatermarkDialog dialog = new RemoveWatermarkDialog();
                // With cancelable turned off, neither the back button nor an outside touch
                // dismisses the dialog, so it closes only through its own controls.
                dialog.setCancelable(false);
                // Stored in the activity's flashController field, replacing any earlier value.
                taskFinishedWithRecommendListActivity.flashController = dialog;
                // The callbacks, built as TaskFinishedCallbacks of kind 2, are set before show, so
                // they are in place when the dialog first appears.
                dialog.listener = new TaskFinishedCallbacks(taskFinishedWithRecommendListActivity, 2);
                FragmentManager supportFragmentManager = taskFinishedWithRecommendListActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // The tag remove_watermark names this dialog's entry in the fragment manager.
                dialog.show(supportFragmentManager, "remove_watermark");
                LogPool eventLog = AdUnits.logPool;
                // The click is logged after the show is requested, on every pass through this
                // case.
                LogPool.logSimpleEvent("WaterMark_CloseButton_onClick");
                return;
            }
            case 13:
                int i2 = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                taskFinishedWithRecommendListActivity.onShareVideoClick();
                return;
            case 6:
                View view2 = taskFinishedWithRecommendListActivity.continueHintText;
                // A visible hint (visibility 0, VISIBLE) leads to setExpanded(false). A hidden
                // hint or a null hint view leads to setExpanded(true).
                if (view2 == null || view2.getVisibility() != 0) {
                    z = false;
                } else {
                    z = true;
                }
                if (!z) {
                    z2 = true;
                }
                taskFinishedWithRecommendListActivity.setExpanded(z2);
                return;
            case 9:
                int i3 = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                taskFinishedWithRecommendListActivity.onDownloadClick();
                return;
            case 10:
                int i4 = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                taskFinishedWithRecommendListActivity.onDownloadClick();
                return;
            case 4: {
                int i5 = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                // Index 4 only checks that the activity is non-null and logs the store click; it
                // opens nothing.
                Intrinsics.checkNotNullParameter(taskFinishedWithRecommendListActivity, "context");
                LogPool eventLog = AdUnits.logPool;
                LogPool.logSimpleEvent("Library_DiamondStore_onClick");
                return;
            }
            case 7:
                // Indices 7 and 8 both share the activity's painting task, tagged with the source
                // finishedpage.
                StringUtils2.shareTask(taskFinishedWithRecommendListActivity, taskFinishedWithRecommendListActivity.paintingTask, "finishedpage");
                return;
            case 5:
                int i6 = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                // Indices 1 and 5 call onContinueClick(true), while index 11 calls it with false.
                taskFinishedWithRecommendListActivity.onContinueClick(true);
                return;
            case 1:
                int i7 = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                taskFinishedWithRecommendListActivity.onContinueClick(true);
                return;
            case 11:
                int i8 = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                taskFinishedWithRecommendListActivity.onContinueClick(false);
                return;
            case 3: {
                // Index 3 sets isCreated, hides the congratulations view and the banner, then
                // detaches the banner step by step. Each step rereads finishBannerAd and is
                // skipped when it is null.
                taskFinishedWithRecommendListActivity.isCreated = true;
                View view3 = taskFinishedWithRecommendListActivity.gifCongratulationsView;
                if (view3 != null) {
                    // Visibility 8 is View.GONE, so the view also gives up its layout space.
                    view3.setVisibility(8);
                }
                BaseBannerAdView adView = taskFinishedWithRecommendListActivity.finishBannerAd;
                if (adView != null) {
                    adView.setVisibility(8);
                }
                BaseBannerAdView adView2 = taskFinishedWithRecommendListActivity.finishBannerAd;
                if (adView2 != null) {
                    // Removes the banner's placement from the shared config listeners; when the
                    // placement is null, nothing is removed.
                    ConfigHolder2 configHolder = ConfigHolder2.INSTANCE;
                    AdSource placement = adView2.placement;
                    if (placement == null) {
                        configHolder.getClass();
                    } else {
                        configHolder.listeners.remove(placement);
                    }
                }
                BaseBannerAdView adView3 = taskFinishedWithRecommendListActivity.finishBannerAd;
                if (adView3 != null) {
                    // Cancels any pending refresh runnable on its handler and then clears the
                    // task, so no scheduled refresh runs after the close.
                    RefreshTask refreshTask = adView3.refreshTask;
                    if (refreshTask != null) {
                        ((Handler) refreshTask.handler).removeCallbacks((AdRunnable) refreshTask.runnable);
                    }
                    adView3.refreshTask = null;
                }
                BaseBannerAdView adView4 = taskFinishedWithRecommendListActivity.finishBannerAd;
                if (adView4 != null) {
                    // Deactivates the banner view last, after its listener and refresh task are
                    // gone.
                    adView4.setActive(false);
                }
                LogPool eventLog = AdUnits.logPool;
                // The close event is logged even when no banner exists.
                LogPool.logSimpleEvent("TaskFinishedActivity_Native_AdClose");
                return;
            }
            // Index 0 closes the screen. Indices 2 and 14 both call onShareClick, and indices 12
            // and 13 both call onShareVideoClick.
            case 0:
                int i9 = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                taskFinishedWithRecommendListActivity.onCloseClick();
                return;
            case 14:
                int i10 = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                taskFinishedWithRecommendListActivity.onShareClick();
                return;
            case 2:
                int i11 = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                taskFinishedWithRecommendListActivity.onShareClick();
                return;
            case 8:
                StringUtils2.shareTask(taskFinishedWithRecommendListActivity, taskFinishedWithRecommendListActivity.paintingTask, "finishedpage");
                return;
            case 12:
                int i12 = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                taskFinishedWithRecommendListActivity.onShareVideoClick();
                return;
        }
    }
}
