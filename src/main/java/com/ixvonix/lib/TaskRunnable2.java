/*
 * Packs one deferred call into a Runnable. A target and two arguments are stored with an int
 * selector, and run() casts them to the types the selected case expects. It then hands them to one
 * static helper or, in the image cases, starts a Glide load itself. Because all fields are final,
 * each instance performs one fixed action however often it runs. A selector paired with non-null
 * objects of the wrong types fails with ClassCastException in run(), not in the constructor.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.ad.VideoAdResponseParser;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;

import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAd;
import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAdPresentListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAdPresentListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalLoadListener;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import io.bidmachine.util.Executable;
import io.bidmachine.util.IntentUtilsKt;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import net.pubnative.lite.sdk.UserAgentProvider;

import zendesk.core.Callback;

public final class TaskRunnable2 implements Runnable {
    /**
     * Picks the case in run(). Values 0 to 28 each name a case, and every other value, negative
     * ones included, goes to the default branch.
     */
    public final int taskType;
    /**
     * First object each case reads, usually the receiver or first parameter of the helper call.
     */
    public final Object target;
    /**
     * argA and argB are the second and third values, and the types they must have depend only on
     * taskType.
     */
    public final Object argA;
    public final Object argB;


    /**
     * No types are checked here; a mismatch with taskType surfaces only when run() casts.
     */
    public TaskRunnable2(final Object target, final Object argA, final Object argB, final int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.argA = argA;
        this.argB = argB;
    }

    @Override
    public final void run() {
        Object target = this.target;
        Object argB = this.argB;
        Object argA = this.argA;
        switch (taskType) {
            case 0: {
                // The target is only passed through: ImageViewUtils.g receives it first, then the
                // bitmap from argA and the view from argB.
                final ImageView imageView = (ImageView) argB;
                ImageViewUtils.g((com.applovin.impl.sdk.k) target, (android.graphics.Bitmap) argA, imageView);
                break;
            }
            case 1: {
                // Here the target must be a Context; argA supplies the address string and argB the
                // Executable passed after it.
                final String address = (String) argA;
                final Executable executable = (Executable) argB;
                IntentUtilsKt.b((android.content.Context) target, address, executable);
                break;
            }
            case 2: {
                // Cases 2 to 5 share one shape. The ad object is the target, argA is the Context
                // or Activity and argB the listener, passed in that order to the ad class's own
                // static method.
                Context context = (Context) argA;
                InternalLoadListener internalLoadListener = (InternalLoadListener) argB;
                InternalAd.e((InternalAd) target, context, internalLoadListener);
                break;
            }
            case 3: {
                Activity activity = (Activity) argA;
                InternalFullscreenAdPresentListener presentListener = (InternalFullscreenAdPresentListener) argB;
                InternalFullscreenAd.i((InternalFullscreenAd) target, activity, presentListener);
                break;
            }
            case 4: {
                final Context context = (Context) argA;
                final io.bidmachine.ads.networks.gam.InternalLoadListener loadListener = (io.bidmachine.ads.networks.gam.InternalLoadListener) argB;
                InternalGAMAd.b((InternalGAMAd) target, context, loadListener);
                break;
            }
            case 5: {
                Activity activity = (Activity) argA;
                InternalGAMFullscreenAdPresentListener presentListener2 = (InternalGAMFullscreenAdPresentListener) argB;
                InternalGAMFullscreenAd.h((InternalGAMFullscreenAd) target, activity, presentListener2);
                break;
            }
            case 6: {
                final com.inmobi.media.R7 r7 = (com.inmobi.media.R7) argA;
                final ViewGroup vg = (ViewGroup) argB;
                com.inmobi.media.L7.a((com.inmobi.media.L7) target, r7, vg);
                break;
            }
            case 7: {
                // Shows the holder's progress view before any load starts. The image is fetched
                // only when the image view's context is an Activity that
                // ContextUtils.isContextValid accepts; otherwise nothing more happens.
                final ImageItemHolder holder = (ImageItemHolder) target;
                final String str = (String) argA;
                final AppCompatImageView appCompatImageView = holder.imageView;
                Activity activity = null;
                final Context context = appCompatImageView.getContext();
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                holder.progressView.setVisibility(0);
                if (activity != null) {
                    final boolean usable = ContextUtils.isContextValid(activity);
                    if (usable) {
                        final RequestBuilder<Bitmap> load = Glide.with(activity).asBitmap().load(str);
                        // The listener is built over the holder with the extra int 3 and attached
                        // before into(), so it is registered before the request starts.
                        final BitmapLoadListener listener = new BitmapLoadListener(holder, 3);
                        load.addListener(listener).into(appCompatImageView);
                    }
                }
                break;
            }
            case 8: {
                // Load error and placement id are forwarded after the state object to
                // LoadOperationState.b.
                final LoadOperationState loadOperationState = (LoadOperationState) target;
                final UnityAds.UnityAdsLoadError unityAdsLoadError = (UnityAds.UnityAdsLoadError) argA;
                final String placementId = (String) argB;
                LoadOperationState.b(loadOperationState, unityAdsLoadError, placementId);
                break;
            }
            case 9: {
                // MaxAdViewImpl.m takes the view impl, then the listener from argA and the handler
                // from argB.
                final MaxAdViewImpl adImpl = (MaxAdViewImpl) target;
                final com.applovin.impl.mediation.ads.a.a_2 adListener = (com.applovin.impl.mediation.ads.a.a_2) argA;
                final com.applovin.impl.h handler = (com.applovin.impl.h) argB;
                MaxAdViewImpl.m(adImpl, adListener, handler);
                break;
            }
            case 10: {
                final MaxFullscreenAdImpl.b callbacks = (MaxFullscreenAdImpl.b) target;
                final String s = (String) argA;
                final MaxError maxError = (MaxError) argB;
                MaxFullscreenAdImpl.b.a(callbacks, s, maxError);
                break;
            }
            case 11: {
                // The builder in argA is built here on the running thread. The resulting list
                // goes, with the period id from argB, to updateMediaPeriodQueueInfo on the object
                // in the player's field c.
                final com.google.android.exoplayer2.g playerImpl = (com.google.android.exoplayer2.g) target;
                final ReadOnlyListBuilder listBuilder = (ReadOnlyListBuilder) argA;
                final MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) argB;
                final ReadOnlyList periodIds = listBuilder.build();
                playerImpl.c.updateMediaPeriodQueueInfo(periodIds, mediaPeriodId);
                break;
            }
            case 12: {
                // Dispatcher, listener and load data are forwarded in that order to
                // EventDispatcher.e.
                MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) target;
                MediaSourceEventListener listener = (MediaSourceEventListener) argA;
                MediaLoadData loadData = (MediaLoadData) argB;
                MediaSourceEventListener.EventDispatcher.e(eventDispatcher, listener, loadData);
                break;
            }
            case 13: {
                // The presenter, the View from argA and the Context from argB go to
                // MraidPresenterImpl.k.
                final MraidPresenterImpl mraidPresenterImpl = (MraidPresenterImpl) target;
                final View view = (View) argA;
                final Context context = (Context) argB;
                MraidPresenterImpl.k(mraidPresenterImpl, view, context);
                break;
            }
            case 14: {
                // Casts and forwards in one line: the repository, then the Uri and the ImageView.
                NativeAdRepository.s((NativeAdRepository) target, (Uri) argA, (ImageView) argB);
                break;
            }
            case 15: {
                // Unlike most cases, the target is a plain String, passed first to Ob.c ahead of
                // the Map and the Sb object.
                final String source = (String) target;
                final Map map = (Map) argA;
                final com.inmobi.media.Sb sb = (com.inmobi.media.Sb) argB;
                com.inmobi.media.Ob.c(source, map, sb);
                break;
            }
            case 16: {
                if (PaintingTaskActivity.NONE_INDEX != 0) {
                }
                ((PaintingTaskActivity) target).completeTask((PaintingTask) argA, (String) argB);
                break;
            }
            case 17: {
                final GifItemHolder holder = (GifItemHolder) target;
                final String url = (String) argA;
                final LinkedHashSet linkedHashSet = (LinkedHashSet) argB;
                // Loads a GIF only when ContextUtils.isContextValid accepts the image view's
                // context. Otherwise the case does nothing, and no progress view is touched.
                final boolean contextValid = ContextUtils.isContextValid(holder.imageView.getContext());
                if (contextValid) {
                    final AppCompatImageView imageView = holder.imageView;
                    // Width is the view's laid-out width capped at 512, or 512 when the view has
                    // no width yet; a width of 300 stays 300.
                    int min = 512;
                    if (imageView.getWidth() > 0) {
                        min = Math.min(imageView.getWidth(), 512);
                    }
                    // Display mode 1 makes the height about 16:9 of the width, while any other
                    // mode keeps it square. A width of 512 gives 910 in mode 1, since 512 ×
                    // 1.7777778 truncates to 910, and 512 otherwise.
                    final int height = (int) (min * ((holder.displayMode == 1) ? 1.7777778f : 1.0f));
                    final RequestBuilder request = Glide.with(imageView.getContext()).asGif().load(url);
                    // GifLoadListener receives the holder and the LinkedHashSet from argB, and
                    // override fixes the decoded size to the computed width and height.
                    final GifLoadListener listener = new GifLoadListener(holder, linkedHashSet, 2);
                    ((RequestBuilder) request.addListener(listener).override(min, height)).into(imageView);
                    break;
                }
                break;
            }
            case 18: {
                RewardedAdEventListenerNotifications rewardedAdEventListenerNotifications = (RewardedAdEventListenerNotifications) target;
                EventListener eventListener = (EventListener) argA;
                Throwable error = (Throwable) argB;
                // Argument order differs from the fields: the listener from argA goes before the
                // notifications object, then the error.
                RewardedAdEventListenerNotifications.m(eventListener, rewardedAdEventListenerNotifications, error);
                break;
            }
            case 19: {
                final IUnityAdsInitializationListener unityAdsInitializationListener = (IUnityAdsInitializationListener) target;
                final UnityAds.UnityAdsInitializationError unityAdsInitializationError = (UnityAds.UnityAdsInitializationError) argA;
                final String msg = (String) argB;
                // The initialization listener, error and message go to SdkProperties.a in the
                // order stored.
                SdkProperties.a(unityAdsInitializationListener, unityAdsInitializationError, msg);
                break;
            }
            case 20: {
                ServerSideAdInsertionMediaSource source = (ServerSideAdInsertionMediaSource) target;
                AdPlaybackUpdate update = (AdPlaybackUpdate) argA;
                Timeline timeline = (Timeline) argB;
                ServerSideAdInsertionMediaSource.a(source, update, timeline);
                break;
            }
            case 21: {
                String adSpaceId = (String) argA;
                Consumer consumer = (Consumer) argB;
                SmaatoSdkRepository.h((SmaatoSdkRepository) target, adSpaceId, consumer);
                break;
            }
            case 22: {
                AtomicReference atomicReference = (AtomicReference) target;
                NullableSupplier nullableSupplier = (NullableSupplier) argA;
                CountDownLatch countDownLatch = (CountDownLatch) argB;
                // Cases 22 and 23 both hand a shared AtomicReference and a supplier to Threads.
                // Case 22 pairs them with a CountDownLatch and case 23 with an AtomicBoolean.
                Threads.d(atomicReference, nullableSupplier, countDownLatch);
                break;
            }
            case 23: {
                AtomicReference atomicReference = (AtomicReference) target;
                Supplier supplier = (Supplier) argA;
                AtomicBoolean atomicBoolean = (AtomicBoolean) argB;
                Threads.b(atomicReference, supplier, atomicBoolean);
                break;
            }
            case 24: {
                IUnityAdsShowListener iUnityAdsShowListener = (IUnityAdsShowListener) target;
                String placementId = (String) argA;
                Throwable error = (Throwable) argB;
                // Cases 24 and 25 differ only in listener type and helper: a show listener goes to
                // UnityAds.a and a load listener to UnityAds.c, each with the placement id and the
                // error.
                UnityAds.a(iUnityAdsShowListener, placementId, error);
                break;
            }
            case 25: {
                IUnityAdsLoadListener iUnityAdsLoadListener = (IUnityAdsLoadListener) target;
                String placementId = (String) argA;
                Throwable error = (Throwable) argB;
                UnityAds.c(iUnityAdsLoadListener, placementId, error);
                break;
            }
            case 26: {
                UriFilesTask task = (UriFilesTask) target;
                // File lookup runs before the callback check, so the files are fetched even when
                // argB is null. A null callback simply ends the case with nothing delivered.
                List<File> files = task.fileProvider.fetchFilesFromUris((ArrayList) argA);
                // argB must be a FilesCallback or null, and is then used through its Callback
                // type.
                Callback callback = (FilesCallback) argB;
                if (callback != null) {
                    DebugLog.log("Sending to callback success");
                    callback.internalSuccess(files);
                    break;
                } else {
                    break;
                }
            }
            case 27: {
                UserAgentProvider provider = (UserAgentProvider) target;
                Context context = (Context) argA;
                SharedPreferences sharedPreferences = (SharedPreferences) argB;
                UserAgentProvider.a(provider, context, sharedPreferences);
                break;
            }
            case 28: {
                VastEventTracker vastEventTracker = (VastEventTracker) target;
                Tracking tracking = (Tracking) argA;
                PlayerState playerState = (PlayerState) argB;
                // Tracking and player state are forwarded after the tracker to VastEventTracker.c.
                VastEventTracker.c(vastEventTracker, tracking, playerState);
                break;
            }
            default: {
                // Reached for 29 and for every other unmatched selector, so a mistyped taskType
                // ends up here and fails on these casts unless the objects happen to match.
                VideoAdResponseParser videoAdResponseParser = (VideoAdResponseParser) target;
                ByteArrayInputStream byteArrayInputStream = (ByteArrayInputStream) argA;
                ArrayBlockingQueue arrayBlockingQueue = (ArrayBlockingQueue) argB;
                VideoAdResponseParser.a(videoAdResponseParser, byteArrayInputStream, arrayBlockingQueue);
            }
        }
    }
}
