/*
 * Runs one of many deferred callbacks on whatever thread executes it, picked by the kind number
 * fixed at construction. Each kind casts target and payload to its own pair of types, so the kind
 * passed in must match the objects passed with it, or run throws ClassCastException. Most kinds
 * forward the pair to a static method of a library class. A few carry app logic inline: finishing
 * the splash consent step, restarting or feeding the indexing timer, and chaining transaction and
 * work futures. Any kind outside 0 to 28 falls to the final branch.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.webkit.WebView;

import androidx.room.TransactionExecutor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.BaseActivity;
import com.norsalix.art.activity.SplashActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.ui.VungleWebClient;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 28 have their own cases, and every other value uses
     * the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Shortcut for kind 1. The repository is stored as payload and the consumer as target, which
     * is the order case 1 reads them back in.
     */
    public DispatchRunnable(SmaatoSdkRepository target, Consumer consumer) {
        this.kind = 1;
        this.payload = target;
        this.target = consumer;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            // Kinds 0 to 3 only forward the pair. The two Smaato branches differ in which argument
            // is the consumer: kind 0 passes it first with a Throwable, and kind 1 passes it
            // second after the repository.
            case 0:
                SmaatoSdkRepository.p((Consumer) target, (Throwable) payload);
                return;
            case 1:
                SmaatoSdkRepository.q((SmaatoSdkRepository) payload, (Consumer) target);
                return;
            case 2:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) target, (SurfaceTexture) payload);
                return;
            // Same call shape as kind 2, but for the BidMachine media3 copy of the spherical view.
            case 3:
                io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView.b((io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView) target, (SurfaceTexture) payload);
                return;
            case 4:
                SplashActivity splashActivity = (SplashActivity) target;
                // Consent is marked as handled before anything else, whether or not it was
                // granted.
                splashActivity.isConsentDone = true;
                // Only granted consent starts ads. The ad stack is initialised unless premium is
                // active, and only when the application really is a PaintingApplication.
                if (((ConsentResult) payload).granted) {
                    if (!PremiumState.getActive()) {
                        Application application = splashActivity.getApplication();
                        PaintingApplication paintingApplication = application instanceof PaintingApplication ? (PaintingApplication) application : null;
                        if (paintingApplication != null) {
                            paintingApplication.initAds();
                        }
                    }
                    // The remote splash ad type picks the route. Exactly "max_ins_ad" shows an
                    // interstitial tagged "continue"; any other value shows the "splash" ad with a
                    // fresh listener.
                    if (splashActivity.shouldShowFullScreenAd()) {
                        String adType = RemoteConfigManager.Companion.getInstance().getSplashAdType();
                        AdSettings adSettings = AdConfig.defaults;
                        if (adType.equals("max_ins_ad")) {
                            CoroutineUtils.showInterstitial(splashActivity, "continue");
                        } else {
                            List adIds = AdIdDefaults.ids;
                            BaseActivityHelper activityHelper = BaseActivity.helper;
                            AdIdDefaults.showAd("splash", splashActivity, OwnerParser.newListener());
                        }
                    }
                }
                // Reached on every path, so the splash moves on even when consent is refused or no
                // ad is shown.
                splashActivity.proceedWhenReady();
                return;
            // Kinds 5, 6, 10, 11, 13 to 21 and 25 to 27 hand the pair unchanged to a static method
            // of the named library class.
            case 5:
                Store.a((Integer) target, (String) payload);
                return;
            case 6:
                com.inmobi.media.T0.a((Context) target, (com.inmobi.media.T0) payload);
                return;
            case 7:
                TaskDetailDialogFragment taskDetailDialogFragment = (TaskDetailDialogFragment) target;
                // Passes null to startPreviewAnimation before handling the click for the payload
                // string.
                taskDetailDialogFragment.startPreviewAnimation(null);
                taskDetailDialogFragment.onPreviewClick((String) payload);
                return;
            case 8:
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) target;
                int sectionIndex = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                // Starts a preview job for the payload string, with a ResetAction built from 15.
                taskFinishedWithRecommendListActivity.startPreviewJob((String) payload, new ResetAction(15));
                return;
            case 9:
                Runnable runnable = (Runnable) target;
                TransactionExecutor transactionExecutor = (TransactionExecutor) payload;
                // The finally block calls scheduleNext even if the task throws, so the executor
                // moves on to its next queued task instead of stalling; the exception still
                // propagates.
                try {
                    runnable.run();
                    return;
                } finally {
                    transactionExecutor.scheduleNext();
                }
            case 10:
                UnclosedAdDetector.a((UnclosedAdDetector) target, (String) payload);
                return;
            case 11:
                UnityAdsImplementation.c((IUnityAdsLoadListener) target, (String) payload);
                return;
            case 12:
                ExperimentStore listTask = (ExperimentStore) target;
                // Delivers the payload list to the store's receiver together with the store's own
                // key.
                listTask.receiver.onResult(listTask.key, (List) payload);
                return;
            case 13:
                VastBeaconTracker.a((VastBeaconTracker) target, (Set) payload);
                return;
            case 14:
                VastElementView.g((VastElementView) target, (String) payload);
                return;
            case 15:
                VastErrorTracker.a((VastErrorTracker) target, (String) payload);
                return;
            // Kinds 16 to 21 alternate between the ExoPlayer and the BidMachine media3
            // dispatchers, so each cast must use the class that matches the target.
            case 16:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) target, (VideoSize) payload);
                return;
            case 17:
                io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.f((io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) target, (Exception) payload);
                return;
            case 18:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) target, (String) payload);
                return;
            case 19:
                io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.c((io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) target, (String) payload);
                return;
            case 20:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) target, (Exception) payload);
                return;
            case 21:
                io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.j((io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) target, (io.bidmachine.media3.common.VideoSize) payload);
                return;
            case 22:
                IndexingScheduler scheduler = (IndexingScheduler) target;
                IndexingTask task = (IndexingTask) payload;
                // When CrashGuard has disabled IndexingScheduler, the branch does nothing.
                if (!CrashGuard.isDisabled(IndexingScheduler.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(scheduler, "this$0");
                        try {
                            // Any running timer is cancelled before it is replaced, so at most one
                            // timer per scheduler runs the task.
                            Timer timer = scheduler.timer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            // Clearing lastDigest makes the next kind-23 run send its request even
                            // if the tree did not change.
                            scheduler.lastDigest = null;
                            Timer newTimer = new Timer();
                            // Runs the task at once and then every 1000 ms. If the same task was
                            // already scheduled on an earlier timer, Timer throws
                            // IllegalStateException, which the catch below logs.
                            newTimer.scheduleAtFixedRate(task, 0L, 1000L);
                            scheduler.timer = newTimer;
                            return;
                        } catch (Exception e) {
                            Log.e(IndexingScheduler.TAG, "Error scheduling indexing job", e);
                            return;
                        }
                    } catch (Throwable throwable) {
                        CrashGuard.handle(IndexingScheduler.class, throwable);
                        return;
                    }
                }
                return;
            case 23:
                String tree = (String) target;
                IndexingScheduler indexer = (IndexingScheduler) payload;
                if (!CrashGuard.isDisabled(IndexingScheduler.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(indexer, "this$0");
                        // The tree string is encoded with AppCharsets.DEFAULT, and the bytes are
                        // passed with "MD5" to com.facebook.internal.O.v; that result is kept as
                        // digest.
                        byte[] bytes = tree.getBytes(AppCharsets.DEFAULT);
                        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                        String digest = com.facebook.internal.O.v("MD5", bytes);
                        Date date = AccessToken.m;
                        AccessToken token = com.facebook.appevents.h.e();
                        // A request goes out when digest is null or differs from lastDigest, and
                        // the digest is passed along with it. Seeing the same digest as last time
                        // sends nothing.
                        if (digest == null || !digest.equals(indexer.lastDigest)) {
                            String tag = IndexingScheduler.TAG;
                            indexer.sendRequest(IndexRequestBuilder.build(tree, token, FacebookSdk.getApplicationId()), digest);
                            return;
                        }
                        return;
                    } catch (Throwable throwable) {
                        CrashGuard.handle(IndexingScheduler.class, throwable);
                        return;
                    }
                }
                return;
            case 24:
                String label = (String) target;
                String buttonText = (String) payload;
                // A null buttonText throws here, before anything is reported.
                Intrinsics.checkNotNullParameter(buttonText, "$buttonText");
                HashSet processedEvents = PredictionEventTracker.processedEvents;
                // Reports the label and button text with an empty float array.
                DataRequest.report(label, buttonText, new float[0]);
                return;
            case 25:
                VungleInternal.a((BidTokenCallback) target, (kotlin.Lazy) payload);
                return;
            case 26:
                VungleWebClient.a((VungleWebClient) target, (WebView) payload);
                return;
            case 27:
                com.inmobi.media.W9.a((Function1) target, (com.inmobi.media.V9) payload);
                return;
            case 28:
                WorkForegroundRunnable workForegroundRunnable = (WorkForegroundRunnable) target;
                boolean isCancelled = workForegroundRunnable.b.isCancelled();
                SettableFuture settableFuture = (SettableFuture) payload;
                // If b of the foreground runnable reports cancelled, the payload future is
                // cancelled with interruption. Otherwise the result of e.getForegroundInfoAsync()
                // is passed to the future's k.
                if (isCancelled) {
                    settableFuture.cancel(true);
                    return;
                } else {
                    settableFuture.k(workForegroundRunnable.e.getForegroundInfoAsync());
                    return;
                }
            default:
                WorkerWrapper workerWrapper = (WorkerWrapper) target;
                // The default branch expects a WorkerWrapper. It cancels the payload future only
                // when r reports cancelled, and otherwise does nothing.
                if (workerWrapper.r.isCancelled()) {
                    ((SettableFuture) payload).cancel(true);
                    return;
                }
                return;
        }
    }
}
