/*
 * Handles taps, shares and dialog refreshes for the daily badge list of a DailyBadgeFragment by
 * reading and changing the fragment's adapter, view model and preferences. Tapping a locked task
 * spends points (at least 300) to unlock it and plays an unlock animation. Tapping an already
 * unlocked task opens it. Sharing a task whose badge is unlocked lights that badge once its daily
 * time has passed, saves the badge key under prefHalloweenDailyLightBadgeIdSet and shows an unlock
 * dialog. onBadgeRefresh reloads that same preference set into the adapter and redraws the list.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.DeveloperActivity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.jvm.internal.Intrinsics;
import com.norsalix.art.coloring.color.number.paint.animal.R;

public final class DailyBadgeClickListener implements BadgeDialogListener, PaintingTaskListener2 {
    /**
     * Every callback reads and changes this fragment's adapter, view model and binding; the
     * listener keeps no state of its own.
     */
    public final DailyBadgeFragment fragment;

    public DailyBadgeClickListener(DailyBadgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBadgeRefresh() {
        // Lit badge IDs are reloaded from preferences rather than from the view model, so they
        // reflect whatever onTaskShared last saved. While the adapter is still null, nothing is
        // refreshed.
        DailyBadgeFragment badgeFragment = this.fragment;
        if (badgeFragment.adapter != null) {
            DailyTaskAdapter adapter = badgeFragment.adapter;
            boolean loaded = PrefsHelper.loaded;
            adapter.lightBadgeIds = PrefsHelper.getStringSet(adapter.context, "prefHalloweenDailyLightBadgeIdSet");
        }
        RecyclerView.Adapter recyclerAdapter = badgeFragment.adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The canvas, painting and position callbacks from here through onTaskPositionChanged do
     * nothing for this listener.
     */
    @Override
    public void onCanvasScrolled(float f, float f2) {
    }

    @Override
    public void onHidden() {
    }

    @Override
    public void onPaintingCleared() {
    }

    @Override
    public void onPaintingRedo() {
    }

    @Override
    public void onPaintingReset() {
    }

    @Override
    public void onPaintingSaved(int[] iArr, PaintingTaskBrief paintingTaskBrief, int i, boolean z, Bitmap bitmap, boolean z2) {
    }

    @Override
    public void onPaintingToolChanged(boolean z, View view, View view2) {
    }

    @Override
    public void onPaintingUndo() {
    }

    @Override
    public void onRefreshRequested() {
    }

    @Override
    public void onTaskLiked(PaintingTaskBrief task, boolean isLiked) {
        // Only the argument check runs; liking a task has no effect in this list.
        Intrinsics.checkNotNullParameter(task, "task");
    }

    @Override
    public void onTaskPositionChanged(int i, PaintingTaskBrief paintingTaskBrief) {
    }

    @Override
    public void onTaskShared(PaintingTaskBrief task) {
        DailyBadgeFragment badgeFragment = this.fragment;
        // Without an attached activity nothing runs, including the analytics at the end.
        Context activity = badgeFragment.getActivity();
        if (activity == null) {
            return;
        }
        // A badge can be lit only when the badge store already reports the task's reference badge
        // as unlocked; otherwise the unlock tips toast is shown.
        if (badgeFragment.getBadgeStore().isUnlocked(task.getReferenceBadgeKey())) {
            // getDailyTime is multiplied by 1000 before the comparison, so it is treated as
            // seconds against a millisecond clock. For example, a daily time of 1,700 becomes
            // 1,700,000, and any earlier now shows the time tips toast instead of lighting the
            // badge.
            if (TimeUtils.now() < task.getDailyTime() * 1000L) {
                ToastUtil toastType = ToastUtil.INSTANCE;
                String string = activity.getResources().getString(R.string.daily_badge_time_tips);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ToastUtil.makeText(activity, string, 0, 0).show();
            } else {
                task.setLightBadge(true);
                DailyViewModel viewModel = badgeFragment.getDailyViewModel();
                String referenceBadgeKey = task.getReferenceBadgeKey();
                Intrinsics.checkNotNullParameter(referenceBadgeKey, "unlockId");
                // An empty key, or a key already in the set, is skipped. So the set is saved and
                // Daily_Badge_Obtained is logged at most once per badge key, even though the
                // dialog below appears on every qualifying share.
                if (referenceBadgeKey.length() != 0 && !viewModel.lightBadgeIds.contains(referenceBadgeKey)) {
                    viewModel.lightBadgeIds.add(referenceBadgeKey);
                    PrefsHelper.putStringSet(activity, "prefHalloweenDailyLightBadgeIdSet", viewModel.lightBadgeIds);
                    EventTracker eventTracker = AnalyticsHolder.tracker;
                    EventTracker.logSimpleEvent("Daily_Badge_Obtained");
                }
                String dailyBadgeLightUrl = task.getDailyBadgeLightUrl();
                // The dialog gets a fresh listener bound to the same fragment, so
                // BadgeDialogListener callbacks from it act on this fragment's list.
                DailyBadgeClickListener dailyBadgeClickListener = new DailyBadgeClickListener(badgeFragment);
                Intrinsics.checkNotNullParameter(dailyBadgeLightUrl, "imageUrl");
                DailyBadgeUnlockDialog dialog = new DailyBadgeUnlockDialog();
                // The dialog cannot be dismissed by back press or an outside tap, and it receives
                // the lit image URL through its arguments bundle.
                dialog.setCancelable(false);
                dialog.listener = dailyBadgeClickListener;
                Bundle bundle = new Bundle();
                bundle.putString("image_url", dailyBadgeLightUrl);
                dialog.setArguments(bundle);
                FragmentManager childFragmentManager = badgeFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                dialog.show(childFragmentManager, "daily_badge_unlock");
            }
        } else {
            ToastUtil toastType = ToastUtil.INSTANCE;
            String string2 = activity.getResources().getString(R.string.unlock_daily_badge_tips);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            ToastUtil.makeText(activity, string2, 0, 0).show();
        }
        // These click events are logged on every path that has an activity, whether the badge was
        // lit, was too early or was still locked.
        EventTracker eventTracker2 = AnalyticsHolder.tracker;
        Bundle bundle2 = new Bundle();
        bundle2.putString("from", "daily_badge");
        EventTracker.logEvent(bundle2, "Image_onClick");
        EventTracker.recordEventClick(task.getId());
    }

    @Override
    public void onTaskTapped(PaintingTaskBrief task, Point coord) {
        // The null checks run before the activity check, so they run even when the fragment has no activity.
        Intrinsics.checkNotNullParameter(task, "task"); Intrinsics.checkNotNullParameter(coord, "coord");
        DailyBadgeFragment badgeFragment = this.fragment;
        FragmentActivity activity = badgeFragment.getActivity();
        if (activity == null) {
            return;
        }
        boolean debugMode = DeveloperActivity.debugMode;
        // A task that is not yet unlocked needs at least 300 points, and null points count as 0.
        // So 299 points, or no value, falls through to the locked dialog, while 300 unlocks the
        // task.
        if (!task.isUnlockDailyBadge()) {
            Long l = (Long) badgeFragment.getDailyViewModel().points.getValue();
            if ((l != null ? l.longValue() : 0L) >= 300L) {
                EventTracker eventTracker = AnalyticsHolder.tracker;
                EventHelper.logEventWithParam("from", "unlocked", "Daily_Image_onClick");
                DailyPageFragment.lastKey = "daily";
                // Points are consumed and the task ID is saved before the adapter reloads
                // prefHalloweenDailyUnlockTaskIdSet, so the reload already contains the new ID.
                badgeFragment.getDailyViewModel().consumePoints(activity);
                badgeFragment.getDailyViewModel().saveUnlockedTask(activity, task.getId());
                DailyTaskAdapter adapter = badgeFragment.adapter;
                if (adapter != null) {
                    boolean loaded = PrefsHelper.loaded;
                    adapter.unlockedTaskIds = PrefsHelper.getStringSet(adapter.context, "prefHalloweenDailyUnlockTaskIdSet");
                }
                task.setUnlockDailyBadge(true);
                // If an unlock animation is already running, the task stays unlocked but no second
                // animation starts.
                if (badgeFragment.getUnlockAnimator().isRunning()) {
                    return;
                }
                // A missing binding throws. Otherwise the unlock animation, carrying the tap point
                // and the task, is posted to run later through the unlock image view.
                FragmentDailyBadgeBinding binding = badgeFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) binding.unlockImage).post(new DailyTaskRunnable(badgeFragment, coord, task, 0));
                return;
            }
            EventTracker eventTracker2 = AnalyticsHolder.tracker;
            Bundle bundle2 = new Bundle();
            bundle2.putString("from", "locked");
            EventTracker.logEvent(bundle2, "Daily_Image_onClick");
            badgeFragment.showLockedDialog(activity);
            return;
        }
        // An already unlocked task opens directly and is logged with the same unlocked event as a
        // fresh unlock.
        EventTracker eventTracker3 = AnalyticsHolder.tracker;
        EventHelper.logEventWithParam("from", "unlocked", "Daily_Image_onClick");
        DailyPageFragment.lastKey = "daily";
        badgeFragment.openTask(task);
    }
}
