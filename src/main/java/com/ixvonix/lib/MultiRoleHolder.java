/*
 * Bundles many unrelated small roles into one class: the int kind picks the role, and the two
 * untyped slots, primary and secondary, hold that role's collaborators. Constructors set kind and
 * fill the slots, and each interface method casts the slots to the types its role expects, so
 * calling a method on an instance built for another role fails with ClassCastException or falls
 * into a default branch. Roles include Retrofit callbacks that push badge, banner, GIF and
 * painting-list results into repositories or adapters, ad checks and display for a hints store
 * activity, view-binding roots, cached serializer lookups, a file-based cross-process lock,
 * permission checks cached in the process-wide instance, messaging intent delivery, and sending or
 * deleting cached crash reports. Static state is the lazily created singleton and service bridge,
 * the monitor guarding the bridge, and two caches built when the class loads.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.stats.WakeLock;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.norsalix.art.activity.HintsStoreBaseActivity;
import com.norsalix.art.banner.BannerInfoList;
import com.norsalix.art.model.BadgeData;
import com.norsalix.art.model.BadgeList;
import com.norsalix.art.model.GifInfoList;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.request.ResultData;
import com.norsalix.art.view.GalleryRecyclerView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Dispatchers;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MultiRoleHolder implements Callback, ViewBinding, LifecycleCallbacks, SerializerCache,
        SuccessContinuation, OnSuccessListener, AdDisplayDelegate {
    /**
     * Process-wide kind 0 instance created by getInstance; its slots cache the wake-lock and
     * network-state permission results as Booleans.
     */
    public static MultiRoleHolder sInstance;
    /**
     * Shared service bridge, created on first use by bindService and reused by every later call;
     * sLock guards its creation.
     */
    public static ServiceConnectionBridge sBridge;
    /**
     * Monitor that bindService holds while checking and creating sBridge, so concurrent callers
     * cannot create two bridges.
     */
    public static final Object sLock = new Object();
    /**
     * Shared caches built in the static block; the session constructors use the primary one as a
     * log store and the ResultListener constructor uses the secondary one as the body extractor.
     */
    public static final PaintingCache primaryCache;
    public static final PaintingCache secondaryCache;
    // Selects which role this instance plays.
    public int kind;
    /**
     * Role-specific collaborator; its runtime type depends on kind, and methods cast it without
     * checking.
     */
    public Object primary;
    /**
     * Second role-specific collaborator, cast by methods in the same way; for the permission role
     * it starts null, which means not yet checked.
     */
    public Object secondary;

    public MultiRoleHolder(int kind) {
        this.kind = kind;
    }

    public MultiRoleHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 7: creates an ad view from the SDK, size and context, and adds it to the given banner
     * container right away, so the container holds the view before the constructor returns.
     */
    public MultiRoleHolder(AppLovinSdk ads, AppLovinAdSize bf, FrameLayout bannerView, Context context) {
        this.kind = 7;
        AppLovinAdView v = new AppLovinAdView(ads, bf, context);
        this.primary = v;
        this.secondary = bannerView;
        bannerView.addView(v);
    }

    /**
     * Kind 6: two fresh Rect objects held as scratch rectangles.
     */
    public MultiRoleHolder() {
        this.kind = 6;
        this.primary = new Rect();
        this.secondary = new Rect();
    }

    /**
     * Kind 1, used by handleIntent: the context plus a TaskExecutor that runs the config fetch and
     * the service-start continuation.
     */
    public MultiRoleHolder(Context context) {
        this.kind = 1;
        this.primary = context;
        this.secondary = new TaskExecutor(0);
    }

    /**
     * Kind 16, used by then(): the pending task in primary is continued once data collection is
     * enabled, and the controller in secondary owns the report files and state.
     */
    public MultiRoleHolder(CrashController ca, Task t) {
        this.kind = 16;
        this.secondary = ca;
        this.primary = t;
    }

    /**
     * Kind 13: primary holds the factory function, and the ClassCache receives this holder;
     * serializerFor reads entries from that cache.
     */
    public MultiRoleHolder(Function1 function1) {
        this.kind = 13;
        this.primary = (Lambda) function1;
        this.secondary = new ClassCache(this);
    }

    /**
     * Kind 14: primary holds the two-argument factory that cachedSerializer calls on a cache miss,
     * and the ParametrizedClassCache keeps the results per class.
     */
    public MultiRoleHolder(Function2 function2) {
        this.kind = 14;
        this.primary = (Lambda) function2;
        this.secondary = new ParametrizedClassCache();
    }

    /**
     * Kind 2: the session file store in primary and, by default, the shared primary cache in
     * secondary.
     */
    public MultiRoleHolder(SessionFileStore fo) {
        this.kind = 2;
        this.primary = fo;
        this.secondary = primaryCache;
    }

    /**
     * With a null session id, the shared primary cache stays the log store after its log file is
     * closed. Otherwise a FileLogStore over that session's "userlog" file replaces it.
     */
    public MultiRoleHolder(SessionFileStore fo, String sessionId) {
        this(fo);
        LogStore noopStore = MultiRoleHolder.primaryCache;
        noopStore.closeLogFile();
        this.secondary = noopStore;
        if (sessionId != null) {
            File file = fo.getSessionFile(sessionId, "userlog");
            this.secondary = new FileLogStore(file);
        }
    }

    /**
     * Kind 3 Retrofit callback: onResponse passes successful bodies through the shared secondary
     * cache, used as the extractor, before they reach the listener.
     */
    public MultiRoleHolder(ResultListener fg) {
        this(3, fg, secondaryCache);
    }

    /**
     * Kind 20: a private monitor object in primary guards the LinkedHashMap in secondary;
     * clearLocked and removeEntry take that monitor, because the map is not thread-safe. A null
     * namespace is rejected by the Kotlin null check.
     */
    public MultiRoleHolder(String namespace) {
        this.kind = 20;
        Intrinsics.checkNotNullParameter(namespace, "namespace");
        this.primary = new Object();
        this.secondary = new LinkedHashMap();
    }

    /**
     * Kind 19: detects the development platform. A nonzero id for the string resource takes
     * priority and stores "Unity" with the resource's value as the version. Otherwise the presence
     * of a bundled asset selects "Flutter" with no version. If neither is found, both slots stay
     * null.
     */
    public MultiRoleHolder(AppContextHolder fromContext) {
        this.kind = 19;
        int unityVersion = EmptyMarker.getResourceId(fromContext.context,
                "com.google.firebase.crashlytics.unity_version", "string");
        Context context = fromContext.context;
        if (unityVersion != 0) {
            this.primary = "Unity";
            String version = context.getResources().getString(unityVersion);
            this.secondary = version;
            String str = Intrinsics.stringPlus("Unity Editor version is: ", version);
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", str, null);
                return;
            }
            return;
        }
        // The asset is only opened to test whether it exists; any IOException, including a missing
        // file, leaves the flag false.
        boolean hasFlutterAssets = false;
        if (context.getAssets() != null) {
            try {
                InputStream stream = context.getAssets().open("flutter_assets/NOTICES.Z");
                if (stream != null) {
                    stream.close();
                }
                hasFlutterAssets = true;
            } catch (IOException ignored) {
            }
        }
        if (hasFlutterAssets) {
            this.primary = "Flutter";
            this.secondary = null;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
                return;
            }
            return;
        }
        // Neither marker was found, so no platform or version is recorded.
        this.primary = null;
        this.secondary = null;
    }

    /**
     * Synchronized lazy creation of the kind 0 singleton. Its slots start null so each permission
     * is checked on first request and then cached.
     */
    public static synchronized MultiRoleHolder getInstance() {
        if (sInstance == null) {
            MultiRoleHolder holder = new MultiRoleHolder(0);
            holder.primary = null;
            holder.secondary = null;
            sInstance = holder;
        }
        return sInstance;
    }

    /**
     * Kind 23 view binding: both slots hold the inflated FrameLayout, and getRoot returns primary.
     * The view is inflated without attaching it to the parent.
     */
    public static MultiRoleHolder inflatePlaceholder(LayoutInflater layoutInflater, ViewGroup parent) {
        View root = layoutInflater.inflate(R.layout.fragment_placeholder_layout, parent, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        } else {
            FrameLayout place_holder_frame = (FrameLayout) root;
            return new MultiRoleHolder(23, place_holder_frame, place_holder_frame);
        }
    }

    /**
     * Locks a file in the app's files directory so only one process at a time proceeds.
     * FileChannel.lock blocks until it gets the lock. On success the caller owns the returned kind
     * 18 holder and must call releaseLock. On failure the method returns null after undoing
     * whatever was acquired.
     */
    public static MultiRoleHolder acquireCrossProcessLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File lockFile = new File(context.getFilesDir(), "generatefid.lock");
            FileChannel channelInner = new RandomAccessFile(lockFile, "rw").getChannel();
            channel = channelInner;
            FileLock lockInner = channelInner.lock();
            lock = lockInner;
            return new MultiRoleHolder(18, channel, lock);
        } catch (IOException | Error | OverlappingFileLockException exc) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the " +
                    "lock, ignoring", exc);
            // Release in reverse order of acquisition: the lock first, then the channel; both stay
            // null if failure came before they were set.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    // Builds okio Options from the JSON-quoted forms of the given strings.
    public static MultiRoleHolder toJsonStringOptions(String... strings) {
        try {
            // Each input string becomes one escaped, quoted ByteString, in the same order, so
            // option indexes match input indexes.
            ByteString[] result = new ByteString[strings.length];
            Buffer buffer = new Buffer();

            for (int i = 0; i < strings.length; i++) {
                String s = strings[i];
                String[] replacements = JsonStringEscapes.replacementChars;

                int serializedLength;
                char c;
                String replacement;
                // Writes the opening quote byte; the escaped body and the closing quote follow in
                // the same buffer.
                buffer.writeByte(34);
                int last = 0;
                serializedLength = s.length();

                for (int i2 = 0; i2 < serializedLength; i2++) {
                    c = s.charAt(i2);
                    // ASCII characters are escaped only where the replacement table has a non-null
                    // entry; other ASCII and most non-ASCII characters are copied unchanged in
                    // bulk runs.
                    if (c < 128) {
                        replacement = replacements[c];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (c == 8232) {
                        replacement = "\\u2028";
                    } else if (c == 8233) {
                        replacement = "\\u2029";
                    } else {
                        continue;
                    }

                    // Flushes the unescaped run since the previous replacement before writing the
                    // escape, so characters keep their order.
                    if (last < i2) {
                        buffer.writeUtf8(s, last, i2);
                    }

                    buffer.writeUtf8(replacement);
                    last = i2 + 1;
                }

                // Writes whatever follows the last replaced character; if nothing was escaped this
                // is the whole string.
                if (last < serializedLength) {
                    buffer.writeUtf8(s, last, serializedLength);
                }

                buffer.writeByte(34);
                // Drops the opening quote from the buffer, so each stored ByteString is the
                // escaped text followed by the closing quote.
                buffer.readByte();
                result[i] = buffer.readByteString();
            }

            // Kind 27: the cloned input strings, so later changes to the caller's array don't
            // affect them, and the Options built from the encoded forms.
            return new MultiRoleHolder(27, (String[]) strings.clone(), Options.of(result));
        } catch (IOException exc) {
            throw new AssertionError(exc);
        }
    }

    /**
     * Kind 14 lookup: finds the per-class entry, then its map keyed by the list of type-argument
     * serializers. On a miss the factory in primary is called, and any Throwable is stored as a
     * Kotlin Result failure, so a failing input is cached too and not retried. The boxed result is
     * returned, either a serializer or the failure, and the caller must unwrap it.
     */
    @Override
    public Object cachedSerializer(KClass clazz, ArrayList typeArgumentsSerializers) {

        Class type = JvmClassMappingKt.getJavaClass(clazz);
        ParametrizedCacheEntry entry = (ParametrizedCacheEntry) ((ParametrizedClassCache) this.secondary).get(type);
        ConcurrentHashMap serializersCache = entry.serializers;

        Object factory = serializersCache.get(typeArgumentsSerializers);
        if (factory == null) {
            Object result;

            try {
                result = (KSerializer) ((Function2) ((Lambda) this.primary)).invoke(clazz,
                        typeArgumentsSerializers);
            } catch (Throwable cause) {
                result = ResultKt.createFailure(cause);
            }

            factory = new ResultHolder(result);
            // If another thread stored a holder for the same key first, its holder is kept and
            // returned, so all callers see one result per key.
            Object existing = serializersCache.putIfAbsent(typeArgumentsSerializers, factory);
            if (existing != null) {
                factory = existing;
            }
        }

        return ((ResultHolder) factory).result;
    }

    /**
     * Kind 13: the ClassCache resolves the entry for the Java class, and its serializer is
     * returned as stored.
     */
    @Override
    public KSerializer serializerFor(KClass clazz) {
        Class type = JvmClassMappingKt.getJavaClass(clazz);
        return ((SerializerEntry) ((ClassCache) this.secondary).get(type)).serializer;
    }

    /**
     * Empties the kind 20 map while holding the primary monitor, the same one removeEntry uses.
     */
    public void clearLocked() {
        synchronized (this.primary) {
            ((LinkedHashMap) this.secondary).clear();
        }
    }

    /**
     * Creates an empty file named by the session id in the store's root directory. A failure is
     * logged, not thrown; if the file already exists, createNewFile just returns false.
     */
    public void createMarkerFile() {
        String sessionId = (String) this.primary;
        try {
            SessionFileStore ref = (SessionFileStore) this.secondary;
            ref.getClass();
            new File(ref.rootDir, sessionId).createNewFile();
        } catch (IOException exc) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(sessionId), exc);
        }
    }

    /**
     * For the rewarded case, reports loaded only when the activity's rewarded source passes the
     * registry's validity check and says it is loaded; an invalid source gives false. Otherwise it
     * asks the activity's default ad.
     */
    @Override
    public boolean isAdLoaded(boolean _profile) {
        boolean loaded;
        HintsStoreBaseActivity base = (HintsStoreBaseActivity) this.primary;
        if (_profile) {
            boolean flag = HintsStoreBaseActivity.adFlag;
            base.getClass();
            Lazy registry = AdNetworkRegistry.adSource;
            AdSource source = base.rewardedAdSource;
            if (AdNetworkRegistry.isValid(source)) {
                loaded = source.isLoaded();
                return loaded;
            }

            loaded = false;
        } else {
            loaded = base.defaultAd.isLoaded();
        }

        return loaded;
    }

    /**
     * View-binding root: kind 4 expects a LinearLayout and kind 23 a FrameLayout; every other kind
     * is cast to ConstraintLayout.
     */
    @Override
    public View getRoot() {
        switch (this.kind) {
            case 4:
                return (LinearLayout) this.primary;
            case 23:
                return (FrameLayout) this.primary;
            default:
                return (ConstraintLayout) this.primary;
        }
    }

    /**
     * Mirrors isAdLoaded: a rewarded request shows the rewarded source only if it passes the
     * validity check, otherwise nothing happens; a non-rewarded request always shows the default
     * ad. Both are shown on the activity in primary.
     */
    @Override
    public void showAd(boolean rewarded) {
        HintsStoreBaseActivity base = (HintsStoreBaseActivity) this.primary;
        if (rewarded) {
            boolean flag = HintsStoreBaseActivity.adFlag;
            base.getClass();
            Lazy registry = AdNetworkRegistry.adSource;
            AdSource source = base.rewardedAdSource;
            if (AdNetworkRegistry.isValid(source)) {
                source.show(base, null);
            }
        } else {
            base.defaultAd.show(base, null);
        }
    }

    /**
     * Permission results are cached in the singleton's slots: the network-state result in
     * secondary and the wake-lock result in primary. Each check runs once, and later calls only
     * log if debug logging is enabled and return the cached value.
     */
    public boolean hasNetworkStatePermission(Context context) {
        // A null slot means not yet checked; the comparison with 0 treats only a granted result as
        // true.
        if ((Boolean) this.secondary == null) {
            this.secondary = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
        }
        if (!(Boolean) this.secondary && Log.isLoggable("FirebaseInstanceId", 3)) {
            Log.d("FirebaseInstanceId",
                    "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.secondary;
    }

    public boolean hasWakeLockPermission(Context context) {
        if ((Boolean) this.primary == null) {
            this.primary = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }
        if (!(Boolean) this.primary && Log.isLoggable("FirebaseInstanceId", 3)) {
            Log.d("FirebaseInstanceId",
                    "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.primary;
    }

    @Override
    public void onClosed() {
    }

    /**
     * Forwards the presenting state, together with the store dialog in secondary, to the activity
     * in primary.
     */
    @Override
    public void setPresenting(boolean presenting) {
        boolean flag = HintsStoreBaseActivity.adFlag;
        ((HintsStoreBaseActivity) this.primary).updatePresenting((StoreDialog) this.secondary, presenting);
    }

    /**
     * Retrofit failure dispatch by kind; Retrofit calls only one of onFailure and onResponse for
     * each call.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (this.kind) {
            // The throwable travels in the handler's target field, while HTTP errors from
            // onResponse travel in its payload field, so listeners can tell the two apart.
            case 3:
                ResultListener fl = (ResultListener) this.primary;
                if (fl != null) {
                    ResponseHandler res = new ResponseHandler(1, false);
                    res.target = t;
                    fl.onError(res);
                }
                return;
            // Badge-list failure: the UserState's badge list becomes ERROR with the throwable's
            // message and no data.
            case 8:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");

                if ((Boolean) Logger2.isDebug.invoke()) {
                    Log.w("v9", "refreshBadgeList.onFailure", t);
                }

                ((UserState) this.primary).badgeListState.update(new Resource(LoadState.ERROR, null,
                        t.getMessage()));
                return;
            // Single-badge failure: the repository's badge state becomes ERROR with the message.
            case 11:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");

                if ((Boolean) Logger2.isDebug.invoke()) {
                    Log.w("ka", "refreshBadge.onFailure", t);
                }

                ((BadgeRepository) this.primary).badgeState.update(new Resource(LoadState.ERROR, null,
                        t.getMessage()));
                return;
            // Blocked-list failure is only logged, and only in debug builds; no state changes.
            case 24:
                if ((Boolean) Logger2.isDebug.invoke()) {
                    Log.w("nH", "refreshBlockedList.onFailure", t);
                }
                return;
            // Painting-list failure is ignored after the null checks.
            case 25:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");

                return;
            // Banner failure: an empty list is passed to onBannersLoaded with the last argument
            // true, whereas the success path passes false.
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");

                if ((Boolean) Logger2.isDebug.invoke()) {
                    Log.w("pS", "refreshBannerList.onFailure", t);
                }

                EmptyList list = EmptyList.INSTANCE;
                PagerRefreshAction refreshAction = (PagerRefreshAction) this.secondary;
                ((BannerRepository) this.primary).onBannersLoaded(list, refreshAction, true);
        }
    }

    /**
     * Retrofit response dispatch by kind, matching the roles handled in onFailure.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 3: {
                ResultListener result = (ResultListener) this.primary;
                if (result != null) {
                    // Only 2xx responses reach the extractor; any other status goes to onError
                    // with the whole response attached.
                    if (response.isSuccessful()) {
                        result.onSuccess(((Extractor) this.secondary).extract(response.body()));
                    } else {
                        ResponseHandler res = new ResponseHandler(1, false);
                        res.payload = response;
                        result.onError(res);
                    }
                }
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");

                ResultData requestResult = (ResultData) response.body();

                // A null body is only logged and leaves the badge list state unchanged, whereas a
                // body with null data sets ERROR below.
                if (requestResult == null) {
                    if ((Boolean) Logger2.isDebug.invoke()) {
                        Log.d("v9", "Null request response");
                    }
                } else {
                    String msg = "requestResult.data=" + requestResult.data;

                    if ((Boolean) Logger2.isDebug.invoke()) {
                        Log.d("v9", msg);
                    }

                    BadgeList badgeList = (BadgeList) requestResult.data;
                    if (badgeList == null) {
                        ((UserState) this.primary).badgeListState.update(new Resource(LoadState.ERROR, null,
                                "Null request response"));
                        return;
                    }
                    String bl = badgeList.toString();
                    Log.d("v9", bl);

                    ((UserState) this.primary).getClass();
                    CallableAction action = new CallableAction(badgeList, 18);
                    // The badge list is processed on the io scheduler and the result is delivered
                    // on the main thread to the callback in secondary.
                    Single flow = Single.fromCallable(action).subscribeOn(Schedulers.io());

                    Scheduler handler = AndroidSchedulers.mainThread();
                    DispatchingCallback dispatchingCallback = (DispatchingCallback) this.secondary;

                    // A NullPointerException from subscribe is rethrown unchanged; any other
                    // Throwable is wrapped with the "subscribeActual failed" message.
                    try {
                        Single sub = flow.observeOn(handler);
                        sub.subscribe(value -> dispatchingCallback.onSuccess(value), error -> dispatchingCallback.onError((Throwable) error));
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable exc) {
                        throw MessageFormat.wrapFailure(exc, "subscribeActual failed", exc);
                    }
                }
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");

                ResultData requestResult = (ResultData) response.body();
                BadgeRepository holder = (BadgeRepository) this.primary;

                // Unlike the badge-list role, a null body here does set the ERROR state.
                if (requestResult == null) {
                    if ((Boolean) Logger2.isDebug.invoke()) {
                        Log.d("ka", "Null request response");
                    }

                    holder.badgeState.update(new Resource(LoadState.ERROR, null, "Null request response"));
                } else {
                    String msg = "requestResult.data=" + requestResult.data;

                    if ((Boolean) Logger2.isDebug.invoke()) {
                        Log.d("ka", msg);
                    }

                    BadgeData badgeData = (BadgeData) requestResult.data;
                    Object badge = badgeData != null ? badgeData.getBadge() : null;
                    // A body with no badge does nothing: no state update and no background work.
                    if (badge != null) {
                        holder.getClass();
                        com.facebook.login.n g = new com.facebook.login.n(9, badge, holder);
                        Single flow = Single.fromCallable(g).subscribeOn(Schedulers.io());
                        Scheduler handler = AndroidSchedulers.mainThread();
                        DispatchingCallback dispatchingCallback = (DispatchingCallback) this.secondary;

                        try {
                            Single sub = flow.observeOn(handler);
                            sub.subscribe(value -> dispatchingCallback.onSuccess(value), error -> dispatchingCallback.onError((Throwable) error));
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable exc) {
                            throw MessageFormat.wrapFailure(exc, "subscribeActual failed", exc);
                        }
                    }
                }
                return;
            }
            case 24: {
                ResultData requestResult = null;
                // This role alone accepts a null response, treating it like a null body.
                if (response != null) {
                    requestResult = (ResultData) response.body();
                }
                if (requestResult == null || requestResult.data == null) {
                    if ((Boolean) Logger2.isDebug.invoke()) {
                        Log.d("nH", "Null request response");
                    }
                } else {
                    GifInfoList gifInfoList = (GifInfoList) requestResult.data;
                    Log.d("nH", gifInfoList.toString());

                    // The GIF list is processed with the LiveFlagHolder on the io scheduler, and
                    // the result goes to the PagerRefreshAction in secondary on the main thread.
                    LiveFlagHolder liveFlag = (LiveFlagHolder) this.primary;
                    liveFlag.getClass();
                    IndexedCallable statusTask = new IndexedCallable(23, gifInfoList, liveFlag);
                    Single observable = Single.fromCallable(statusTask).subscribeOn(Schedulers.io());
                    Scheduler handler = AndroidSchedulers.mainThread();
                    PagerRefreshAction pager = (PagerRefreshAction) this.secondary;

                    try {
                        Single s = observable.observeOn(handler);
                        s.subscribe(pager);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable exc) {
                        throw MessageFormat.wrapFailureWithCause(exc, exc, "Actually not, but can't pass out an exception " +
                                "otherwise...", exc);
                    }
                }

                return;
            }
            // Fills the store adapter only for a successful response with non-null body and data;
            // any other outcome leaves the adapter unchanged.
            case 25: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");

                if (response.isSuccessful()) {
                    ResultData resultData = (ResultData) response.body();

                    if (resultData != null) {
                        PaintingTaskBriefList briefList = (PaintingTaskBriefList) resultData.data;
                        if (briefList == null) {
                            return;
                        }

                        // Collects the non-wallpaper items in their original order.
                        List tasksIncluded = new ArrayList();
                        Iterable<PaintingTaskBrief> fullList = (Iterable) briefList.getFullList();

                        for (Object element : fullList) {
                            if (!((PaintingTaskBrief) element).isWallPaper()) {
                                tasksIncluded.add(element);
                            }
                        }

                        StoreItemsAdapter adapter = (StoreItemsAdapter) this.primary;
                        // Fewer than 3 non-wallpaper items means the full list is shown instead:
                        // with 5 items of which 3 are wallpapers, 2 remain, so all 5 are shown;
                        // with 4 non-wallpapers, those 4 are shown.
                        if (tasksIncluded.size() < 3) {
                            adapter.setItems(briefList.getFullList());
                        } else {
                            adapter.setItems(tasksIncluded);
                        }

                        // After the items change, a scroll runnable with 0 is posted to the
                        // gallery view, if one was supplied.
                        View galleryView = (GalleryRecyclerView) this.secondary;
                        if (galleryView != null) {
                            galleryView.post(new ScrollRunnable(galleryView, 0));
                        }
                    }
                }

                return;
            }
            // Banner list role, used by every kind not listed above.
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");

                ResultData requestResult = (ResultData) response.body();

                if (requestResult == null) {
                    if ((Boolean) Logger2.isDebug.invoke()) {
                        Log.d("pS", "Null request response");
                    }
                } else {
                    String str;
                    str = "requestResult.data=" + requestResult.data;
                    Intrinsics.checkNotNullParameter(str, "msg");

                    if ((Boolean) Logger2.isDebug.invoke()) {
                        Log.d("pS", str);
                    }

                    BannerInfoList bannerInfoList = (BannerInfoList) requestResult.data;
                    List banners;
                    if (bannerInfoList != null) {
                        banners = bannerInfoList.banners;
                    } else {
                        banners = null;
                    }

                    str = String.valueOf(banners);
                    if ((Boolean) Logger2.isDebug.invoke()) {
                        Log.d("pS", str);
                    }

                    // A null banner list is only logged; onBannersLoaded is not called on this
                    // path.
                    if (banners != null) {
                        // The background task runs on the IO dispatcher in a new scope with its
                        // own Job, not bound to any lifecycle, and onBannersLoaded is called right
                        // away without waiting for it.
                        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
                        CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BannerListTask(banners, null));
                        PagerRefreshAction refreshAction = (PagerRefreshAction) this.secondary;
                        ((BannerRepository) this.primary).onBannersLoaded(banners, refreshAction, false);
                    }
                }
                return;
            }
        }
    }

    /**
     * Token listeners are notified only when there is no cached token or the new token differs
     * from it, so an unchanged token is not re-announced.
     */
    @Override
    public void onSuccess(Object data) {
        InstanceIdResult idResult = (InstanceIdResult) data;
        FirebaseInstanceId iId = (FirebaseInstanceId) this.primary;
        iId.getClass();
        String token = idResult.token;
        CachedToken cachedToken = (CachedToken) this.secondary;

        if (cachedToken == null || !token.equals(cachedToken.token)) {
            for (TokenListener listener : (ArrayList<TokenListener>) iId.h) {
                listener.getClass();
                TaggedWrapper store = FirebaseMessaging.l;
                listener.messaging.onNewToken(token);
            }
        }
    }

    /**
     * Forwards an analytics message to a connector. Messages without a "name" are dropped, and a
     * missing params bundle becomes empty. Events whose "_o" parameter is "clx" go to the
     * connector in primary, others to the one in secondary, and a null connector drops the event.
     */
    public void onAnalyticsEvent(int transactionId, Bundle extras) {
        Locale locale = Locale.US;
        String msg = "Analytics listener received message. ID: " + transactionId + ", Extras: " + extras;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }

        String name = extras.getString("name");
        if (name != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }

            AnalyticsConnector analyticsConnector;
            if ("clx".equals(params.getString("_o"))) {
                analyticsConnector = (AnalyticsConnector) this.primary;
            } else {
                analyticsConnector = (DispatchingCallback) this.secondary;
            }
            if (analyticsConnector == null) {
                return;
            }

            analyticsConnector.onEvent(name, params);
        }
    }

    @Override
    public boolean isDisabled() {
        return false;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Kind 1: prepares a messaging intent and chooses how to deliver it. Apps on O or later that
     * target SDK 26 or higher bind to the service unless the flag bit is set. All other cases run
     * the config fetch on the executor and then the service-start continuation.
     */
    public Task handleIntent(Intent intent) {
        String rawData = intent.getStringExtra("gcm.rawData64");
        boolean isForeground = false;
        // The base64 payload is decoded into a "rawData" byte-array extra and the encoded extra is
        // removed, so receivers see only the decoded form; malformed base64 throws from
        // Base64.decode.
        if (rawData != null) {
            byte[] decoded = Base64.decode(rawData, 0);
            intent.putExtra("rawData", decoded);
            intent.removeExtra("gcm.rawData64");
        }

        boolean atLeastO = PlatformVersion.isAtLeastO();
        Context context = (Context) this.primary;
        int targetsO;
        if (atLeastO && context.getApplicationInfo().targetSdkVersion >= 26) {
            targetsO = 1;
        } else {
            targetsO = 0;
        }

        if ((intent.getFlags() & 268435456) != 0) {
            isForeground = true;
        }

        Task task;
        // Binding is used only when the flag bit is clear, so isForeground is always false when
        // passed to bindService here.
        if (targetsO != 0 && !isForeground) {
            task = bindService(context, intent, isForeground);
        } else {
            TaskExecutor executor = (TaskExecutor) this.secondary;
            task = Tasks.call(executor, new ConfigFetchTask(4, context, intent))
                    .continueWithTask(executor, new ServiceStartContinuation(isForeground, context, intent));
        }

        return task;
    }

    /**
     * Kind 16 continuation on the data-collection decision. False deletes the cached report files
     * from the root and the three report directories and completes the unsent-reports task with
     * null. True releases the data collection task and continues the pending task on the
     * background worker.
     */
    @Override
    public Task then(Object positiveFuture) {
        Boolean dataCollectionEnabled = (Boolean) positiveFuture;
        boolean enabled = dataCollectionEnabled;
        CrashController ca = (CrashController) this.secondary;
        Task task;
        if (!enabled) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            com.facebook.internal.M filter = CrashController.reportFilesFilter;
            for (File file : (List<File>) SessionFileStore.sessionFiles(ca.fileStore.rootDir.listFiles(filter))) {
                file.delete();
            }
            SessionFileStore store = ca.reportingCoordinator.reportPersistence.fileStore;
            FileCleaner.deleteFiles(SessionFileStore.sessionFiles(store.reportsDir.listFiles()));
            FileCleaner.deleteFiles(SessionFileStore.sessionFiles(store.priorityReportsDir.listFiles()));
            FileCleaner.deleteFiles(SessionFileStore.sessionFiles(store.nativeReportsDir.listFiles()));
            // trySetResult does not throw if that task already has a result, so this branch may
            // run more than once.
            ca.unsentReportsHandled.trySetResult(null);
            task = Tasks.forResult(null);
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
            }
            boolean tokenValid = dataCollectionEnabled;
            DataCollectionArbiter arbiter = ca.dataCollection;
            if (!tokenValid) {
                arbiter.getClass();
                throw new IllegalStateException("An invalid data collection token was used.");
            }
            arbiter.dataCollectionTask.trySetResult(null);
            WorkerExecutor executor = (WorkerExecutor) ca.backgroundWorker.executor;
            DispatchingCallback continuation = new DispatchingCallback(this, 28);
            // The continuation runs on the background worker's executor and only if the pending
            // task succeeds; its result becomes the returned task.
            task = ((Task) this.primary).onSuccessTask(executor, continuation);
        }
        return task;
    }

    /**
     * Kind 18: releases the lock before closing its channel; an IOException is logged, not thrown.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException exc) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", exc);
        }
    }

    /**
     * Removes the entry with the boxed int key under the same monitor as clearLocked; a missing
     * key is ignored.
     */
    public void removeEntry(int entryId) {
        synchronized (this.primary) {
            Object removed = ((LinkedHashMap) this.secondary).remove(Integer.valueOf(entryId));
        }
    }

    /**
     * Sends the intent through the shared bridge. When runtimeCheckEnabled is false, the returned
     * task is the send result mapped by the continuation. When it is true, the call returns a task
     * already completed with -1 without waiting for the send, and a wake lock is held during
     * delivery if the permission is granted.
     */
    public static Task bindService(Context context, Intent intent, boolean runtimeCheckEnabled) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }

        ServiceConnectionBridge bridge;
        synchronized (sLock) {
            if (sBridge == null) {
                sBridge = new ServiceConnectionBridge(context);
            }
            bridge = sBridge;
        }

        // handleIntent only calls this method with false, so this branch runs only for other
        // callers.
        if (runtimeCheckEnabled) {
            if (MultiRoleHolder.getInstance().hasWakeLockPermission(context)) {
                Object holderLock = WakeLockHolder.lock;
                synchronized (holderLock) {
                    if (WakeLockHolder.wakeLock == null) {
                        WakeLockHolder.wakeLock = new WakeLock(context, 1, "wake:com.google.firebase.iid.WakeLockHolder");
                        WakeLockHolder.wakeLock.setReferenceCounted(true);
                    }

                    // The intent is marked wakeful, and the reference-counted lock is acquired
                    // only if it was not marked already, so delivering the same intent again does
                    // not add a second acquisition.
                    boolean alreadyWakeful = intent.getBooleanExtra(
                            "com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                    if (!alreadyWakeful) {
                        WakeLockHolder.wakeLock.acquire(WakeLockHolder.acquireTimeout);
                    }
                    bridge.sendIntent(intent).addOnCompleteListener(new DispatchAdapter(intent, 20));
                }
            } else {
                bridge.sendIntent(intent);
            }
            return Tasks.forResult(-1);
        }
        // The continuation runs on a new TaskExecutor created for this call.
        return bridge.sendIntent(intent).continueWith(new TaskExecutor(0), new MultiDispatchAdapter(17));
    }

    static {
        // Both shared caches are built once, when the class loads, and reused by every instance.
        primaryCache = new PaintingCache(16);
        secondaryCache = new PaintingCache(21);
    }
}
