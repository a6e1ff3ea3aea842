/*
 * Reacts to scrolling of the finished-task recommendation grid by changing views on the host
 * activity. The floating continue text shows once the first visible item is past position 0,
 * except for task type 1. The first downward scroll logs one event. For task type 1 only, the
 * listener adds up vertical scroll, then uses the total to hide the title, ads, play icon and
 * banner, slide the header up by at most its own height, and show a full-screen mask.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.ad.FinishBannerAdView;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendListScrollListener extends RecyclerView.OnScrollListener {
    public final TaskFinishedWithRecommendListActivity activity;
    /**
     * Computed once at construction from the adapter, and 0 if the adapter is not set yet. With 0,
     * the header stays at translation 0 while the distance is positive.
     */
    public final int headerHeight;
    public final GridLayoutManager layoutManager;
    /**
     * Running sum of dy since attach, updated only for task type 1; a positive value means the
     * list is scrolled down from where it started.
     */
    public int scrollDistance;
    /**
     * Only a span count of 4 lets the congratulations GIF follow the scroll.
     */
    public final int spanCount;

    public RecommendListScrollListener(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, GridLayoutManager gridLayoutManager, int i) {
        super();
        this.activity = taskFinishedWithRecommendListActivity;
        this.layoutManager = gridLayoutManager;
        this.spanCount = i;
        FinishRecommendAdapter finishRecommendAdapter = taskFinishedWithRecommendListActivity.recommendAdapter;
        this.headerHeight = finishRecommendAdapter != null ? finishRecommendAdapter.calcListHeight(taskFinishedWithRecommendListActivity) : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        int findFirstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
        View view = taskFinishedWithRecommendListActivity.floatingContinueText;
        if (view != null) {
            // GONE at position 0 or for task type 1, otherwise VISIBLE; for example, first visible
            // item 3 on another task type shows the text.
            view.setVisibility((findFirstVisibleItemPosition <= 0 || taskFinishedWithRecommendListActivity.taskType == 1) ? 8 : 0);
        }
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity2 = this.activity;
        // The flag acts as a one-time latch: the first positive dy sets it and logs the event, and
        // later scrolls skip this step.
        if (!taskFinishedWithRecommendListActivity2.isAdLoading && i2 > 0) {
            taskFinishedWithRecommendListActivity2.isAdLoading = true;
            EventTracker.logSimpleEvent("FinishedRecommendList_onCreate");
        }
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity3 = this.activity;
        if (taskFinishedWithRecommendListActivity3.taskType == 1) {
            this.scrollDistance += i2;
            // One value drives the title, banner ad, GIF and play icon: GONE once scrolled down at
            // all, VISIBLE back at the start. Scrolling down 10 and then up 10 returns the
            // distance to 0 and shows them again.
            int visibility = this.scrollDistance > 0 ? 8 : 0;
            View view2 = taskFinishedWithRecommendListActivity3.actionTitleText;
            if (view2 != null) {
                view2.setVisibility(visibility);
            }
            AdConfig.INSTANCE.getClass();
            // With ads disabled, the banner and the GIF stay hidden whatever the scroll.
            if (!AdConfig.enabled) {
                FinishBannerAdView view3 = this.activity.finishBannerAd;
                if (view3 != null) {
                    view3.setVisibility(8);
                }
                View view4 = this.activity.gifCongratulationsView;
                if (view4 != null) {
                    view4.setVisibility(8);
                }
            } else {
                FinishBannerAdView view5 = taskFinishedWithRecommendListActivity3.finishBannerAd;
                if (view5 != null) {
                    view5.setVisibility(visibility);
                }
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity4 = this.activity;
                // The GIF follows the scroll only before isCreated is set and with 4 spans;
                // otherwise it stays hidden.
                if (taskFinishedWithRecommendListActivity4.isCreated || this.spanCount != 4) {
                    View view6 = taskFinishedWithRecommendListActivity4.gifCongratulationsView;
                    if (view6 != null) {
                        view6.setVisibility(8);
                    }
                } else {
                    View view7 = taskFinishedWithRecommendListActivity4.gifCongratulationsView;
                    if (view7 != null) {
                        view7.setVisibility(visibility);
                    }
                }
            }
            BillingViewModel billingViewModel = this.activity.mBillingViewModel;
            // mBillingViewModel must be set before any type-1 scroll, or this throws.
            if (billingViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                throw null;
            }
            // For subscribers, or while exporting, the play icon's visibility is left untouched.
            if (!billingViewModel.isSubscribed()) {
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity5 = this.activity;
                if (!taskFinishedWithRecommendListActivity5.isExporting) {
                    View view8 = taskFinishedWithRecommendListActivity5.playIcon;
                    if (view8 != null) {
                        view8.setVisibility(visibility);
                    }
                }
            }
            View view9 = this.activity.continueHintText;
            // A visible continue hint causes setExpanded(false) on each type-1 scroll.
            if (view9 != null && view9.getVisibility() == 0) {
                this.activity.setExpanded(false);
            }
            View view10 = this.activity.recommendHeaderLayout;
            // For example, with headerHeight 200, a distance of 80 gives translation -80, and a
            // distance of 500 is capped at -200.
            if (view10 != null) {
                // header follows the scroll, up to its own height
                view10.setTranslationY(-(float) (this.scrollDistance > this.headerHeight ? this.headerHeight : this.scrollDistance));
            }
            if (view10 != null) {
                // Both the selected state and the mask mark any scroll away from the start.
                view10.setSelected(this.scrollDistance > 0);
            }
            View view11 = this.activity.wholeScreenMask;
            if (view11 != null) {
                view11.setVisibility(this.scrollDistance > 0 ? 0 : 8);
            }
            // The banner container is only hidden here; this listener never shows it again.
            if (this.scrollDistance > 0) {
                View view12 = this.activity.bannerContainer;
                if (view12 != null) {
                    view12.setVisibility(8);
                }
            }
        }
    }
}
