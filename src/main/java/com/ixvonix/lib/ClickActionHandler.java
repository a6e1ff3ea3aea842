/*
 * Packs five unrelated click and result callbacks into one Function1, choosing the behaviour by
 * caseId. The constructor stores three untyped references whose meaning changes per case. invoke
 * casts each reference to the type its case expects, so a caller must pair caseId with matching
 * objects or a ClassCastException follows. Case 0 returns whatever the age-compliance call
 * returns; the other cases return Unit or throw.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.obtetix.lib.age.signals.AgeCompliance;
import com.obtetix.lib.age.signals.ComplianceCallback;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.GalleryRecyclerView;

import java.lang.ref.SoftReference;
import java.util.HashSet;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickActionHandler implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 4 falls to the default branch.
     */
    public final int caseId;
    public final Object contextRef;
    public final Object dataRef;
    public final Object viewRef;

    public ClickActionHandler(Object contextRef, Object viewRef, Object dataRef, int caseId) {
        this.caseId = caseId;
        this.contextRef = contextRef;
        this.viewRef = viewRef;
        this.dataRef = dataRef;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object viewRef = this.viewRef;
        Object dataRef = this.dataRef;
        Object contextRef = this.contextRef;
        switch (caseId) {
            case 0:
                VariantBase variantBase = (VariantBase) obj;
                // Case 0: contextRef is the AgeCompliance, viewRef the Activity and dataRef the
                // callback, while the argument is the chosen variant.
                return AgeCompliance.applyDecisionDeferred((AgeCompliance) contextRef, (Activity) viewRef, (ComplianceCallback) dataRef, variantBase);
            case 1:
                int intValue = ((Integer) obj).intValue();
                TaskDialogController controller = (TaskDialogController) contextRef;
                // Case 1: the argument is an index. When the placement state is enabled and the
                // index is not -1, index 0 sets placement 5 and any other index sets 6, so 2 gives
                // 6; the task opens in every case.
                if (((AdPlacementState) controller.adStateLazy.getValue()).isEnabled() && intValue != -1) {
                    ((AdPlacementState) controller.adStateLazy.getValue()).placement = intValue == 0 ? 5 : 6;
                }
                PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) dataRef;
                ((TaskOpenListener) viewRef).onOpen(paintingTaskBrief);
                return unit;
            case 2:
                // Case 2, a bonus-claim click: the TaskAction is the fallback that runs at once
                // when no rewarded ad is available or ads are disabled. Otherwise viewRef is made
                // visible, a should-show event is logged and the action is handed to the
                // continuation passed to show.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                PaintingTaskBrief paintingTaskBrief2 = (PaintingTaskBrief) dataRef;
                BonusClaimDialog dialog = (BonusClaimDialog) contextRef;
                TaskAction action = new TaskAction(1, dialog, paintingTaskBrief2);
                FragmentActivity activity = dialog.getActivity();
                // With no attached activity nothing is shown or run, but the button click is still
                // logged below.
                if (activity != null) {
                    RewardedAdSpace adSpace = dialog.rewardedAdSpace;
                    if (adSpace.isAvailable(true)) {
                        ConfigHolder2.instance.getClass();
                        if (AdConfig.enabled) {
                            View view = (View) viewRef;
                            // 0 is View.VISIBLE.
                            view.setVisibility(0);
                            EventTracker.reportAdEvent$default(AnalyticsHolder.tracker, AdEventCodes.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, null, 30);
                            adSpace.show(activity, new EventItemClickContinuation(dialog, view, action, activity));
                        } else {
                            action.invoke();
                        }
                    } else {
                        action.invoke();
                    }
                }
                EventTracker eventTracker = AnalyticsHolder.tracker;
                EventTracker.logButtonEvent("button", "color", "Bonus_ClaimDialog_onClick");
                return unit;
            case 3:
                // Case 3: requests a task list for the given non-null string with the fixed
                // arguments 1 and 100. The call is enqueued asynchronously, and its handler
                // receives the store adapter and the gallery view.
                String str = (String) obj;
                int i = HalloweenPromotionStoreActivity.value;
                Intrinsics.checkNotNullParameter(str, "it");
                StoreItemsAdapter adapter = (StoreItemsAdapter) viewRef;
                ((HalloweenPromotionStoreActivity) contextRef).getClass();
                Call call = ScopeFactory.requestTaskList(ApiClientHolder.INSTANCE.getCommonApi(), str, 1, 100);
                GalleryRecyclerView galleryRecyclerView = (GalleryRecyclerView) dataRef;
                call.enqueue(new MultiRoleHolder(25, adapter, galleryRecyclerView));
                return unit;
            case 4:
                // Case 4: a non-null bitmap replaces the soft reference. A null one keeps any
                // earlier reference, so the views may show the previous bitmap, or nothing if it
                // was collected.
                Bitmap bitmap = (Bitmap) obj;
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) contextRef;
                if (bitmap != null) {
                    int i2 = TaskFinishedWithRecommendListActivity.screenId;
                    taskFinishedWithRecommendListActivity.finishBitmapRef = new SoftReference(bitmap);
                }
                AppCompatImageView finishBitmapView = taskFinishedWithRecommendListActivity.finishBitmapView;
                if (finishBitmapView != null) {
                    SoftReference softReference = taskFinishedWithRecommendListActivity.finishBitmapRef;
                    // The soft reference may already be cleared, so the view can receive null.
                    finishBitmapView.setImageBitmap(softReference != null ? (Bitmap) softReference.get() : null);
                }
                // Task type 1 also paints the bitmap as the wallpaper layout background.
                if (taskFinishedWithRecommendListActivity.taskType == 1) {
                    SoftReference softReference2 = taskFinishedWithRecommendListActivity.finishBitmapRef;
                    if (softReference2 != null) {
                        Bitmap bitmap2 = (Bitmap) softReference2.get();
                        if (bitmap2 != null) {
                            View wallpaperLayout = taskFinishedWithRecommendListActivity.wallpaperLayout;
                            if (wallpaperLayout != null) {
                                wallpaperLayout.setBackground(new BitmapDrawable(taskFinishedWithRecommendListActivity.getResources(), bitmap2));
                            }
                        }
                    }
                }
                ((Function0) viewRef).invoke();
                // dataRef is the string for the Lottie preview. viewRef's function has already run
                // by this point, so it runs even when the helper is missing and the exception
                // below is thrown.
                String str2 = (String) dataRef;
                LottiePreviewHelper lottiePreviewHelper = taskFinishedWithRecommendListActivity.lottiePreviewHelper;
                if (lottiePreviewHelper != null) {
                    lottiePreviewHelper.show(taskFinishedWithRecommendListActivity, str2);
                    return unit;
                }
                // Reaching here means lottiePreviewHelper was never set, and the throw ends invoke
                // without a result.
                Intrinsics.throwUninitializedPropertyAccessException("lottiePreviewHelper");
                throw null;
            default:
                // Default case: any source value except -1 marks the activity as transitioning.
                // The event bus records the value as its source whenever it is tracking, including
                // -1.
                int intValue2 = ((Integer) obj).intValue();
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity2 = (TaskFinishedWithRecommendListActivity) contextRef;
                if (intValue2 != -1) {
                    taskFinishedWithRecommendListActivity2.isTransitioning = true;
                }
                int i3 = TaskFinishedWithRecommendListActivity.screenId;
                if (taskFinishedWithRecommendListActivity2.getEventBus().isTracking()) {
                    taskFinishedWithRecommendListActivity2.getEventBus().source = intValue2;
                }
                PaintingTaskBrief paintingTaskBrief3 = (PaintingTaskBrief) dataRef;
                String id = paintingTaskBrief3.getId();
                TaskFinishedCallbacks taskFinishedCallbacks = (TaskFinishedCallbacks) viewRef;
                taskFinishedCallbacks.getClass();
                Intrinsics.checkNotNullParameter(id, "taskId");
                boolean z = PrefsHelper.initialized;
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity3 = taskFinishedCallbacks.activity;
                // The task id is added to the stored set of tasks that already showed the enter
                // ad, and the set is written back. A shared-preference sync is requested before
                // the task opens; an id already present leaves the set unchanged.
                HashSet shownIds = PrefsHelper.getStringSet(taskFinishedWithRecommendListActivity3, "prefTaskIdSetShownEnterAd");
                shownIds.add(id);
                PrefsHelper.putStringSet(taskFinishedWithRecommendListActivity3, "prefTaskIdSetShownEnterAd", shownIds);
                Lazy lazyValue2 = SyncHelper.instance;
                SyncHelper.requestSync(taskFinishedWithRecommendListActivity3, "type_shared_preference");
                TaskFinishedCallbacks.openTask(taskFinishedCallbacks, paintingTaskBrief3);
                return unit;
        }
    }
}
