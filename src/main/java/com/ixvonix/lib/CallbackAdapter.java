/*
 * A single adapter that implements many callback interfaces from several libraries; each callback
 * casts the stored target to the type it needs and forwards the call. For interfaces with several
 * uses, kind picks the branch. Two methods hold real logic: subscribe prepares a painting task's
 * animation files by unzipping an archive already on disk or starting a download, and
 * fetchRecommendedTasks loads recommended tasks, marks each with local progress, drops finished
 * ones and inserts placeholder entries. An instance works only through callbacks whose cast fits
 * its target; the others throw ClassCastException.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.graphics.ColorFilter;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.model.TransferInfo;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ResultData;
import com.norsalix.art.view.PaintingTaskView;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;

import io.bidmachine.CustomParams;
import io.bidmachine.Executable;
import io.bidmachine.SessionManager;
import io.bidmachine.displays.PlacementBuilder;
import io.bidmachine.iab.mraid.MraidWebView;
import io.bidmachine.iab.utils.VisibilityTracker;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.common.util.ParsableByteArray;
import io.bidmachine.media3.container.ReorderingSeiMessageQueue;
import io.bidmachine.media3.datasource.cache.CacheWriter;
import io.bidmachine.media3.exoplayer.offline.ProgressiveDownloader;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor;
import io.bidmachine.media3.exoplayer.trackselection.TrackSelectionUtil;
import io.bidmachine.media3.extractor.ts.SeiReader;
import io.bidmachine.protobuf.sdk.ContextualData;
import io.bidmachine.protobuf.sdk.Placement;
import io.bidmachine.protobuf.sdk.Session;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import net.pubnative.lite.sdk.api.RequestManager;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.models.AdRequest;
import net.pubnative.lite.sdk.models.AdRequestFactory;
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs;
import net.pubnative.lite.sdk.rewarded.viewModel.RewardedViewModel;
import net.pubnative.lite.sdk.views.CloseableContainer;

import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.random.Random;

public final class CallbackAdapter implements ConnectionStatusWatcher.Callback, SwipeRefreshLayout.OnRefreshListener, CompletableAction, SingleAction, Executable, ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, ListenerSet.IterationFinishedEvent, ReorderingSeiMessageQueue.SeiConsumer, CacheWriter.ProgressListener, com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory, com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent, com.google.android.exoplayer2.upstream.cache.CacheWriter.ProgressListener, ResultCallback2, VisibilityTracker.Callback, AdRequestFactory.Callback, OnDatabaseResetListener, CloseableContainer.OnCloseListener, Continuation, OnSuccessListener, AsyncCallback {
    /**
     * Receiver of every forwarded call; its required runtime type depends on which callback is
     * invoked, for example a PaintingTaskResource for subscribe or a RecommendTaskRequest for
     * fetchRecommendedTasks.
     */
    public final Object target;
    /**
     * Values that are read: 8, 22, 23 and 24 in execute, 2 and 3 in onRefresh, and 9 in
     * onProgress; any other value takes the default branch of that method.
     */
    public final int kind;

    /**
     * kind is read only by the methods that switch on it.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Completes once the animation is unpacked or its download has been started. It emits an error
     * only when no brief can be found, and it does not wait for a download to finish.
     */
    @Override
    public final void subscribe(CompletionEmitter emitter) throws IOException {
        PaintingTaskBrief brief;
        PaintingTaskResource context = (PaintingTaskResource) target;
        String taskId = context.id;
        PaintingTaskBrief cachedBrief = context.brief;
        // The brief cached on the resource wins; the repository lookup by task id is the fallback.
        if (cachedBrief == null) {
            brief = ExecuteStateRepository.findTaskBrief(taskId);
        } else {
            brief = cachedBrief;
        }
        if (brief == null) {
            // A disposed emitter gets nothing, and in that case no crash report is recorded
            // either.
            if (emitter.isDisposed()) {
                return;
            }
            emitter.onError(new Throwable("Invalid data"));
            RuntimeException exception = new RuntimeException("handleTaskAnim invalid data: task is null");
            // nextInt(0, 100) returns 0 to 99, so this return is never taken and every null-brief
            // case reaches the recordException call.
            if (100 <= Random.Default.nextInt(0, 100)) {
                return;
            }
            FirebaseCrashlytics.getInstance().recordException(exception);
            return;
        }
        PaintingTask.Companion companion = PaintingTask.Companion;
        Application application = context.application;
        String animZipPath = companion.getAnimZipPath(application, taskId);
        // An archive already on disk is unpacked and its config parsed, and no download is made.
        if (new File(animZipPath).exists()) {
            String animFolder = companion.getAnimFolder(application, taskId);
            // With an empty folder path, unzipping is skipped, but an existing config file is
            // still parsed.
            if (!TextUtils.isEmpty(animFolder)) {
                File file = new File(animFolder);
                if (!file.exists()) {
                    // mkdir creates only the last directory level, and its result is ignored.
                    file.mkdir();
                }
                ImageSaver.unzip(companion.getAnimZipPath(application, taskId), animFolder);
            }
            String animConfig = companion.getAnimConfig(application, taskId);
            if (new File(animConfig).exists()) {
                String json = ImageSaver.readText(animConfig);
                PaintingTask paintingTask = context.task;
                // Parsing writes into context.task, so the animation data lands on the shared task
                // object.
                companion.parseAnimConfig(paintingTask, json);
            }
        } else {
            // Without an animation URL there is nothing to fetch, so the emitter completes as a
            // success.
            if (TextUtils.isEmpty(brief.getAnimUrl())) {
                emitter.onComplete();
                return;
            }
            if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
                Log.d("PaintingTaskResource", "downloadTaskAnimFile");
            }
            // The URL is read again from context.brief with the same repository fallback, and the
            // method completes quietly if either lookup or the URL is missing.
            PaintingTaskBrief downloadBrief = context.brief;
            if (downloadBrief == null) {
                downloadBrief = ExecuteStateRepository.findTaskBrief(taskId);
                if (downloadBrief == null) {
                    emitter.onComplete();
                    return;
                }
            }
            String animUrl = downloadBrief.getAnimUrl();
            if (animUrl == null) {
                emitter.onComplete();
                return;
            }
            String downloadZipPath = companion.getAnimZipPath(application, taskId);
            long currentTimeMillis = System.currentTimeMillis();
            // The listener receives the start time and the resource; the onComplete that follows
            // runs as soon as download returns.
            FileDownloader.download(taskId, animUrl, downloadZipPath, new DownloadAdListener(currentTimeMillis, context));
        }
        emitter.onComplete();
    }

    @Override
    public final void consume(long presentationTimeUs, ParsableByteArray parsableByteArray) {
        SeiReader.a((SeiReader) this.target, presentationTimeUs, parsableByteArray);
    }

    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public final com.google.android.exoplayer2.source.ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    /**
     * Retrofit's execute() is synchronous, so this blocks the calling thread until the server
     * answers. The second query value is 1 when ads are disabled and 0 when they are enabled.
     */
    @Override
    public final void fetchRecommendedTasks(SingleCreateEmitter singleCreateEmitter) throws IOException {
        CommonApi api = ApiClientHolder.INSTANCE.getCommonApi();
        RecommendTaskRequest request = (RecommendTaskRequest) this.target;
        String taskId = request.taskId;
        boolean insertAds = false;
        Response<ResultData<RecTaskBriefList>> recVideoTask = api.getRecommendTaskList(taskId, !AdConfig.enabled ? 1 : 0).execute();
        // A non-2xx response, and below a body, data or list that is missing, each fail with the
        // HTTP message.
        if (!recVideoTask.isSuccessful()) {
            singleCreateEmitter.onError(new Throwable(recVideoTask.message()));
            return;
        }
        ResultData resultData = recVideoTask.body();
        RecTaskBriefList recTaskBriefList = null;
        if (resultData != null) {
            recTaskBriefList = (RecTaskBriefList) resultData.data;
        }
        List<PaintingTaskBrief> fullList = recTaskBriefList != null ? recTaskBriefList.getFullList() : null;
        if (fullList == null) {
            singleCreateEmitter.onError(new Throwable(recVideoTask.message()));
            return;
        }
        Iterable<ExecuteState> all = ExecuteStateRepository.INSTANCE.getSnapshot();
        // Keeps only the first ExecuteState for each task id, so later duplicates in the snapshot
        // are ignored.
        HashSet seen = new HashSet();
        ArrayList filteredList = new ArrayList();
        for (ExecuteState element : all) {
            ExecuteState obj = element;
            if (seen.add(obj.taskId)) {
                filteredList.add(obj);
            }
        }
        // Each brief takes progress from the first state whose taskId matches its id; with no
        // match it stays None with time 0 and percentage 0.
        for (PaintingTaskBrief item : fullList) {
            int percentage = 0;
            ExecuteStatus status = ExecuteStatus.None;
            Iterator iterator = filteredList.iterator();
            long lastUpdateTime = 0;
            while (true) {
                if (iterator.hasNext()) {
                    ExecuteState executeState = (ExecuteState) iterator.next();
                    if (Intrinsics.areEqual(executeState.taskId, item.getId())) {
                        // Enum valueOf throws IllegalArgumentException for a status string that
                        // has no matching constant.
                        status = ExecuteStatus.valueOf(executeState.status);
                        lastUpdateTime = executeState.lastUpdateTime;
                        // Only in-progress tasks that have executed items get a percentage,
                        // counted as the comma-separated entries in executedItems.
                        if (status == ExecuteStatus.Processing && executeState.executedItems.length() > 0) {
                            List list = StringsKt.split(executeState.executedItems, new String[]{","}, false, 0);
                            int totalCount = executeState.sectionCount;
                            // Example: 3 items of 8 sections gives 300/8 = 37. With 1 of 200 the
                            // result is 0, which is raised to 1 so a started task never shows 0. A
                            // count above sectionCount, or a sectionCount of 0, leaves the
                            // percentage at 0.
                            if (totalCount > 0 && list.size() <= totalCount) {
                                percentage = list.size() * 100 / totalCount;
                                if (percentage == 0) {
                                    percentage = 1;
                                }
                            }
                        }
                        break;
                    }
                } else {
                    break;
                }
            }
            item.setExecuteStatus(status);
            item.setLastUpdateTime(lastUpdateTime);
            item.setPercentage(percentage);
        }
        // The check comes after annotation, but the list's size does not change in between, so an
        // empty server list fails here with "list is empty".
        if (fullList.isEmpty()) {
            EmitterUtils.emitError("list is empty", singleCreateEmitter);
            return;
        }
        // Finished tasks are dropped; placeholders are then inserted into the mutable copy, not
        // into fullList.
        ArrayList notDone = new ArrayList();
        for (PaintingTaskBrief task : fullList) {
            PaintingTaskBrief obj = task;
            if (obj.getExecuteStatus() != ExecuteStatus.Done) {
                notDone.add(obj);
            }
        }
        ArrayList notDoneTasks = (ArrayList) CollectionsKt.toMutableList(notDone);
        // Ad slots need both the global ad flag and an enabled ad policy on the request.
        if (AdConfig.enabled) {
            CategoryAdBanner ad = request.adPolicy;
            insertAds = ad != null ? ad.isEnabled() : false;
        }
        if (insertAds) {
            int startPosValue = request.startPosition;
            int adGapValue = request.adGap;
            // Example: startPosition 2, adGap 4, fullList size 10 (more than 6), notDoneTasks size
            // 9. modSize = (9-2)/4*4 = 4, so addPos = 6; one placeholder goes in at 6, and the
            // loop stops at 2. Inserting from the back keeps the earlier positions valid.
            if (adGapValue > 0 && fullList.size() > startPosValue + adGapValue) {
                int modSize = (notDoneTasks.size() - startPosValue) / adGapValue * adGapValue;
                int addPos = startPosValue + modSize;
                // Pulls the last slot back one gap when it would fall past the end of the list.
                if (addPos > notDoneTasks.size()) {
                    addPos -= adGapValue;
                }
                while (addPos > startPosValue) {
                    // Ad placeholder; it differs from the transfer entry below in one argument
                    // only, 3 here and 6 there.
                    notDoneTasks.add(addPos, new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 3, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -32769, 65535, null));
                    addPos -= adGapValue;
                }
            }
            // The leading slot at startPosition is inserted last, so it shifts the slots added
            // above back by one; in the example the slot at 6 moves to 7.
            if (startPosValue > 0) {
                // Clamped to the list size, so with fewer remaining tasks the slot is appended
                // instead of throwing IndexOutOfBoundsException.
                int insertPos = startPosValue > notDoneTasks.size() ? notDoneTasks.size() : startPosValue;
                PaintingTaskBrief taskBrief = new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 3, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -32769, 65535, null);
                notDoneTasks.add(insertPos, taskBrief);
            }
        }
        // Transfer image, URL and index come from the server response; when enabled, the entry
        // goes in at the server index, and an index larger than the list size makes add throw
        // IndexOutOfBoundsException.
        TransferInfo transferInfo = new TransferInfo(null, null, 0, 7, null);
        transferInfo.setTransferImg(recTaskBriefList.getTransferImg());
        transferInfo.setTransferUrl(recTaskBriefList.getTransferUrl());
        transferInfo.setTransferIndex(recTaskBriefList.getTransferIndex());
        if (!fullList.isEmpty() && transferInfo.isEnable()) {
            PaintingTaskBrief taskBrief2 = new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 6, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -32769, 65535, null);
            taskBrief2.setTransferImg(transferInfo.getTransferImg());
            taskBrief2.setTransferUrl(transferInfo.getTransferUrl());
            notDoneTasks.add(transferInfo.getTransferIndex(), taskBrief2);
        }
        // The response object is reused: its full list is replaced by the filtered list with its
        // placeholders before success is emitted.
        recTaskBriefList.setFullList(notDoneTasks);
        singleCreateEmitter.onSuccess(recTaskBriefList);
    }

    /**
     * Each kind applies obj to a different builder target; any kind other than 8, 22, 23 or 24 is
     * treated as adding ContextualData to a Session.Context builder.
     */
    @Override
    public final void execute(Object obj) {
        switch (this.kind) {
            case 8:
                PlacementBuilder.a((Placement.Builder) this.target, (CustomParams) obj);
                break;
            case 22:
                SessionManager.c((SessionManager) this.target, (Context) obj);
                break;
            case 23:
                ((Session.Builder) this.target).setContext((Session.Context.Builder) obj);
                break;
            case 24:
                ((ContextualData.Builder) this.target).setData((ContextualData.ImpressionData.Builder) obj);
                break;
            default:
                ((Session.Context.Builder) this.target).addData((ContextualData.Builder) obj);
                break;
        }
    }

    /**
     * Adds the target handler to the subscriber set, then attaches a MultiTaskListener (code 14)
     * to the cached config task, which runs on the handler's executor once that task succeeds.
     */
    @Override
    public final void onResult(SearchResult2 searchResult2) {
        ConfigSource configSource = (ConfigSource) ((ConfigInterop) searchResult2.get());
        SubscriptionHandler subscriptionHandler = configSource.getDefaultConfig().subscriptionHandler;
        Set set = (Set) subscriptionHandler.subscribers;
        RolloutStateUpdater handler = (RolloutStateUpdater) target;
        set.add(handler);
        ConfigLayer configLayer = (ConfigLayer) subscriptionHandler.configCache;
        Task task = configLayer.get();
        MultiTaskListener listener = new MultiTaskListener(subscriptionHandler, task, handler, 14);
        task.addOnSuccessListener((Executor) subscriptionHandler.executor, listener);
        // 3 is Log.DEBUG, so the message appears only when debug logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    /**
     * The PaintingTaskView read has no effect on the result; the value is the target cast to
     * ColorFilter.
     */
    @Override
    public final Object getValue() {
        int i = PaintingTaskView.STATE_IDLE;
        return (ColorFilter) this.target;
    }

    /**
     * Media3 counterparts of the exoplayer2 overloads above; Java picks each overload by its
     * parameter types.
     */
    @Override // io.bidmachine.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final io.bidmachine.media3.exoplayer.trackselection.ExoTrackSelection createAdaptiveTrackSelection(io.bidmachine.media3.exoplayer.trackselection.ExoTrackSelection.Definition definition) {
        return io.bidmachine.media3.exoplayer.trackselection.RandomTrackSelection.Factory.a((io.bidmachine.media3.exoplayer.trackselection.RandomTrackSelection.Factory) this.target, definition);
    }

    @Override // io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(io.bidmachine.media3.exoplayer.analytics.PlayerId playerId) {
        return io.bidmachine.media3.exoplayer.source.ProgressiveMediaSource.Factory.a((io.bidmachine.media3.extractor.ExtractorsFactory) this.target, playerId);
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, io.bidmachine.media3.common.FlagSet flagSet) {
        io.bidmachine.media3.common.SimpleBasePlayer.J((io.bidmachine.media3.common.SimpleBasePlayer) this.target, (io.bidmachine.media3.common.Player.Listener) obj, flagSet);
    }

    @Override // net.pubnative.lite.sdk.views.CloseableContainer.OnCloseListener
    public final void onClose() {
        ((RewardedViewModel) this.target).closeButtonClicked();
    }

    /**
     * getClass only forces the cast of target to ReportSender. On success the report file is
     * deleted and TRUE is returned even if the deletion fails; on failure a warning is logged and
     * FALSE returned.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        ((ReportSender) this.target).getClass();
        if (task.isSuccessful()) {
            ReportResult reportResult = (ReportResult) task.getResult();
            MraidListenerAdapter.instance.debug("Crashlytics report successfully enqueued to DataTransport: " + reportResult.sessionId);
            File file = reportResult.reportFile;
            if (file.delete()) {
                MraidListenerAdapter.instance.debug("Deleted report file: " + file.getPath());
            } else {
                MraidListenerAdapter.instance.warn(null, "Crashlytics could not delete report file: " + file.getPath());
            }
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    @Override // io.bidmachine.iab.utils.VisibilityTracker.Callback
    public final void onVisibilityChanged(boolean visible) {
        MraidWebView.a((MraidWebView) this.target, visible);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        SimpleBasePlayer.h((SimpleBasePlayer) this.target, (Player.Listener) obj, flagSet);
    }

    @Override // com.smaato.sdk.core.network.ConnectionStatusWatcher.Callback
    public final void onConnectionStateChanged() {
        NetworkStateMonitor.a((NetworkStateMonitor) this.target);
    }

    /**
     * kind 2 refreshes a news list, kind 3 reloads a page, and any other kind refreshes the daily
     * page's module data and logs an analytics event.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        Object obj = this.target;
        switch (this.kind) {
            case 2: {
                NewsFragment newsFragment = (NewsFragment) obj;
                NewsAdapter pagingAdapter = newsFragment.newsAdapter;
                if (pagingAdapter != null) {
                    // The adapter is reset before the data is fetched again, so paging starts
                    // over.
                    pagingAdapter.reset();
                }
                newsFragment.refreshData();
                PaintingCache paintingTaskManager = ConfigHolder.lruCache;
                ((LiveDataHolder) ConfigHolder.liveDataHolderLazy.getValue()).getClass();
                break;
            }
            case 3: {
                ((RefreshablePage) obj).reload();
                PaintingCache paintingTaskManager = ConfigHolder.lruCache;
                // isInitialized avoids creating the lazy state just to update it; when it was
                // never created there is nothing to update.
                if (ConfigHolder.liveDataStateLazy.isInitialized()) {
                    ((LiveDataState) ConfigHolder.liveDataStateLazy.getValue()).update(true);
                    break;
                }
                break;
            }
            default: {
                AndroidViewModel viewModel = ((DailyPageFragment) obj).getTaskViewModel();
                PaintingCache paintingTaskManager = ConfigHolder.lruCache;
                String moduleKey = ModuleKeys.forContext(viewModel.getApplication());
                Intrinsics.checkNotNullParameter(moduleKey, "moduleKey");
                // The loader is looked up by a key derived from the application, so a key that was
                // never registered refreshes nothing.
                ModuleTaskSource moduleDataLoader = (ModuleTaskSource) ConfigHolder.colorMap.get(moduleKey);
                if (moduleDataLoader != null) {
                    moduleDataLoader.refresh(true);
                }
                EventTracker eventTracker = AnalyticsHolder.tracker;
                EventTracker.logSimpleEvent("NoData_Refresh_onCreate");
                break;
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        com.inmobi.media.Q0.a((com.inmobi.media.P0) this.target, obj);
    }

    @Override // net.pubnative.lite.sdk.db.OnDatabaseResetListener
    public final void onDatabaseReset() {
        ((SessionImpressionPrefs) this.target).nukePrefs();
    }

    /**
     * kind 9 forwards to the media3 downloader and any other kind to the exoplayer2 one, with the
     * same three byte counts.
     */
    @Override // io.bidmachine.media3.datasource.cache.CacheWriter.ProgressListener
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        switch (this.kind) {
            case 9:
                ProgressiveDownloader.a((ProgressiveDownloader) this.target, requestLength, bytesCached, newBytesCached);
                break;
            default:
                com.google.android.exoplayer2.offline.ProgressiveDownloader.a((com.google.android.exoplayer2.offline.ProgressiveDownloader) this.target, requestLength, bytesCached, newBytesCached);
                break;
        }
    }

    @Override // net.pubnative.lite.sdk.models.AdRequestFactory.Callback
    public final void onRequestCreated(AdRequest adRequest) {
        RequestManager.a((RequestManager) this.target, adRequest);
    }
}
