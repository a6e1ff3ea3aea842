/*
 * Reacts to the outcome of coloring a section on the painting screen. When a section is finished,
 * it plays a circular reveal and runs two follow-up actions. These run either at once or around a
 * color-done Lottie animation when the hit completes the active group. Once the whole task reports
 * Done, it starts a one-time exit flow: async work keyed by the task id, the finished picture or a
 * finish job, and an optional vibration. An unfinished result only resets the reveal view. All
 * state lives in the activity's fields.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.model.KeyPath;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.l;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.view.ColorDoneLottieAnimationView;
import com.norsalix.art.view.PaintingRevealImageView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PaintingResultHandler implements ResultCallback {

    public final PaintingTaskActivity activity;

    public PaintingResultHandler(PaintingTaskActivity paintingTaskActivity) {
        this.activity = paintingTaskActivity;
    }

    /**
     * Receives whether the current section is now done, plus the section that was hit, which may
     * be null. It works directly on the activity's views, so like any Android view code it needs
     * the main thread.
     */
    public final void onResult(boolean isCurrentSectionDone, SectionHit sectionHit) {
        int i = PaintingTaskActivity.NONE_INDEX;
        final PaintingTaskActivity paintingTaskActivity = this.activity;
        final String stringC = "onResult: " + isCurrentSectionDone;
        if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
            Log.d("PaintingTaskActivity", stringC);
        }
        if (isCurrentSectionDone) {
            // After the finish guide has been checked, a finished section only resets the reveal
            // view. Before that, each finished section plays the reveal animation.
            if (paintingTaskActivity.hasCheckedFinishGuide) {
                PaintingRevealImageView paintingRevealImageView = paintingTaskActivity.ivSectionReveal;
                paintingRevealImageView.reset();
            } else {
                PaintingRevealImageView paintingRevealImageView2 = paintingTaskActivity.ivSectionReveal;
                if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
                    Log.d("PaintingRevealImageView", "reveal");
                }
                // Without a reveal drawable nothing animates, but the follow-up actions below
                // still run.
                if (paintingRevealImageView2.revealDrawable != null) {
                    final PointF pointF = paintingRevealImageView2.revealCenter;
                    // Distance from the reveal center to the farther horizontal and vertical
                    // edges. Example: center (100, 50) in a view spanning 0..300 by 0..200 gives
                    // max(100, 200) = 200 and max(50, 150) = 150. The radius is then sqrt(200² +
                    // 150²) = 250.
                    float fMax = Math.max(pointF.x - paintingRevealImageView2.getLeft(), paintingRevealImageView2.getRight() - pointF.x);
                    float fMax2 = Math.max(pointF.y - paintingRevealImageView2.getTop(), paintingRevealImageView2.getBottom() - pointF.y);
                    // Radius that reaches the farthest corner from the reveal center
                    final float fSqrt = (float) Math.sqrt((float) Math.pow(fMax2, 2.0d) + ((float) Math.pow(fMax, 2.0d)));
                    ValueAnimator valueAnimator = paintingRevealImageView2.revealAnimator;
                    valueAnimator.setFloatValues(0.0f, fSqrt);
                    valueAnimator.addUpdateListener(new AnimatorUpdateAction(paintingRevealImageView2, 7));
                    // Duration is the radius taken as milliseconds and clamped to 200..400. A
                    // radius of 250 gives 250 ms, 120 gives 200 ms, and 900 gives 400 ms.
                    valueAnimator.setDuration(Math.max(Math.min((long) (fSqrt / 1), 400L), 200L));
                    valueAnimator.start();
                }
            }
            // Two follow-up actions, built from ResultAction with codes 3 and 4. When a painting
            // task is present, each branch below runs resultAction before resultAction2. If a
            // section was hit but the activity has no painting task, neither action runs.
            final ResultAction resultAction = new ResultAction(3, sectionHit, paintingTaskActivity);
            final ResultAction resultAction2 = new ResultAction(4, paintingTaskActivity, this);
            if (sectionHit == null) {
                resultAction.invoke();
                resultAction2.invoke();
            } else {
                PaintingTask paintingTask = paintingTaskActivity.paintingTask;
                if (paintingTask != null) {
                    int activatedGroup = paintingTask.getActivatedGroup();
                    List<SectionHit> groupNotExecutedSectionList = paintingTask.getGroupNotExecutedSectionList(activatedGroup);
                    // The color-done animation plays only when exactly one section of the active
                    // group is still listed as not executed, and it is the section just hit. Every
                    // other case runs both actions at once.
                    if (groupNotExecutedSectionList.size() == 1 && groupNotExecutedSectionList.get(0).id == sectionHit.id) {
                        ColorDoneLottieAnimationView colorDoneLottieAnimationView = paintingTaskActivity.colorDoneAnimation;
                        if (colorDoneLottieAnimationView != null) {
                            // Finds the active group's position in a snapshot of the group list,
                            // or -1 when it is absent. Example: group ids [5, 8, 2] with active
                            // group 8 give position 1.
                            Iterator it = CollectionsKt.toList((Collection) paintingTask.getGroupList()).iterator();
                            int i4 = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    i4 = -1;
                                    break;
                                }
                                if (((SectionGroup) it.next()).id == activatedGroup) {
                                    break;
                                }
                                i4++;
                            }
                            int[] iArr = new int[2];
                            RecyclerView recyclerView = paintingTaskActivity.rvGroupIdList;
                            RecyclerView.ViewHolder viewHolderFindViewHolderForLayoutPosition = recyclerView.findViewHolderForLayoutPosition(i4);
                            // The group's row must currently have a laid-out holder, because its
                            // window position places the animation. Without one, both actions run
                            // at once.
                            if (viewHolderFindViewHolderForLayoutPosition != null) {
                                viewHolderFindViewHolderForLayoutPosition.itemView.getLocationInWindow(iArr);
                                SectionGroup sectionGroupById = paintingTask.getSectionGroupById(activatedGroup);
                                Integer numValueOf = sectionGroupById != null ? sectionGroupById.color : null;
                                if (numValueOf != null) {
                                    // Lines the animation up horizontally with the group's row,
                                    // shifted left by 1 dp.
                                    colorDoneLottieAnimationView.setTranslationX(iArr[0] - DisplayUtils.dpToPx(1.0f));
                                    // resultAction runs now. resultAction2 is wrapped in
                                    // MultiCaseInvoker and handed to a Runnable posted on the
                                    // animation view 500 ms later, instead of running here.
                                    resultAction.invoke();
                                    final int iIntValue = numValueOf.intValue();
                                    final MultiCaseInvoker multiCaseInvoker = new MultiCaseInvoker(resultAction2, 20);
                                    colorDoneLottieAnimationView.prepareColorDone();
                                    ColorFilter colorFilter = LottieProperty.COLOR_FILTER;
                                    LottieAnimationView animationHolder = colorDoneLottieAnimationView;
                                    // Registers COLOR_FILTER value callbacks on the color_done and
                                    // animations key paths, each built from the group's color,
                                    // before the animation plays.
                                    animationHolder.addValueCallback(new KeyPath("color_done"), colorFilter, new RewardAdItem(iIntValue, 0));
                                    animationHolder.addValueCallback(new KeyPath("animations"), colorFilter, new RewardAdItem(iIntValue, 1));
                                    // The listener is attached before playColorDone() starts, so
                                    // it observes the whole run.
                                    final AnimatorEventListener animatorEventListener = new AnimatorEventListener(colorDoneLottieAnimationView, 0);
                                    animationHolder.addAnimatorListener(animatorEventListener);
                                    colorDoneLottieAnimationView.postDelayed(new com.facebook.c(multiCaseInvoker, 26), 500L);
                                    // 0 is View.VISIBLE.
                                    colorDoneLottieAnimationView.setVisibility(0);
                                    colorDoneLottieAnimationView.playColorDone();
                                    GroupIdAdapter groupIdAdapter = paintingTaskActivity.groupIdAdapter;
                                    // Records the active group as hidden in the group adapter and
                                    // refreshes its row with a color_done payload.
                                    groupIdAdapter.hiddenId = activatedGroup;
                                    groupIdAdapter.notifyItemChangedById(activatedGroup, "color_done");
                                } else {
                                    resultAction.invoke();
                                    resultAction2.invoke();
                                }
                            } else {
                                resultAction.invoke();
                                resultAction2.invoke();
                            }
                        } else {
                            resultAction.invoke();
                            resultAction2.invoke();
                        }
                    } else {
                        resultAction.invoke();
                        resultAction2.invoke();
                    }
                }
            }
            // In developer auto-complete mode, every section is executed here, so the Done check
            // below can pass on this same call.
            if (DeveloperActivity.autoComplete) {
                PaintingTask paintingTask2 = paintingTaskActivity.paintingTask;
                if (paintingTask2 != null) {
                    paintingTask2.executeAllSection();
                }
            }
            PaintingTask paintingTask3 = paintingTaskActivity.paintingTask;
            // The exit flow needs the task to report Done while isExitStarted is still false.
            // isExitStarted is set below, so later results do not start the flow again.
            if ((paintingTask3 != null ? paintingTask3.getExecuteStatus() : null) != ExecuteStatus.Done || paintingTaskActivity.isExitStarted) {
                return;
            }
            final PaintingTask paintingTask4 = paintingTaskActivity.paintingTask;
            if (paintingTask4 != null) {
                final String iD = paintingTask4.getId();
                if (iD != null) {
                    // oneTimeDone records whether the hint animation is running at this moment.
                    paintingTaskActivity.oneTimeDone = paintingTaskActivity.isHintAnimating;
                    View view = paintingTaskActivity.ivResetScale;
                    // Runs the reset-scale view's click handler programmatically.
                    view.performClick();
                    ExecuteStateRepository executeStateRepository = ExecuteStateRepository.INSTANCE;
                    final l lVar = new l(iD, 14);
                    // The callable built from the task id runs on the io scheduler, and its result
                    // is observed on the main thread. The observer ignores the value and passes
                    // errors to Functions.ON_ERROR_MISSING.
                    Single asyncSource = Single.fromCallable(lVar).subscribeOn(Schedulers.io());
                    Scheduler mainScheduler = AndroidSchedulers.mainThread();
                    SingleObserver resultObserver = new ConsumerSingleObserver(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING);
                    // Follows RxJava's subscribe pattern: a NullPointerException is rethrown as
                    // is, and any other Throwable from subscribing is wrapped in a
                    // NullPointerException.
                    try {
                        asyncSource.observeOn(mainScheduler).subscribe(resultObserver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        throw (NullPointerException) new NullPointerException("subscribeActual failed").initCause(th);
                    }
                    final PaintingTask paintingTask5 = paintingTaskActivity.paintingTask;
                    if (paintingTask5 != null) {
                        // Both flags are set before the type-specific work starts. isExitStarted
                        // is the flag that blocks a repeat of this flow.
                        paintingTaskActivity.hasPendingSave = true;
                        paintingTaskActivity.isExitStarted = true;
                        // Task type 0 shows the save button with the finished picture. Other types
                        // post TaskRunnable2 on the activity's handler with a 500 ms delay
                        // instead.
                        if (paintingTaskActivity.getTaskType(iD) == 0) {
                            AppCompatImageView appCompatImageView = paintingTaskActivity.ivSave;
                            appCompatImageView.setVisibility(0);
                            // Tasks of type 1 load the finished image file through Glide with
                            // memory and disk caching off, so it is decoded from the file each
                            // time. FinishedImageListener receives the load outcome.
                            if (paintingTask5.getType() == 1) {
                                String finishedImagePath = PaintingTask.Companion.getFinishedImagePath(paintingTaskActivity, iD);
                                RequestBuilder requestBuilder = ((RequestBuilder) ((RequestBuilder) Glide.with(paintingTaskActivity.getApplicationContext()).load(finishedImagePath).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE)).addListener(new FinishedImageListener(paintingTaskActivity, paintingTask5, iD));
                                AppCompatImageView appCompatImageView2 = paintingTaskActivity.ivSave;
                                requestBuilder.into(appCompatImageView2);
                            } else {
                                // Other task types run FinishTaskJob on the default dispatcher, in
                                // a new scope with its own Job that is not tied to the activity's
                                // lifecycle.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(JobKt.Job(null)), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new FinishTaskJob(paintingTask5, paintingTaskActivity, iD, null));
                            }
                        } else {
                            paintingTaskActivity.handler.postDelayed(new TaskRunnable2(paintingTaskActivity, paintingTask5, iD, 16), 500L);
                        }
                        paintingTaskActivity.isSavingOnExit = true;
                        paintingTaskActivity.markShownEnterAd(paintingTask5.getId());
                    }
                    boolean prefsReady = PrefsHelper.initialized;
                    // Vibration runs only when the prefFinishedVibration setting is on, and it
                    // defaults to off. FinishVibrationTask runs in a new scope on the default
                    // dispatcher.
                    if (PrefsHelper.getBoolean(paintingTaskActivity, "prefFinishedVibration", false)) {
                        CoroutineDispatcher coroutineContextHolder = Dispatchers.getDefault();
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FinishVibrationTask(paintingTaskActivity, null));
                    }
                    return;
                }
            }
            return;
        }
        // A result that leaves the section unfinished only resets the reveal view.
        PaintingRevealImageView paintingRevealImageView3 = paintingTaskActivity.ivSectionReveal;
        paintingRevealImageView3.reset();
    }
}
