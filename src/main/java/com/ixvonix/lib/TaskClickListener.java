/*
 * Responds to painting and task events from the theme detail screen by acting on that screen's
 * views, dialogs and view model. Saving a painting opens a non-cancelable info dialog wired back
 * to the activity's listener, and changing the tool toggles highlighting over the task list.
 * Scrolling the canvas plays a collect animation at the touch point. Selecting a task opens its
 * detail, opens the task, shows an insufficient-diamonds toast or starts a subscription screen,
 * and then logs click events. Activity fields that are unset when read throw an
 * uninitialized-property exception.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.activity.ChristmasPromotionActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemClickCollectView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import com.norsalix.art.coloring.color.number.paint.animal.R;

public final class TaskClickListener implements PaintingTaskListener2 {

    public final ThemeDetailActivity activity;

    public TaskClickListener(ThemeDetailActivity themeDetailActivity) {
        this.activity = themeDetailActivity;
    }

    @Override
    public final void onPaintingCleared() {
    }

    /**
     * Builds the info dialog with is_hint from z2 and is_collect false, sets its location to iArr
     * and binds the task with i and z. It shows the dialog with an empty tag, using the activity's
     * taskActionListener as the listener and a DialogObserver on this instance to watch the
     * dialog's lifecycle.
     */
    @Override
    public final void onPaintingSaved(int[] iArr, PaintingTaskBrief paintingTaskBrief, int i, boolean z, Bitmap bitmap, boolean z2) {
        ThemeDetailActivity themeDetailActivity = this.activity;
        FragmentManager supportFragmentManager = themeDetailActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        TaskInfoDialog taskInfoDialog = new TaskInfoDialog();
        // A non-cancelable DialogFragment is not closed by back presses or outside taps.
        taskInfoDialog.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_hint", z2);
        bundle.putBoolean("is_collect", false);
        taskInfoDialog.setArguments(bundle);
        taskInfoDialog.location = iArr;
        taskInfoDialog.bindTask(paintingTaskBrief, i, z);
        TaskClickListener listener = themeDetailActivity.taskActionListener;
        // This throws if the activity's listener is null, before anything is shown.
        Intrinsics.checkNotNullParameter(listener, "taskClickListener");
        taskInfoDialog.taskClickListener = listener;
        taskInfoDialog.setPreviewBitmap(bitmap);
        taskInfoDialog.getLifecycle().addObserver(new DialogObserver(this));
        taskInfoDialog.show(supportFragmentManager, "");
    }

    @Override
    public final void onPaintingToolChanged(boolean z, View view, View view2) {
        // The tool state and both views go to ToolAnimator along with the task list and the
        // long-click container. Both of those must be set first.
        ThemeDetailActivity themeDetailActivity = this.activity;
        RecyclerView recyclerView = themeDetailActivity.rvTaskList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        View notHighlightArea = themeDetailActivity.notHighlightArea;
        ViewGroup viewGroup = themeDetailActivity.longClickContainer;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("longClickContainer");
            throw null;
        }
        ToolAnimator.animateHighlight(z, view, view2, recyclerView, notHighlightArea, viewGroup);
        View notHighlightAreaBody = themeDetailActivity.notHighlightAreaBody;
        if (notHighlightAreaBody != null) {
            // 0 is VISIBLE and 8 is GONE, so the body area shows only while z is true and takes no
            // layout space otherwise.
            notHighlightAreaBody.setVisibility(z ? 0 : 8);
        }
    }

    @Override
    public final void onPaintingReset() {
    }

    @Override
    public final void onTaskTapped(PaintingTaskBrief paintingTaskBrief, Point point) {
        // Opening the task is handed entirely to CoroutineUtils, together with the tapped point.
        CoroutineUtils.openTask(paintingTaskBrief, point);
    }

    @Override
    public final void onTaskLiked(PaintingTaskBrief task, boolean z) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Only a like (z true) is acted on, by collecting the task id through the model; an unlike
        // does nothing here.
        if (z) {
            ModuleViewModel moduleViewModel = this.activity.model;
            if (moduleViewModel != null) {
                ModuleViewModel.collectTask(moduleViewModel, task.getId());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
        }
    }

    @Override
    public final void onCanvasScrolled(float f, float f2) {
        // q is the pixel size returned for 52 dp and is used as the square view's side. If it
        // returns 156, the view is 156 by 156 and half of it is 78.
        int q = (int) AdListenerBase.dpToPx(52.0f);
        ThemeDetailActivity themeDetailActivity = this.activity;
        ItemClickCollectView itemClickCollectView = themeDetailActivity.collectAnimation;
        if (itemClickCollectView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
            throw null;
        }
        ViewParent parent = itemClickCollectView.getParent();
        // Layout params must match the parent's type, so a ConstraintLayout or CoordinatorLayout
        // parent gets its own subclass; any other parent gets plain ViewGroup params.
        ViewGroup.LayoutParams layoutParams = parent instanceof ConstraintLayout ? new ConstraintLayout.LayoutParams(q, q) : parent instanceof CoordinatorLayout ? new CoordinatorLayout.LayoutParams(q, q) : new ViewGroup.LayoutParams(q, q);
        itemClickCollectView.setLayoutParams(layoutParams);
        int i = q / 2;
        ItemClickCollectView collectView = themeDetailActivity.collectAnimation;
        if (collectView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
            throw null;
        }
        // Centers the view on (f, f2) by subtracting half its size, then shifts it by 13 dp. With
        // q 156 and 13 dp at 39 px, a touch at x 500 gives 500 - 78 + 39 = 461.
        collectView.setX((f - i) + ((int) AdListenerBase.dpToPx(13.0f)));
        ItemClickCollectView collectView2 = themeDetailActivity.collectAnimation;
        if (collectView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
            throw null;
        }
        collectView2.setY((f2 - i) + ((int) AdListenerBase.dpToPx(13.0f)));
        ItemClickCollectView collectView3 = themeDetailActivity.collectAnimation;
        if (collectView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
            throw null;
        }
        collectView3.setVisibility(0);
        ItemClickCollectView lottieView = themeDetailActivity.collectAnimation;
        if (lottieView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
            throw null;
        }
        // cancelAnimation() is called before playAnimation() on the same animation view; keep that order.
        lottieView.resetAnimation();
        ItemClickCollectView lottieView2 = themeDetailActivity.collectAnimation;
        if (lottieView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
            throw null;
        }
        lottieView2.playAnimation();
        // After 500 ms, an ActionRunnable of kind 15 runs with the animation view. A no-argument
        // Handler binds to the calling thread's Looper, so this must run on a thread that has one.
        new Handler().postDelayed(new ActionRunnable(themeDetailActivity.collectAnimation, 15), 500L);
    }

    @Override
    public final void onPaintingRedo() {
    }

    /**
     * Handles a click on a task; the position i is not read. A finished task opens its detail
     * dialog unless its id is still processing. An unfinished Halloween task opens directly for
     * subscribers. A priced task opens only if an unlock record with its id exists; otherwise a
     * toast shows. A free task opens, except that with ads enabled, subscript 6 starts the
     * promotion screen.
     */
    @Override
    public final void onTaskPositionChanged(int i, PaintingTaskBrief task) {
        boolean z;
        int defaultIndex = ThemeDetailActivity.DEFAULT_INDEX;
        ThemeDetailActivity themeDetailActivity = this.activity;
        // break clickHandling skips the remaining choices but still reaches the event logging
        // after the block.
        clickHandling:
        {
            if (task.getExecuteStatus() == ExecuteStatus.Done) {
                String id = task.getId();
                // A done task whose id is still in processingTaskIds only writes a debug log, and
                // only when the debug flag is on; no dialog opens.
                if (themeDetailActivity.processingTaskIds.contains(id)) {
                    String msg = StringUtils.concat("Task ", id, " is in processing.", "msg");
                    if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
                        Log.d("ThemeDetailActivity", msg);
                    }
                } else {
                    TaskDetailDialogFragment q = LogPool.newTaskFragment(null, id);
                    // The detail dialog is non-cancelable and shown under the tag
                    // task_detail_dialog.
                    q.setCancelable(false);
                    FragmentManager supportFragmentManager = themeDetailActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    q.show(supportFragmentManager, "task_detail_dialog");
                }
            } else {
                // For a non-subscriber, a Halloween task falls through to the price and ad checks
                // like any other task.
                if (task.isCertainTask("Halloween")) {
                    BillingViewModel billingViewModel = themeDetailActivity.mBillingViewModel;
                    if (billingViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                        throw null;
                    }
                    if (billingViewModel.isSubscribed()) {
                        ThemeDetailActivity.onTaskClicked(themeDetailActivity, task);
                        break clickHandling;
                    }
                }
                if (task.getDiamondPrice() > 0) {
                    Iterable<UnlockTaskInfo> list = (Iterable<UnlockTaskInfo>) themeDetailActivity.unlockTaskInfos;
                    // An empty collection skips the search; otherwise the loop stops at the first
                    // unlock record whose taskId equals this task's id.
                    if ((list instanceof Collection) && ((Collection) list).isEmpty()) {
                        z = false;
                    } else {
                        z = false;
                        for (UnlockTaskInfo unlockTaskInfo : list) {
                            if (Intrinsics.areEqual(unlockTaskInfo.taskId, task.getId())) {
                                z = true;
                                break;
                            }
                        }
                    }
                    if (z) {
                        ThemeDetailActivity.onTaskClicked(themeDetailActivity, task);
                    } else {
                        boolean z2 = themeDetailActivity.isUnlocking;
                        int diamondPrice = task.getDiamondPrice();
                        ToastUtil duration = ToastUtil.INSTANCE;
                        ToastUtil.makeToast(R.string.diamond_insufficient, themeDetailActivity, 1).show();
                    }
                } else if (AdConfig.enabled) {
                    Intrinsics.checkNotNullParameter(task.getId(), "taskId");
                    // With ads on, as on the daily page, subscript 6 (a VIP painting) opens the
                    // subscription screen instead of the task.
                    if (task.getSubScript() == 6 && AdConfig.enabled) {
                        // Starts the promotion screen with the weekly product id and source vip,
                        // through the helper that ignores a null intent.
                        safedkStartActivity(themeDetailActivity,
                                ChristmasPromotionActivity.Companion.createIntent(this.activity, false, "4.99usd_week", null, "vip"));
                    } else {
                        ThemeDetailActivity.onTaskClicked(themeDetailActivity, task);
                    }
                } else {
                    ThemeDetailActivity.onTaskClicked(themeDetailActivity, task);
                }
            }
        }
        // Logging runs on every path, including ones that only showed a toast or a log line. It
        // logs a themed click with the theme and task ids, a generic click from module, and a
        // per-task click record.
        String str = themeDetailActivity.getThemeId();
        LogPool logPool = AdUnits.logPool;
        Bundle bundle = BundleUtils.of("themeKey", str);
        bundle.putString("cardName", task.getId());
        LogPool.logEvent(bundle, "Theme_Image_onClick");
        Bundle fromfrom = new Bundle();
        fromfrom.putString("from", "module");
        LogPool.logEvent(fromfrom, "Image_onClick");
        LogPool.recordEventClick(task.getId());
    }

    @Override
    public final void onTaskShared(PaintingTaskBrief paintingTaskBrief) {
    }

    @Override
    public final void onPaintingUndo() {
    }

    /**
     * Logs the call and returns without starting anything for a null intent. Otherwise it passes
     * the intent to brand-safety click detection, then starts the activity from the given context.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
