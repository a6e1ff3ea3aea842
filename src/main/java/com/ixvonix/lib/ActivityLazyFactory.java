/*
 * Runs one of fourteen actions for a TaskFinishedWithRecommendListActivity, picked by the integer
 * kind given at construction: cases 0 to 12 plus a default branch. Cases 0 to 5 return objects
 * tied to the activity (view models and an adapter). Cases 9 to 12 return a Boolean saying whether
 * the activity is still usable. Cases 6, 7, 8 and the default branch change the activity and
 * return Unit. Each instance holds only kind and activity, so several instances can share one
 * activity and differ only in kind.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.DeveloperActivity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The Object returned by invoke changes type with kind, so each caller must cast to the type of
 * the case it selected; for example, kind 1 yields a RecommendViewModel and kind 9 yields a
 * Boolean.
 */
public final class ActivityLazyFactory implements Function0 {
    /**
     * Values 0 to 12 choose a case; any other value, negative ones included, runs the default
     * branch.
     */
    public final int kind;
    public final TaskFinishedWithRecommendListActivity activity;

    public ActivityLazyFactory(TaskFinishedWithRecommendListActivity activity, int selector) {
        this.kind = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit value = Unit.INSTANCE;
        TaskFinishedWithRecommendListActivity activity = this.activity;
        switch(this.kind){
            case 0:{
                int sectionId = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                // A provider over the activity returns the same view model instance on each call
                // while the activity's ViewModelStore lives, so repeated invokes do not create new
                // ones.
                ViewModelProvider provider = new ViewModelProvider(activity);
                return (DetailViewModel)provider.get(DetailViewModel.class);
            }
            case 1:{
                int sectionId = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                ViewModelProvider provider = new ViewModelProvider(activity);
                return (RecommendViewModel)provider.get(RecommendViewModel.class);
            }
            case 2:{
                int sectionId = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                // Unlike the view model cases, this case builds a new RecommendAdapter on every
                // invoke.
                return new RecommendAdapter(activity);
            }
            case 3:{
                int sectionId = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                Application application = activity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                // Only this case passes an AndroidViewModelFactory, which can hand the Application
                // to the view model's constructor; cases 0, 1 and 4 use the provider's default
                // factory.
                ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
                ViewModelProvider provider = new ViewModelProvider(activity, factory);
                return (BillingViewModel)provider.get(BillingViewModel.class);
            }
            case 4:{
                int sectionId = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                ViewModelProvider provider = new ViewModelProvider(activity);
                return (PurchaseViewModel)provider.get(PurchaseViewModel.class);
            }
            case 5:{
                int sectionId = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                return (TaskBriefViewModel)ChannelFactory.resolve(activity, TaskBriefViewModel.class);
            }
            case 6:{
                int sectionId = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                boolean debug = DeveloperActivity.debugMode;
                // The loading indicator is shown before subscribing, so it is visible while
                // DispatchAdapter with selector 4 runs on the io scheduler. Its result is observed
                // on the main thread by TaskFinishedCallbacks with selector 1.
                activity.setLoadingVisible(true);
                DispatchAdapter function = new DispatchAdapter(activity, 4);
                Maybe pipeline = new PipelineBuilder(function).subscribeOn(Schedulers.io());
                Scheduler scheduler = AndroidSchedulers.mainThread();
                TaskFinishedCallbacks callback = new TaskFinishedCallbacks(activity, 1);

                // A NullPointerException from subscribe passes through unchanged; any other
                // Throwable is rethrown wrapped in a NullPointerException, with the original kept
                // as the cause.
                try {
                    pipeline.observeOn(scheduler).subscribe(callback);
                    return value;
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw (NullPointerException) new NullPointerException("Actually not, but can't pass out an exception otherwise...").initCause(e);
                }
            }

            case 7:{
                View banner = activity.finishBannerAd;
                // The congratulations view is made VISIBLE only when finishBannerAd exists and is
                // itself VISIBLE; a null or hidden banner leaves it as it is.
                if(banner!=null && banner.getVisibility() == View.VISIBLE){
                    View congratsAd = activity.gifCongratulationsView;

                    if(congratsAd != null){
                        congratsAd.setVisibility(0);
                    }
                }
                return value;
            }

            case 8:{
                // Entrance handling runs only for taskType 0. If the boolean extra
                // extra_transition is set, the postponed enter transition is resumed; otherwise
                // playEntranceAnimation runs. RemoteConfigManager is attached for every task type.
                if(activity.taskType == 0){
                    boolean extra = activity.getIntent().getBooleanExtra("extra_transition", false);
                    if(extra) {
                        activity.supportStartPostponedEnterTransition();
                    } else {
                        activity.playEntranceAnimation();
                    }
                }
                RemoteConfigManager.instanceHolder.attach(activity);
                return value;
            }

            case 9:{
                int sectionId = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                boolean closing = activity.isFinishing() || activity.isDestroyed();
                // XOR with true negates closing, so the result is true only while the activity is
                // neither finishing nor destroyed; cases 11 and 12 repeat this check.
                return closing ^ true;
            }
            case 10: {
                int sectionId = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                boolean result;
                // Besides being alive, the activity must have isStarted set, so a live activity
                // whose isStarted is false gives false.
                if(!activity.isFinishing() && !activity.isDestroyed()) {
                    result = activity.isStarted;
                } else {
                    result = false;
                }
                return result;
            }

            case 11: {
                int sectionId = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                boolean closing = activity.isFinishing() || activity.isDestroyed();
                return closing ^ true;
            }

            case 12: {
                int sectionId = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                boolean closing = activity.isFinishing() || activity.isDestroyed();
                return closing ^ true;
            }
            default:{
                int sectionId = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                boolean debug = DeveloperActivity.debugMode;
                // Loading is shown first on every path of the default branch. The finish video
                // plays only when videoFinishEnabled is set and a non-blank path exists for this
                // task; otherwise subscribeToUpdates runs instead.
                activity.setLoadingVisible(true);
                if(FeatureFlags.videoFinishEnabled) {
                    PaintingTask.Companion tracker = PaintingTask.Companion;
                    Context ctx = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "getApplicationContext(...)");
                    PaintingTaskBrief taskBrief = activity.taskBrief;
                    String taskId;
                    // A null brief or a null id becomes an empty id instead of skipping the path
                    // lookup.
                    if(taskBrief == null || (taskId = taskBrief.getId()) == null) {
                        taskId = "";
                    }

                    if(!StringsKt.isBlank(tracker.getFinishVideoPath(ctx, taskId))) {
                        Context appContext = activity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                        PaintingTaskBrief brief = activity.taskBrief;
                        String videoTaskId = "";
                        if(brief != null) {
                            String id = brief.getId();
                            if(id != null) {
                                videoTaskId = id;
                            }
                        }

                        String path = tracker.getFinishVideoPath(appContext, videoTaskId);
                        View icon = activity.playIcon;
                        // The third argument is false only when playIcon is non-null and GONE
                        // (visibility 8); a missing icon gives true.
                        MediaUtils.playVideo(activity, path, !(icon != null && icon.getVisibility() == 8), activity.taskType, new PlayCallback(activity, 0));
                        return value;
                    }
                }

                activity.subscribeToUpdates();
                return value;
            }

        }
    }

}
