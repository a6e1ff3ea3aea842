/*
 * Deferred call that packs one of many kinds of work into a Runnable. type picks a branch in run,
 * and value and value2 carry its two arguments, cast to whatever that branch expects. Most
 * branches pass the pair on to another library's method. A few carry logic of their own: starting
 * a queued download, applying a player playback update, copying a download request with a new
 * network rule, and completing a task source. Wrong argument types surface as a ClassCastException
 * in run, not at construction.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.webkit.WebView;

import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerImplInternal$PlaybackInfoUpdate;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2.model.FetchGroupInfo;
import com.tonyodev.fetch2core.Extras;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.util.ImageLoader;

import io.bidmachine.media3.exoplayer.offline.DownloadHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaskRunner implements Runnable {
    public final int type;
    public final Object value;
    public final Object value2;
    /** Whether an animation that ends in {@link #dispatch()} is still playing. */
    public boolean busy;

    /**
     * Arguments are stored as given; nothing is checked until run casts them.
     */
    public TaskRunner(int i, Object obj, Object obj2) {
        this.type = i;
        this.value = obj;
        this.value2 = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // z is reused: the download branch sets it when the task was registered, and the player
        // branch when a position discontinuity is found.
        boolean z = false;
        switch (this.type) {
            case 0:
                DownloadHelper.b((DownloadHelper) this.value, (IOException) this.value2);
                return;
            case 1:
                com.google.android.exoplayer2.offline.DownloadHelper.f((com.google.android.exoplayer2.offline.DownloadHelper) this.value,
                        (com.google.android.exoplayer2.offline.DownloadHelper.Callback) this.value2);
                return;
            case 2:
                final Download download = (Download) this.value;
                DownloadStarter downloadStarter = (DownloadStarter) this.value2;
                try {
                    // The thread is named from the download, a dash and its id. Any failure is
                    // swallowed, so naming never stops the download.
                    Thread.currentThread().setName(download.f0() + "-" + download.getId());
                } catch (Exception unused) {
                }
                try {
                    FileDownloaderTask downloadTask = null;
                    // Local-server URLs use alternateDownloader; all other URLs use
                    // defaultDownloader.
                    if (!UrlUtils.isLocalServerUrl(download.getUrl())) {
                        downloadTask = downloadStarter.createTask(download, downloadStarter.defaultDownloader);
                    } else {
                        downloadTask = downloadStarter.createTask(download, downloadStarter.alternateDownloader);
                    }
                    // Under the starter's lock, the task is wired and recorded only if activeTasks
                    // already holds an entry for this id. Otherwise z stays false and the task is
                    // never run.
                    synchronized (downloadStarter.lock) {
                        if (downloadStarter.activeTasks.containsKey(download.getId())) {
                            QueueListener progressListener = (QueueListener) downloadStarter.listenerHolder.listener;
                            boolean z2 = downloadStarter.reportProgress;
                            int i = downloadStarter.progressInterval;
                            DownloadOptions downloadOptions = downloadStarter.options;
                            // The callback gets the starter's options, listener, progress flag and
                            // progress interval.
                            downloadTask.setCallback(new FileDownloaderDelegate(downloadOptions, progressListener, z2, i));
                            downloadStarter.activeTasks.put(download.getId(), downloadTask);
                            MultiRoleHolder multiRoleHolder = downloadStarter.taskRegistry;
                            int id = download.getId();
                            // The registry's own lock is taken while the starter's lock is held,
                            // so other code must take them in the same order to avoid deadlock.
                            synchronized (multiRoleHolder.primary) {
                                ((LinkedHashMap) multiRoleHolder.secondary).put(Integer.valueOf(id), downloadTask);
                            }
                            downloadStarter.logger.debug("DownloadManager starting download " + download);
                            z = true;
                        }
                    }
                    if (z) {
                        // The task runs after the lock is released, so other downloads can
                        // register while it runs.
                        downloadTask.run();
                    }
                    // The queue monitor is told only when no exception occurred; an exception is
                    // logged instead.
                    downloadStarter.releaseDownload(download);
                    downloadStarter.queueMonitor.onTaskFinished();
                } catch (Exception e) {
                    downloadStarter.logger.error(e, "DownloadManager failed to start download " + download);
                } finally {
                    downloadStarter.releaseDownload(download);
                    // On success or failure, the finally block releases the download. It then
                    // broadcasts a queue backoff reset, limited to this app's package and tagged
                    // with the starter's namespace.
                    Intent intent = new Intent("com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET");
                    intent.setPackage(downloadStarter.context.getPackageName());
                    intent.putExtra("com.tonyodev.fetch2.extra.NAMESPACE", downloadStarter.namespace);
                    downloadStarter.context.sendBroadcast(intent);
                }
                return;
            case 3:
                // The current download list taken from value is passed to the service's
                // notifyDownloads.
                List<com.google.android.exoplayer2.offline.Download> currentDownloads = ((com.google.android.exoplayer2.offline.d) this.value).b
                        .getCurrentDownloads();
                ((DownloadService) this.value2).notifyDownloads(currentDownloads);
                return;
            case 4:
                DtbOmSdkSessionManager.i((DtbOmSdkSessionManager) this.value, (WebView) this.value2);
                return;
            case 5:
                EventListenerNotifications.f((EventListenerNotifications) this.value, (InterstitialRequestError) this.value2);
                return;
            case 6:
                EventListenerNotifications.n((EventListenerNotifications) this.value, (Consumer) this.value2);
                return;
            case 7:
                com.google.android.exoplayer2.c player = (com.google.android.exoplayer2.c) this.value;
                ExoPlayerImplInternal$PlaybackInfoUpdate playbackInfoUpdate = (ExoPlayerImplInternal$PlaybackInfoUpdate) this.value2;
                // Subtracts the update's operationAcks from G, and the rest of the branch runs
                // only when G reaches zero. For example, G 2 minus 1 leaves 1, and the branch
                // returns without applying the update.
                player.G -= playbackInfoUpdate.operationAcks;
                // The discontinuity reason and play-when-ready reason are stored even while G is
                // above zero, so they carry into the update that brings it to zero.
                if (playbackInfoUpdate.positionDiscontinuity) {
                    player.H = playbackInfoUpdate.discontinuityReason;
                    player.I = true;
                }
                if (playbackInfoUpdate.hasPlayWhenReadyChangeReason) {
                    player.J = playbackInfoUpdate.playWhenReadyChangeReason;
                }
                if (player.G == 0) {
                    Timeline timeline = playbackInfoUpdate.playbackInfo.timeline;
                    if (!player.u0.timeline.isEmpty() && timeline.isEmpty()) {
                        player.v0 = -1;
                        player.w0 = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // The timeline is cast to a composite whose parts must pair one-for-one
                        // with n. A size mismatch makes checkState throw IllegalStateException.
                        List asList = Arrays.asList(((CompositeTimeline) timeline).timelines);
                        Assertions.checkState(asList.size() == player.n.size());
                        for (int i2 = 0; i2 < asList.size(); i2++) {
                            ((TimelineHolder) player.n.get(i2)).timeline = (Timeline) asList.get(i2);
                        }
                    }
                    // This constant is Long.MIN_VALUE + 1, the library's unset time. j keeps it
                    // unless a discontinuity with a changed period or position is found.
                    long j = -9223372036854775807L;
                    if (player.I) {
                        PlaybackState playbackState = playbackInfoUpdate.playbackInfo;
                        // A discontinuity is only reported when the period or the position actually changed.
                        z = !(playbackState.periodId.equals(player.u0.periodId)
                                && playbackState.requestedPositionUs == player.u0.positionUs);
                        if (z) {
                            // For a content period in a non-empty timeline, the period's offset in
                            // its window is added. An offset of 2,000,000 us plus a requested
                            // 500,000 us gives 2,500,000. Ads and empty timelines use the
                            // requested position as is.
                            if (!timeline.isEmpty() && !playbackState.periodId.isAd()) {
                                MediaPeriodId periodId = playbackState.periodId;
                                Object periodUid = periodId.periodUid;
                                Timeline.Period period = player.m;
                                timeline.getPeriodByUid(periodUid, period);
                                j = period.getPositionInWindowUs() + playbackState.requestedPositionUs;
                            } else {
                                j = playbackState.requestedPositionUs;
                            }
                        }
                    }
                    player.I = false;
                    player.x(playbackInfoUpdate.playbackInfo, 1, player.J, false, z, player.H, j, -1, false);
                    return;
                }
                return;
            case 8:
                final PlayerMessage playerMessage = (PlayerMessage) this.value2;
                try {
                    // An ExoPlaybackException is logged, then rethrown wrapped in a
                    // RuntimeException that leaves run.
                    com.google.android.exoplayer2.e.b(playerMessage);
                    return;
                } catch (ExoPlaybackException e2) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e2);
                    throw new RuntimeException(e2);
                }
            case 9:
                ((MultiRoleHolder) this.value).handleIntent((Intent) this.value2);
                return;
            case 10:
                ArrayList arrayList = (ArrayList) this.value;
                FetchGroupInfo.a(arrayList, (FetchGroupInfo) this.value2);
                return;
            case 11:
                Object obj = this.value;
                MultiDispatchAdapter multiDispatchAdapter = (MultiDispatchAdapter) obj;
                // A null adapter makes this branch do nothing.
                if (obj != null) {
                    multiDispatchAdapter.accept(this.value2);
                    return;
                }
                return;
            case 12:
                ((ValueConsumer) this.value).accept((List) this.value2);
                return;
            case 13:
                Object obj2 = this.value;
                MultiDispatchAdapter multiDispatchAdapter2 = (MultiDispatchAdapter) obj2;
                if (obj2 != null) {
                    multiDispatchAdapter2.accept((List) this.value2);
                    return;
                }
                return;
            case 14:
                ValueConsumer listHandler = (ValueConsumer) this.value;
                if (listHandler != null) {
                    Iterable<Pair> iterable = (ArrayList) this.value2;
                    // Maps each (download, second) pair to (request, second). The list is
                    // pre-sized to the input's size, or 10 when the input is not a collection.
                    int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList arrayList2 = new ArrayList(capacity);
                    for (Pair keyValuePair : iterable) {
                        arrayList2.add(new Pair(((Download) keyValuePair.getFirst()).getRequest(), keyValuePair.getSecond()));
                    }
                    listHandler.accept(arrayList2);
                    return;
                }
                return;
            case 15:
                RequestHolder requestHolder = (RequestHolder) this.value;
                DownloadInfo downloadInfo = (DownloadInfo) this.value2;
                VideoLoader videoLoader = (VideoLoader) requestHolder.loader;
                int i3 = requestHolder.downloadId;
                NetworkType networkRequirement = (NetworkType) requestHolder.networkRequirement;
                // A null download info leaves nothing to update, so the branch returns.
                if (downloadInfo != null) {
                    Request request = downloadInfo.getRequest();
                    String str = request.l;
                    String str2 = request.m;
                    // Builds a fresh Request from two fields of the old one and copies c, g,
                    // priority, retries and extras. Only f takes the held network requirement.
                    Request request2 = new Request(str, str2);
                    request2.c = request.c;
                    request2.g = request.g;
                    request2.f = networkRequirement;
                    Priority priority = request.e;
                    Intrinsics.checkNotNullParameter(priority, "<set-?>");
                    request2.e = priority;
                    request2.d(request.retries);
                    Extras extras = request.k;
                    Intrinsics.checkNotNullParameter(extras, "value");
                    // toMutableMap builds a new map, so changes to the new request's extras do not
                    // reach the old request.
                    Map map = MapsKt.toMutableMap(extras.b);
                    request2.k = new Extras(map);
                    FetchClient fetchClient = videoLoader.fetchClient;
                    // The update is posted under the client's lock and runs later on the client's
                    // handler thread, not on this one.
                    synchronized (fetchClient.lock) {
                        fetchClient.handler.post(new UpdateTask(fetchClient, i3, request2, true, null, null));
                    }
                    return;
                }
                return;
            case 16:
                ValueConsumer listHandler2 = (ValueConsumer) this.value;
                if (listHandler2 != null) {
                    listHandler2.accept((Download) this.value2);
                }
                return;
            case 17:
                ((MultiDispatchAdapter) this.value).accept((List) this.value2);
                return;
            case 18:
                Object obj4 = this.value;
                MultiDispatchAdapter multiDispatchAdapter3 = (MultiDispatchAdapter) obj4;
                if (obj4 != null) {
                    multiDispatchAdapter3.accept(this.value2);
                    return;
                }
                return;
            case 19:
                FilePreferences.a((FilePreferences) this.value, (HashMap) this.value2);
                return;
            case 20:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.value2;
                TaggedWrapper taggedWrapper = FirebaseMessaging.l;
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.value;
                try {
                    // The source is completed with the result of a, or with the exception it
                    // throws, so exactly one outcome is set.
                    taskCompletionSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e3) {
                    taskCompletionSource.setException(e3);
                    return;
                }
            case 21:
                com.inmobi.media.H5.a((com.inmobi.media.H5) this.value, (com.inmobi.media.j8) this.value2);
                return;
            case 22:
                HyBidAdvertisingId.b((HyBidAdvertisingId) this.value, (HyBidAdvertisingId.Listener) this.value2);
                return;
            case 23:
                HyBidEndCardView.b((HyBidEndCardView) this.value, (CloseButtonListener) this.value2);
                return;
            case 24:
                TaskCompletionSource completionSource = (TaskCompletionSource) this.value2;
                Callable taskSource = (Callable) this.value;
                try {
                    // The callable runs on this thread, and exactly one of setResult or
                    // setException is called, since a task source completes only once.
                    completionSource.setResult(taskSource.call());
                    return;
                } catch (Exception e4) {
                    completionSource.setException(e4);
                    return;
                }
            case 25:
                ImageLoader.b((String) this.value, (Function2) this.value2);
                return;
            case 26:
                String url = (String) this.value;
                ImageLoader.a((ImageCallback) this.value2, url);
                return;
            case 27:
                EventDispatcher dispatcher = (EventDispatcher) this.value;
                com.facebook.appevents.c event = (com.facebook.appevents.c) this.value2;
                // When CrashGuard has disabled EventDispatcher, the event is dropped. Otherwise
                // the listeners are copied before dispatch so list changes don't affect this pass,
                // and any Throwable goes to CrashGuard.handle instead of escaping.
                if (!CrashGuard.isDisabled(EventDispatcher.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                        dispatcher.dispatch(new ArrayList(dispatcher.listeners), event);
                        return;
                    } catch (Throwable th2) {
                        CrashGuard.handle(EventDispatcher.class, th2);
                        return;
                    }
                }
                return;
            case 28:
                InMobiBanner.a((InMobiBanner) this.value, (Function0) this.value2);
                return;
            // Any type not matched above, 29 or any other value, ends here and casts both fields
            // for the InMobi call.
            default:
                InMobiSdk.c((SdkInitializationListener) this.value, (String) this.value2);
                return;
        }
    }

    /** Runs the carried call now; an animation end hands over through this. */
    public final void dispatch() {
        run();
    }
}
