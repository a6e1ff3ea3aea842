/*
 * Implements many single-method callback interfaces in one class. The int kind, set at
 * construction, selects behaviour inside the methods that switch on it. Methods without a switch
 * ignore kind, so each instance answers them all the same way. Callers build an instance with the
 * kind that matches the interface they will use it as. The kinds cover building an analytics
 * collector from a clock, padding views by window insets, logging or receiving download results,
 * notifying player listeners, looking up executors, releasing DRM session references, and
 * producing a fixed continuation value.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.common.firebase.remoteconfig.validation.activity.FirebaseConfigActivity;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.norsalix.art.activity.FaqFirstActivity;
import com.norsalix.art.activity.FaqSecondActivity;
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache;
import com.smaato.sdk.core.util.fi.Predicate;
import com.vungle.ads.internal.util.FileUtility;

import io.bidmachine.media3.exoplayer.drm.DrmSessionManager;
import io.bidmachine.media3.exoplayer.offline.DownloadHelper;
import io.bidmachine.media3.exoplayer.trackselection.TrackSelector;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.internal.Intrinsics;

public final class MultiDispatchAdapter implements TrackSelector.InvalidationListener, DrmSessionManager.DrmSessionReference, com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference, Mapper, Bundleable.Creator, ValueConsumer, ListenerSet.Event, Predicate, OnApplyWindowInsetsListener, Continuation, ExecutorProvider, FileUtility.ObjectInputStreamProvider, OnFailureListener {
    public final int kind;

    public MultiDispatchAdapter(int i) {
        this.kind = i;
    }

    @Override // com.ixvonix.lib.Mapper
    public final Object apply(Object clock) {
        switch (this.kind) {
            case 8:
                return new DefaultAnalyticsCollector((Clock) clock);
            default:
                return new io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector((io.bidmachine.media3.common.util.Clock) clock);
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat defaultInsets) {
        // All three branches pad the view by the insets of type mask 7 and return the incoming
        // insets unchanged. The insets are therefore not consumed and stay available to further
        // handling. The branches differ only in which activity's static index they read.
        switch (this.kind) {
            case 14:
                WindowInsetsCompat windowInsetsCompat = defaultInsets;
                int i = FaqFirstActivity.initialIndex;
                Intrinsics.checkNotNullParameter(v, "v");
                Insets e = windowInsetsCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(e, "getInsets(...)");
                // Padding is set outright, replacing any padding from the layout. For example,
                // insets of left 0, top 48, right 0 and bottom 96 give the view top padding 48 and
                // bottom padding 96.
                v.setPadding(e.left, e.top, e.right, e.bottom);
                return defaultInsets;
            case 15:
                WindowInsetsCompat insets = defaultInsets;
                int i2 = FaqSecondActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(v, "v");
                Insets e2 = insets.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(e2, "getInsets(...)");
                v.setPadding(e2.left, e2.top, e2.right, e2.bottom);
                return defaultInsets;
            default:
                WindowInsetsCompat insets2 = defaultInsets;
                int i3 = FirebaseConfigActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(v, "v");
                Insets e3 = insets2.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(e3, "getInsets(...)");
                v.setPadding(e3.left, e3.top, e3.right, e3.bottom);
                return defaultInsets;
        }
    }

    @Override // com.ixvonix.lib.ValueConsumer
    public final void accept(Object obj) {
        // Kind 18 treats the value as an EnqueueResult and may log its error. Kinds 19 to 21 and
        // every other kind treat it as a list of downloads.
        switch (this.kind) {
            case 18:
                {
                    EnqueueResult result = (EnqueueResult) obj;
                    Intrinsics.checkNotNullParameter(result, "it");
                    Throwable error = result.error;
                    // stringPlus turns a null message into the text "null", so a result with no
                    // error produces "enqueue error null".
                    String message = Intrinsics.stringPlus("enqueue error ", error != null ? error.getMessage() : null);
                    // The message is logged at debug level only when the flag function ResultKt.a
                    // returns true.
                    if ((Boolean) ResultKt.a.invoke()) {
                        Log.d("mB", message);
                    }
                    return;
                }
            case 19:
                {
                    List list = (List) obj;
                    // A null list fails this Kotlin null check with an exception.
                    Intrinsics.checkNotNullParameter(list, "downloads");
                    ((Collection) list).isEmpty();
                    return;
                }
            case 20:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "downloads");
                    ((Collection) list).isEmpty();
                    return;
                }
            case 21:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "downloads");
                    ((Collection) list).isEmpty();
                    return;
                }
            default:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "downloads");
                    ((Collection) list).isEmpty();
                    return;
                }
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Rebuilds an ExoPlaybackException from a Bundle through ExoPlaybackException.a, whatever
        // the kind.
        return ExoPlaybackException.a(bundle);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 10 reports a processed seek. Kind 11 reports a player error that wraps an
        // ExoTimeoutException, with error code 1003. Any other kind reports the first rendered
        // frame.
        switch (this.kind) {
            case 10:
                ((Player.Listener) obj).onSeekProcessed();
                return;
            case 11:
                ((Player.Listener) obj).onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
                return;
            default:
                ((Player.Listener) obj).onRenderedFirstFrame();
                return;
        }
    }

    @Override // com.ixvonix.lib.ExecutorProvider
    public final Object provideExecutor(InfoDialog imageDownloader) {
        // Kinds 3, 4 and 5 each return the scheduled executor from a different lazy holder in
        // ExecutorsRegistrar, and any other kind returns the main-thread executor. The InfoDialog
        // argument is not read.
        switch (this.kind) {
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 4:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 5:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default:
                LazyValue lazyValue = ExecutorsRegistrar.a;
                return MainThreadExecutor.INSTANCE;
        }
    }

    @Override // com.vungle.ads.internal.util.FileUtility.ObjectInputStreamProvider
    public final ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        // Returns the ObjectInputStream that FileUtility.a builds from the given input, for every
        // kind.
        return FileUtility.a(inputStream);
    }

    @Override // io.bidmachine.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
        // Kind 1 calls the media3 reference's static a(), and any other kind calls the ExoPlayer
        // reference's static b().
        switch (this.kind) {
            case 1:
                DrmSessionManager.DrmSessionReference.a();
                return;
            default:
                com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference.b();
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // The settings fetch failure is only logged under the FirebaseCrashlytics tag and is not
        // rethrown.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }

    @Override // io.bidmachine.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
    public final void onTrackSelectionsInvalidated() {
        // Forwards every invalidation to DownloadHelper.e(), whatever the kind.
        DownloadHelper.e();
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The task is not inspected. Kind 16 yields 403, any other kind yields -1, and both are
        // returned boxed as Integer.
        switch (this.kind) {
            case 16:
                return 403;
            default:
                return -1;
        }
    }

    @Override // com.smaato.sdk.core.util.fi.Predicate
    public final boolean test(Object obj) {
        // The result for a map comes entirely from ExpirationBasedDnsResourceCache.b, and kind
        // plays no part.
        return ExpirationBasedDnsResourceCache.b((Map) obj);
    }
}
