/*
 * Combines many unrelated callbacks into one Function1. The integer given at construction picks a
 * branch in invoke, and that branch casts the captured target, the captured argument and the
 * incoming value to the types it needs. The branches run database inserts over a SQLiteConnection,
 * handle taps and selections in activities and fragments, combine boolean results behind a latch,
 * subscribe an RxJava pipeline, and forward to ad SDK helpers. Branches that only cause effects
 * return Unit. The others return an insert result or whatever their helper returns. Between calls,
 * the only state is the objects captured at construction.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.core.os.BundleKt;
import androidx.paging.PagedList;
import androidx.sqlite.SQLiteConnection;

import com.moloco.sdk.common_adapter_internal.ScreenData;
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.I$a;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.database.entity.PushGift;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.PaintingTaskBrief;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Shared callback whose behaviour is selected by {@code switching_field}. */
public final class SwitchLambda implements Function1 {
    /**
     * Set once in the constructor. It selects the case in invoke, and any value outside 0 to 16
     * goes to the default branch.
     */
    public final int switching_field;
    /**
     * Each case casts target and argument to different types, so they must match what that
     * switching_field expects or invoke throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public SwitchLambda(int switchingField, Object target, Object argument) {
        this.switching_field = switchingField;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        // Every case that has no result of its own returns this shared Unit instance.
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object argument = this.argument;
        switch (this.switching_field) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) value;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Returns the result of insertAndReturnId for one PushGift, while case 1 inserts a
                // whole list and returns Unit.
                return ((PushGiftDao) target).insertAdapter.insertAndReturnId(_connection, (PushGift) argument);
            case 1:
                SQLiteConnection insertConnection = (SQLiteConnection) value;
                Intrinsics.checkNotNullParameter(insertConnection, "_connection");
                ((PushGiftDao) target).insertAdapter.insert(insertConnection, (Iterable) (List) argument);
                return unit;
            case 2:
                int intValue = ((Integer) value).intValue();
                PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) argument;
                SearchActivity searchActivity = (SearchActivity) target;
                searchActivity.onTaskSelected(paintingTaskBrief);
                // An index of -1 leaves the tracker's source as it was. Otherwise index 0 sets
                // source 5 and any other index, such as 3, sets 6, and this is done before
                // openTask runs.
                if (((TaskEventBus) searchActivity.sourceTracker.getValue()).isTracking() && (intValue != -1)) {
                    ((TaskEventBus) searchActivity.sourceTracker.getValue()).source = (intValue == 0) ? 5 : 6;
                }
                searchActivity.openTask(paintingTaskBrief);
                return unit;
            case 3:
                boolean booleanValue = ((Boolean) value).booleanValue();
                BooleanHolder booleanHolder = (BooleanHolder) target;
                // Combines results with AND, so once any call passes false the holder stays false:
                // the inputs true, false, true end as false. Counting the latch down after this
                // write means a thread waiting on the latch sees the updated value.
                booleanHolder.value = booleanHolder.value && booleanValue;
                ((CountDownLatch) argument).countDown();
                return unit;
            case 4:
                Bitmap bitmap = (Bitmap) value;
                TaskDetailDialogFragment paintingPreviewFragment = (TaskDetailDialogFragment) target;
                // A null bitmap keeps the earlier soft reference, so the view may show the
                // previous preview again instead of being cleared.
                if (bitmap != null) {
                    paintingPreviewFragment.previewBitmap = new SoftReference(bitmap);
                }
                AppCompatImageView appCompatImageView = paintingPreviewFragment.ivPreviewAnimation;
                if (appCompatImageView == null) {
                    // Throws the uninitialized-property exception when the view was never set. The
                    // throw that follows is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
                    throw null;
                }
                SoftReference softReference = paintingPreviewFragment.previewBitmap;
                // The soft reference may already have been cleared under memory pressure, in which
                // case null is passed and the view shows no image.
                appCompatImageView.setImageBitmap(softReference != null ? (Bitmap) softReference.get() : null);
                PreviewRetryTask previewRetryTask = (PreviewRetryTask) argument;
                // The retry task runs only after the image has been set, and only when one was
                // captured.
                if (previewRetryTask != null) {
                    previewRetryTask.invoke();
                }
                return unit;
            case 5:
                int position = ((Integer) value).intValue();
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) target;
                // The position is stored on the event bus before startRecommendedTask runs, so the
                // value is already in place when the task starts.
                taskFinishedWithRecommendListActivity.getEventBus().source = position;
                TaskFinishedWithRecommendListActivity.startRecommendedTask(taskFinishedWithRecommendListActivity, (PaintingTaskBrief) argument);
                return unit;
            case 6:
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "it");
                TaskFinishedWithRecommendListActivity finishedActivity = (TaskFinishedWithRecommendListActivity) target;
                // Works as a toggle. A tap while the timelapse is playing pauses it and queues
                // follow-up work. Otherwise playback is reset and the living video starts.
                if (finishedActivity.isPlayingTimelapse) {
                    finishedActivity.pauseTimelapse();
                    View bitmapView = finishedActivity.finishBitmapView;
                    // post places the runnable on the view's UI message queue to run later. If the
                    // view is null, nothing is queued.
                    if (bitmapView != null) {
                        bitmapView.post(new DispatchRunnable(8, finishedActivity, (String) argument));
                    }
                } else {
                    PaintingJob paintingJob = finishedActivity.timelapseController;
                    if (paintingJob != null) {
                        // The timelapse is reset to section 0 and stopped before the finished
                        // bitmap is restored, so it can restart from the beginning. The living
                        // video starts even when there is no controller.
                        paintingJob.currentSectionIndex = 0;
                        paintingJob.setPlaying(false);
                        finishedActivity.restoreFinishBitmap();
                    }
                    finishedActivity.playLivingVideo(finishedActivity.paintingTask);
                }
                return unit;
            case 7:
                // getClass on the target only forces a NullPointerException when it is null. The
                // filter is not otherwise used here.
                PagedList pagedList = (PagedList) value;
                ((UgcFilter) target).getClass();
                // The list is read on the io scheduler, and the result is delivered to the wrapper
                // on the Android main thread.
                Single source = Single.fromCallable(new ListSource(pagedList, 2)).subscribeOn(Schedulers.io());
                Scheduler scheduler = AndroidSchedulers.mainThread();
                TaggedWrapper taggedWrapper = (TaggedWrapper) argument;
                try {
                    source.observeOn(scheduler).subscribe(taggedWrapper);
                    return unit;
                } catch (NullPointerException e) {
                    // A NullPointerException from subscribe passes through unchanged. Any other
                    // failure is wrapped in a NullPointerException with the original as its cause.
                    throw e;
                } catch (Throwable th) {
                    throw (NullPointerException) new NullPointerException("subscribeActual failed").initCause(th);
                }
            case 8:
                Intrinsics.checkNotNullParameter((View) value, "it");
                LogPool logPool = AdUnits.logPool;
                // Two analytics events are logged before the dialog is dismissed: one with the
                // card's id, and one with the button label.
                LogPool.logEvent(BundleKt.bundleOf(new kotlin.Pair("cardName", ((PaintingTaskBrief) target).getId())), "Animation_ad_unlock_click");
                LogPool.logEvent(BundleKt.bundleOf(new kotlin.Pair("button", "watch to unlock")), "Animated_notify_onClick");
                BaseDialogFragment dialog = (TaskDetailDialogFragment) argument;
                dialog.getClass();
                // dismissAllowingStateLoss does not throw when the fragment's state has already
                // been saved.
                dialog.dismissAllowingStateLoss();
                return unit;
            case 9:
                SQLiteConnection unlockListConnection = (SQLiteConnection) value;
                // Like case 1, this inserts a whole list and returns Unit, while case 10 inserts
                // one UnlockTaskInfo and returns the insert result.
                Intrinsics.checkNotNullParameter(unlockListConnection, "_connection");
                ((UnlockTaskDataBaseDao) target).insertAdapter.insert(unlockListConnection, (Iterable) (List) argument);
                return unit;
            case 10:
                SQLiteConnection unlockConnection = (SQLiteConnection) value;
                Intrinsics.checkNotNullParameter(unlockConnection, "_connection");
                return ((UnlockTaskDataBaseDao) target).insertAdapter.insertAndReturnId(unlockConnection, (UnlockTaskInfo) argument);
            // The incoming value is ignored. Only the captured item's id is used to remove its
            // entry from pendingTasks.
            case 11:
                ((VideoLoader) target).pendingTasks.remove(((PreviewTaskItem) argument).id);
                return unit;
            case 12:
                boolean shown = ((Boolean) value).booleanValue();
                // From here on, each case only casts its inputs and returns the helper's result.
                // The order of parameters differs between helpers: here it is target, argument,
                // value.
                return com.moloco.sdk.internal.publisher.F.a((RewardedInterstitialAdShowListener) target,
                        (com.moloco.sdk.internal.publisher.F) argument, shown);
            case 13:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.x executionContext = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.x) argument;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b clickIntent = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b) value;
                return I$a.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.I) target, executionContext, clickIntent);
            case 14:
                Function1 it = (Function1) argument;
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) value;
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.modifiers.a.a((com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c) target,
                        it, layoutCoordinates);
            case 15:
                MutableState sizeState = (MutableState) argument;
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c size = (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c) value;
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.v.a((Function1) target, sizeState, size);
            case 16:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a lastValidCreative = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a) argument;
                Context context = (Context) value;
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.c.a((pG) target, lastValidCreative, context);
            default:
                // Any switching_field outside 0 to 16 reaches this branch, which casts argument
                // and value and forwards them with the target.
                ScreenData screenData = (ScreenData) argument;
                List load = (List) value;
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e) target,
                        screenData, load);
        }
    }
}
