/*
 * Collects many unrelated callbacks in one class. The int kind selects the behaviour, and target
 * and payload hold the objects that kind works on. The Retrofit callbacks turn replies for search,
 * server data, similar items and themes into Resource values posted to LiveData. Parsed data
 * usually goes to an RxJava Single that runs a callable on the io scheduler and delivers on the
 * main thread to another observer, sometimes another ResponseHandler. The error-info methods read
 * a Throwable from target and a Retrofit Response from payload. Kind 16 turns the instance into a
 * pool of BitmapRegionDecoder objects, guarded by a fair semaphore and a busy flag per decoder,
 * where each acquireDecoder call must be matched by one releaseSlot call.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.internal.firebase_auth_api.zzaem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.SearchResult;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.model.ThemeInfo;
import com.norsalix.art.request.ResultData;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.norsalix.art.coloring.color.number.paint.animal.R;

/**
 * One handler class serves many callback interfaces. The meaning of target and payload depends on
 * kind, and each method casts them for the kinds it serves. Kind 1 is the error that a failed
 * call hands to a ResultListener: target the throwable, payload the unsuccessful response.
 */
public final class ResponseHandler extends Exception implements Qx, IA, Vj, HttpErrorInfo, MaybeObserver, SingleObserver, CompletableObserver, P10, dq0, Callback, SuccessContinuation, d40, OnApplyWindowInsetsListener, OnCompleteListener {
    /**
     * Kind stored by the (Uf0, qu0) constructor; buildRequest is the method that reads the options
     * and service that constructor sets.
     */
    public static final int KIND_NONE = 0;
    // Selects which of the callback behaviours below this instance carries out.
    public final int kind;
    /**
     * Per kind this holds an owner, activity, lock or pool semaphore; the error-info methods read
     * it as the Throwable of a failed call and treat null as "a response arrived".
     */
    public Object target;
    /**
     * Second per-kind object: a keyword, callback, decoder map or Retrofit Response, depending on
     * kind.
     */
    public Object payload;

    public ResponseHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Marks the given decoder idle and returns one permit to the semaphore in target. The decoder
     * is matched by identity (==). An unknown decoder, or one that is already idle, releases
     * nothing, so releasing the same decoder twice returns only one permit.
     */
    public static void releaseSlot(ResponseHandler responseHandler, BitmapRegionDecoder bitmapRegionDecoder) {
        boolean released = false;
        // Same monitor as acquireDecoder, so the busy flags are read and flipped as one step.
        synchronized (responseHandler) {
            for (Map.Entry<BitmapRegionDecoder, Boolean> entry : ((ConcurrentHashMap<BitmapRegionDecoder, Boolean>) responseHandler.payload).entrySet()) {
                if (bitmapRegionDecoder == entry.getKey()) {
                    if (!entry.getValue().booleanValue()) {
                        // Already idle: leaves without releasing, so the permit count stays in
                        // line with the busy flags.
                        return;
                    }
                    entry.setValue(Boolean.FALSE);
                    released = true;
                    break;
                }
            }
        }
        // The permit is returned outside the lock, and only for a decoder that was in use.
        if (released) {
            ((Semaphore) responseHandler.target).release();
        }
    }

    /**
     * For a B30 failure the drawable is defaults.l, or defaults.k when l is null; any other
     * throwable uses defaults.k. The chosen drawable may still be null if k is null.
     */
    public static Rx buildErrorResult(iM request, Throwable th) {
        Drawable drawable;
        boolean z = th instanceof B30;
        as defaults = request.u;
        if (z) {
            drawable = defaults.l;
            if (drawable == null) {
                drawable = defaults.k;
            }
        } else {
            drawable = defaults.k;
        }
        return new Rx(drawable, request, th);
    }

    private final void handleStart(Disposable disposable) {
    }

    private final void handleStop(Disposable disposable) {
    }

    private final void handleResume(Disposable disposable) {
    }

    private final void handlePause(Disposable disposable) {
    }

    /**
     * The Disposable is not kept, so streams observed through this instance cannot be cancelled
     * from here.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void b(Throwable th) {
        // Shows the login error text from payload on the activity in target; f and k do exactly
        // the same for their own callback slots.
        SyncHelper.showLoginError((AppCompatActivity) this.target, (String) this.payload);
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // Kind 9 is search, 10 server data, 15 the similar list, and any other kind is the theme
        // refresh; each failure is logged only in debug builds.
        switch (this.kind) {
            // Posts ERROR with a SearchResult that carries only the keyword from payload, so
            // observers can tell which query failed.
            case 9: {
                if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
                    Log.w("Xl0", "search.onFailure", th);
                }
                SearchRepository searchRepository = (SearchRepository) this.target;
                MutableLiveData liveData = searchRepository.searchResult;
                // Unlike the other branches, this one tolerates a null throwable and passes a null
                // message.
                String message = th != null ? th.getMessage() : null;
                SearchResult searchResult = new SearchResult((String) this.payload, null, null, null, 14, null);
                liveData.postValue(new Resource(LoadState.ERROR, searchResult, message));
                return;
            }
            // Only logs. Nothing is posted, so the LOADING value that loadServerData set on the
            // outer handler is not changed by this path.
            case 10:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
                    Log.w("ai0", "refreshServerData.onFailure", th);
                }
                return;
            // Posts ERROR with no data and the throwable's message to the SimilarFilter's
            // LiveData.
            case 15:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
                    Log.w("yp0", "refreshSimilarList.onFailure", th);
                }
                ((SimilarFilter) this.target).liveData.postValue(new Resource(LoadState.ERROR, null, th.getMessage()));
                return;
            // Theme refresh failure: posts ERROR with no data to the ThemeRefresher's LiveData.
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
                    Log.w("Hx0", "refreshTheme.onFailure", th);
                }
                ThemeRefresher themeRefresher = (ThemeRefresher) this.target;
                themeRefresher.liveData.postValue(new Resource(LoadState.ERROR, null, th.getMessage()));
                return;
            }
        }
    }

    @Override
    public void c() {
        ((LoginResultCallback) this.payload).onFailure(new Throwable("Log in failed"));
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ViewUtils.RelativePadding relativePadding = (ViewUtils.RelativePadding) this.payload;
        int i = relativePadding.start;
        zd callback = (zd) this.target;
        // Type mask 7 is the system bars (status, navigation, caption) and 32 is the mandatory
        // system gestures in WindowInsetsCompat.Type.
        Insets insets = windowInsetsCompat.getInsets(7);
        Insets insets2 = windowInsetsCompat.getInsets(32);
        // The top system-bar inset is stored on the behaviour on every pass, before any flag is
        // checked.
        callback.b.w = insets.top;
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        InsetsBottomSheetBehavior bottomSheetBehavior2 = callback.b;
        if (bottomSheetBehavior2.o) {
            bottomSheetBehavior2.v = windowInsetsCompat.getSystemWindowInsetBottom();
            paddingBottom = bottomSheetBehavior2.v + relativePadding.bottom;
        }
        int i2 = insets.left;
        if (bottomSheetBehavior2.p) {
            // In RTL the left edge is the logical end, so the end padding is used; in LTR the
            // start padding is used.
            paddingLeft = (isRtl ? relativePadding.end : i) + i2;
        }
        int i3 = insets.right;
        if (bottomSheetBehavior2.q) {
            // Mirror of the left case: the right edge takes the start padding in RTL and the end
            // padding in LTR.
            paddingRight = (!isRtl ? relativePadding.end : i) + i3;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean z = bottomSheetBehavior2.s;
        boolean z2 = false;
        // Margins are written only when they differ, and z2 records whether any changed.
        if (z && marginLayoutParams.leftMargin != i2) {
            marginLayoutParams.leftMargin = i2;
            z2 = true;
        }
        if (bottomSheetBehavior2.t && marginLayoutParams.rightMargin != i3) {
            marginLayoutParams.rightMargin = i3;
            z2 = true;
        }
        if (bottomSheetBehavior2.u && marginLayoutParams.topMargin != insets.top) {
            marginLayoutParams.topMargin = insets.top;
            z2 = true;
        }
        // setLayoutParams is called only on a real margin change, which avoids a layout request
        // when nothing moved.
        if (z2) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (callback.a) {
            // When callback.a is set, the bottom gesture inset is stored on the behaviour as m.
            bottomSheetBehavior2.m = insets2.bottom;
        }
        InsetsBottomSheetBehavior bottomSheetBehavior3 = callback.b;
        if (bottomSheetBehavior3.o || callback.a) {
            // x() runs only when bottom padding or the gesture inset may have changed (flag o or
            // callback.a).
            bottomSheetBehavior3.x();
        }
        // Returns the insets unconsumed, so child views still receive them.
        return windowInsetsCompat;
    }

    @Override
    public String e() {
        Response response = (Response) this.payload;
        return (response == null || response.errorBody() == null || response.errorBody().contentType() == null) ? "" : ((Response) this.payload).errorBody().contentType().toString();
    }

    @Override
    public void f() {
        SyncHelper.showLoginError((AppCompatActivity) this.target, (String) this.payload);
    }

    @Override
    public boolean g() {
        Response response;
        return this.target == null && (response = (Response) this.payload) != null && !response.isSuccessful();
    }

    @Override
    public Object get() {
        zI first = new zI(25);
        a00 second = new a00(25);
        g8 shared = g8.f;
        return new Uj0(first, second, shared, (tl0) ((On) this.target).get(), (Pc0) this.payload);
    }

    @Override
    public String getReason() {
        String message;
        if (this.target != null) {
            message = ((Throwable) this.target).getMessage();
        } else {
            StringBuilder sb = new StringBuilder();
            if (((Response) this.payload) != null) {
                if (Gs0.a(((Response) this.payload).message())) {
                    sb.append(((Response) this.payload).message());
                } else {
                    sb.append(((Response) this.payload).code());
                }
            }
            message = sb.toString();
        }
        return message;
    }

    @Override
    public int getStatus() {
        if (((Response) this.payload) != null) {
            return ((Response) this.payload).code();
        }
        return -1;
    }

    @Override
    public String getUrl() {
        return (((Response) this.payload) == null || ((Response) this.payload).raw().request() == null || ((Response) this.payload).raw().request().url() == null) ? "" : ((Response) this.payload).raw().request().url().toString();
    }

    @Override
    public String h() {
        if (((Response) this.payload) != null && ((Response) this.payload).errorBody() != null) {
            try {
                return new String(((Response) this.payload).errorBody().bytes(), "UTF-8");
            } catch (UnsupportedEncodingException unused) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected to run.
                throw new AssertionError("UTF-8 must be supported");
            } catch (IOException unused2) {
            }
        }
        return "";
    }

    @Override
    public void i(Object obj) {
        JobHolder pack = (JobHolder) obj;
        Intrinsics.checkNotNullParameter(pack, "pack");
        PaintingLoader loader = (PaintingLoader) this.payload;
        Bitmap bitmap = loader.bitmap;
        SectionHit sectionHit = pack.section;
        if (bitmap != null) {
            Canvas canvas = loader.canvas;
            if (canvas != null) {
                pack.draw(canvas);
            }
            Paint paint = pack.paint;
            if (paint != null) {
                paint.setShader(null);
            }
            loader.task.executeSection(sectionHit);
        }
        // Success is reported with the section even when the loader had no bitmap and nothing was
        // drawn.
        ResultCallback result = (ResultCallback) this.target;
        if (result != null) {
            ((PaintingResultHandler) result).onResult(true, sectionHit);
        }
    }

    @Override
    public boolean j() {
        return this.target != null && (((Throwable) this.target) instanceof IOException);
    }

    @Override
    public void k() {
        SyncHelper.showLoginError((AppCompatActivity) this.target, (String) this.payload);
    }

    @Override
    public void l(String str) {
        KeywordViewHolder holder = (KeywordViewHolder) this.target;
        KeywordListener listener = holder.listener;
        if (listener != null) {
            listener.onKeywordClick(str);
        }
        int i = holder.type;
        if (i == 1) {
            EventTracker.logSimpleEvent("Search_History_onClick");
        } else if (i == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("topic", (String) ((ArrayList) this.payload).get(holder.getPosition()));
            EventTracker.logEvent(bundle, "Search_Recommend_onClick");
        }
    }

    @Override
    public void m() {
        AppCompatActivity context = (AppCompatActivity) this.target;
        Intrinsics.checkNotNullParameter(context, "context");
        if (!LogInOnDifferentDeviceDialog.isShowing) {
            if (UserAccountHelper.canShowDialog(context)) {
                LogInOnDifferentDeviceDialog logInOnDifferentDeviceDialog = new LogInOnDifferentDeviceDialog();
                logInOnDifferentDeviceDialog.setCancelable(false);
                // The dialog is not cancelable, so it closes only through the listener.
                logInOnDifferentDeviceDialog.listener = new RateUsSettings(context);
                FragmentManager supportFragmentManager = context.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                logInOnDifferentDeviceDialog.show(supportFragmentManager, "log_in_on_different_device");
                return;
            }
        }
        ToastUtil.makeToast(R.string.log_in_on_different_device, context, 1).show();
    }

    @Override
    public void n() {
        SyncHelper.setLoginState(20);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginJob((FragmentActivity) this.target, (LoginResultCallback) this.payload, null));
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 27: {
                dH0 owner = (dH0) this.target;
                TaskCompletionSource source = (TaskCompletionSource) this.payload;
                // owner.f guards owner.e, so the removal holds the same lock as other users of
                // that set.
                synchronized (owner.f) {
                    owner.e.remove(source);
                    return;
                }
            }
            case 28: {
                Intent intent = new Intent("android.intent.action.VIEW");
                GenericIdpActivity activity = (GenericIdpActivity) this.target;
                // A VIEW intent without data checks whether any activity can handle VIEW at all.
                ResolveInfo info = activity.getPackageManager().resolveActivity(intent, 0);
                String packageName = (String) this.payload;
                if (info != null) {
                    // Custom tabs are used only when at least one Custom Tabs service exists;
                    // otherwise a plain browser intent opens the link.
                    List<ResolveInfo> services = activity.getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);
                    if (services != null && !services.isEmpty()) {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.");
                        // task.getResult() throws if the task failed, so this path assumes the URI
                        // task succeeded.
                        safedk_CustomTabsIntent_launchUrl_46a735ad316dd66561bc1347435a4f91(customTabsIntent, activity, (Uri) task.getResult());
                    } else {
                        Intent browserIntent = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
                        // The browser application-id extra tells the browser which app the link
                        // belongs to, so it can reuse that app's tab.
                        browserIntent.putExtra("com.android.browser.application_id", packageName);
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.");
                        // 1073741824 is FLAG_ACTIVITY_NO_HISTORY and 268435456 is
                        // FLAG_ACTIVITY_NEW_TASK.
                        browserIntent.addFlags(1073741824);
                        browserIntent.addFlags(268435456);
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, browserIntent);
                    }
                } else {
                    Log.e("GenericIdpActivity", "Device cannot resolve intent for: android.intent.action.VIEW");
                    // When no VIEW handler exists, zzaem.zzb is called with the activity and the
                    // package name.
                    zzaem.zzb(activity, packageName);
                }
                return;
            }
            default: {
                Intent intent = new Intent("android.intent.action.VIEW");
                RecaptchaActivity activity = (RecaptchaActivity) this.target;
                ResolveInfo info = activity.getPackageManager().resolveActivity(intent, 0);
                String packageName = (String) this.payload;
                if (info != null) {
                    List<ResolveInfo> services = activity.getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);
                    if (services != null && !services.isEmpty()) {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        // Unlike the generic IDP branch, the reCAPTCHA custom tab also gets the
                        // no-history and new-task flags.
                        customTabsIntent.intent.addFlags(1073741824);
                        customTabsIntent.intent.addFlags(268435456);
                        safedk_CustomTabsIntent_launchUrl_46a735ad316dd66561bc1347435a4f91(customTabsIntent, activity, (Uri) task.getResult());
                    } else {
                        Intent browserIntent = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
                        browserIntent.putExtra("com.android.browser.application_id", packageName);
                        browserIntent.addFlags(1073741824);
                        browserIntent.addFlags(268435456);
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, browserIntent);
                    }
                } else {
                    Log.e("RecaptchaActivity", "Device cannot resolve intent for: android.intent.action.VIEW");
                    zzaem.zzb(activity, packageName);
                }
                return;
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Log prefix used by kind 15 and the theme branch.
        String str = "requestResult.data=";
        switch (this.kind) {
            case 9: {
                // A null response is allowed here and handled the same way as a missing body.
                ResultData resultData = response != null ? (ResultData) response.body() : null;
                SearchRepository searchRepository = (SearchRepository) this.target;
                MutableLiveData liveData = searchRepository.searchResult;
                if (resultData == null) {
                    if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
                        Log.d("Xl0", "Null request response");
                    }
                    SearchResult searchResult2 = new SearchResult((String) this.payload, null, null, null, 14, null);
                    liveData.postValue(new Resource(LoadState.ERROR, searchResult2, "Null request response"));
                } else {
                    SearchResult data4 = (SearchResult) resultData.data;
                    String msg3 = "SearchResource.data: " + data4;
                    if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
                        Log.d("Xl0", msg3);
                    }
                    if (data4 == null) {
                        SearchResult searchResult = new SearchResult((String) this.payload, null, null, null, 14, null);
                        liveData.postValue(new Resource(LoadState.ERROR, searchResult, "No data available"));
                    } else {
                        // The keyword is put on the result before storing, because the server data
                        // does not carry it.
                        data4.setKeywords((String) this.payload);
                        // StoreCallable(15) runs on io. A kind-8 handler then posts SUCCESS from
                        // onSuccess, and also from onError with this same data, so a failed store
                        // still shows the results.
                        StoreCallable fnProvider = new StoreCallable(15, searchRepository, data4);
                        Single single3 = Single.fromCallable(fnProvider).subscribeOn(Schedulers.io());
                        Scheduler main3 = AndroidSchedulers.mainThread();
                        ResponseHandler singleObserver = new ResponseHandler(8, searchRepository, data4);
                        // Any throwable from subscribe comes out as a NullPointerException, with
                        // the original kept as its cause.
                        try {
                            single3.observeOn(main3).subscribe(singleObserver);
                        } catch (NullPointerException e4) {
                            throw e4;
                        } catch (Throwable th4) {
                            throw (NullPointerException) new NullPointerException("subscribeActual failed").initCause(th4);
                        }
                    }
                }
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResultData requestResult2 = (ResultData) response.body();
                if (requestResult2 == null || requestResult2.data == null) {
                    if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
                        Log.d("ai0", "Null request response");
                    }
                } else {
                    ServerData data2 = (ServerData) requestResult2.data;
                    // Unlike the other branches, this log is not gated by the debug flag.
                    Log.d("ai0", data2.toString());
                    ResponseHandler responseHandler = (ResponseHandler) this.target;
                    // target is the outer handler that called loadServerData. StoreCallable(16)
                    // receives that handler and the data, and the NotificationParams in payload
                    // observes the result.
                    Single single = Single.fromCallable(new StoreCallable(16, responseHandler, data2)).subscribeOn(Schedulers.io());
                    Scheduler main = AndroidSchedulers.mainThread();
                    NotificationParams callback = (NotificationParams) this.payload;
                    try {
                        single.observeOn(main).subscribe(callback);
                    } catch (NullPointerException e2) {
                        throw e2;
                    } catch (Throwable th2) {
                        throw (NullPointerException) new NullPointerException("subscribeActual failed").initCause(th2);
                    }
                }
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResultData requestResult3 = (ResultData) response.body();
                if (requestResult3 == null || requestResult3.data == null) {
                    if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
                        Log.d("yp0", "Null request response");
                    }
                } else {
                    String msg2 = str + requestResult3.data;
                    if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
                        Log.d("yp0", msg2);
                    }
                    SimilarResource data3 = (SimilarResource) requestResult3.data;
                    Log.d("yp0", data3.toString());
                    SimilarFilter similarFilter = (SimilarFilter) this.target;
                    // StoreCallable(18) takes the data first and the filter second, the reverse of
                    // kind 10's argument order.
                    Single single2 = Single.fromCallable(new StoreCallable(18, data3, similarFilter)).subscribeOn(Schedulers.io());
                    Scheduler main2 = AndroidSchedulers.mainThread();
                    TaggedWrapper taggedWrapper2 = (TaggedWrapper) this.payload;
                    try {
                        single2.observeOn(main2).subscribe(taggedWrapper2);
                    } catch (NullPointerException e3) {
                        throw e3;
                    } catch (Throwable th3) {
                        throw (NullPointerException) new NullPointerException("subscribeActual failed").initCause(th3);
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResultData requestResult = (ResultData) response.body();
                if (requestResult == null || requestResult.data == null) {
                    if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
                        Log.d("Hx0", "Null request response");
                    }
                } else {
                    String msg = str + requestResult.data;
                    if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
                        Log.d("Hx0", msg);
                    }
                    ThemeInfo data = (ThemeInfo) requestResult.data;
                    Log.d("Hx0", data.toString());
                    // The theme data goes through ThemeCallable on io, and the TaggedWrapper in
                    // payload gets the result on the main thread.
                    ThemeCallable themeCallable = new ThemeCallable(data, 6);
                    Single single = Single.fromCallable(themeCallable).subscribeOn(Schedulers.io());
                    Scheduler scheduler = AndroidSchedulers.mainThread();
                    TaggedWrapper taggedWrapper = (TaggedWrapper) this.payload;
                    try {
                        single.observeOn(scheduler).subscribe(taggedWrapper);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        throw (NullPointerException) new NullPointerException("subscribeActual failed").initCause(th);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 4:
                Intrinsics.checkNotNullParameter(th, "error");
                ((LoginResultCallback) this.payload).onFailure(th);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(th, "e");
                if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
                    Log.w("Xl0", "onError", th);
                }
                ((SearchRepository) this.target).searchResult.postValue(new Resource(LoadState.SUCCESS, (SearchResult) this.payload, null));
                return;
            case 18: {
                Intrinsics.checkNotNullParameter(th, "e");
                ResultCallback result = (ResultCallback) this.target;
                if (result != null) {
                    ((PaintingResultHandler) result).onResult(false, null);
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(th, "e");
                return;
        }
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            case 4: {
                SyncHelper.onLoginSuccess((String) this.target);
                ((LoginResultCallback) this.payload).onSuccess();
                return;
            }
            default: {
                ResultCallback callback = (ResultCallback) this.target;
                if (callback != null) {
                    ((PaintingResultHandler) callback).onResult(true, null);
                }
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 8: {
                SearchResult result = (SearchResult) obj;
                Intrinsics.checkNotNullParameter(result, "t");
                MutableLiveData liveData = ((SearchRepository) this.target).searchResult;
                LoadState state = LoadState.SUCCESS;
                liveData.postValue(new Resource(state, result, null));
                return;
            }
            default: {
                String[] typeAndValue = (String[]) obj;
                Intrinsics.checkNotNullParameter(typeAndValue, "typeAndValue");
                // Intrinsics.areEqual tolerates a null type, but when the type is "1" an array
                // shorter than two entries throws here.
                if (Intrinsics.areEqual(typeAndValue[0], "1")) {
                    String str = typeAndValue[1];
                    TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity) this.target;
                    Application application = activity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                    // ViewModelProvider returns the same ModuleViewModel for this activity's store
                    // on later calls, so repeated successes reuse it rather than building a new
                    // one.
                    ModuleViewModelFactory factory = new ModuleViewModelFactory(application, str, 1);
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    LiveData liveData = (MutableLiveData) ((ModuleViewModel) (new ViewModelProvider(viewModelStore, factory).get(ModuleViewModel.class))).secondaryLazy.getValue();
                    liveData.observe(activity, new RecommendObserver(str, activity, (String) this.payload));
                }
                return;
            }
        }
    }

    public BitmapRegionDecoder acquireDecoder() {
        ((Semaphore) this.target).acquireUninterruptibly();
        BitmapRegionDecoder bitmapRegionDecoder = null;
        // The lock is taken only after the permit is acquired. Waiting on the semaphore while
        // holding it would block releaseSlot, which needs the same lock before it can release a
        // permit.
        synchronized (this) {
            for (Map.Entry<BitmapRegionDecoder, Boolean> entry : ((ConcurrentHashMap<BitmapRegionDecoder, Boolean>) this.payload).entrySet()) {
                if (!entry.getValue().booleanValue()) {
                    entry.setValue(Boolean.TRUE);
                    bitmapRegionDecoder = entry.getKey();
                    break;
                }
            }
        }
        return bitmapRegionDecoder;
    }

    public B8 parseRolloutsState(jl config) throws ED {
        // Builds the rollouts state from the config's rollout list. Each entry's value comes from
        // the active config in target, then the default config in payload, and is "" if neither
        // has the key. Every entry gets config.f, and any JSON error stops the whole parse with
        // ED.
        JSONArray rollouts = config.g;
        long f = config.f;
        HashSet hashSet = new HashSet();
        int i = 0;
        while (i < rollouts.length()) {
            try {
                JSONObject jsonObject = rollouts.getJSONObject(i);
                String string = jsonObject.getString("rolloutId");
                JSONArray jsonArray = jsonObject.getJSONArray("affectedParameterKeys");
                // Only the first affected key is used; extra keys are logged and ignored.
                if (jsonArray.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", string, jsonArray));
                }
                // An empty key array gives "" as the parameter key instead of an error.
                String s = jsonArray.optString(0, "");
                jl activeConfig = ((hl) this.target).c();
                String string1 = null;
                String string2;
                if (activeConfig != null) {
                    try {
                        string2 = activeConfig.b.getString(s);
                    } catch (JSONException unused) {
                        string2 = null;
                    }
                } else {
                    string2 = null;
                }
                if (string2 == null) {
                    jl defaultConfig = ((hl) this.payload).c();
                    if (defaultConfig != null) {
                        try {
                            string1 = defaultConfig.b.getString(s);
                        } catch (JSONException unused) {
                        }
                    }
                    string2 = string1 != null ? string1 : "";
                }
                y8 y = new y8();
                if (string == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                y.a = string;
                String string3 = jsonObject.getString("variantId");
                if (string3 == null) {
                    throw new NullPointerException("Null variantId");
                }
                y.b = string3;
                if (s == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                y.c = s;
                y.d = string2;
                y.e = f;
                y.f |= 1;
                // The entries go into a HashSet, so duplicates that compare equal collapse into
                // one.
                hashSet.add(y.a());
                i++;
            } catch (JSONException e) {
                throw new ED("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        return new B8(hashSet);
    }

    @Override
    public Task then(Object obj) throws InterruptedException, ExecutionException, JSONException {
        try {
            Void unused = (Void) obj;
            JSONObject object = (JSONObject) ((In) ((rn) this.target).e).b.submit(new com.facebook.internal.C(this, 6)).get();
            FileWriter writer = null;
            if (object != null) {
                p8 controller = (p8) this.payload;
                mo0 settings = ((NotificationParams) controller.c).parseSettings(object);
                long expiresAt = settings.c;
                Ef cache = (Ef) controller.e;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                }
                try {
                    // expires_at is put in the JSON before writing, so the cached copy carries its
                    // expiry time.
                    object.put("expires_at", expiresAt);
                    writer = new FileWriter(cache.b);
                    writer.write(object.toString());
                    writer.flush();
                } catch (Exception e) {
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
                } finally {
                    // Aj.f closes the writer in every case, including when it was never opened and
                    // is null.
                    Aj.f(writer, "Failed to close settings writer.");
                }
                p8.d("Loaded settings: ", object);
                String instanceId = (String) ((fM) controller.b).g;
                SharedPreferences.Editor editor = ((Context) controller.a).getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                editor.putString("existing_instance_identifier", instanceId);
                editor.apply();
                ((AtomicReference) controller.h).set(settings);
                ((TaskCompletionSource) ((AtomicReference) controller.i).get()).trySetResult(settings);
            }
            return Tasks.forResult(null);
        } catch (Throwable th) {
            // Checked exceptions leave unwrapped through rethrow$, even though this method
            // declares only some of them.
            throw rethrow$(th);
        }
    }

    /**
     * Keeps request.d as the bitmap config only when (Aj.z(d) is false or request.j is set) and
     * the qA0 service accepts the size; otherwise uses ARGB_8888. The last value is request.y when
     * the options' e flag is set, else 4.
     */
    public L40 buildRequest(iM request, nq0 size) {
        Bitmap.Config config = (!Aj.z(request.d) || request.j) && ((qA0) this.payload).b(size) ? request.d : Bitmap.Config.ARGB_8888;
        int i2 = ((qu0) this.target).e ? request.y : 4;
        boolean z;
        if (request.k) {
            // This flag is true only when request.k is set and the config is not ALPHA_8.
            z = config != Bitmap.Config.ALPHA_8;
        } else {
            z = false;
        }
        nI dimension = size.a;
        Tt defaultDimension = Tt.g;
        // If either dimension of the size equals Tt.g, 2 is used instead of request.z.
        int i3 = !dimension.equals(defaultDimension) && !size.b.equals(defaultDimension) ? request.z : 2;
        return new L40(request.a, config, null, size, i3, g.a(request), z, request.l, null, request.g, request.h, request.s, request.w, request.x, i2);
    }

    public void loadServerData() {
        // setValue requires the main thread, so this method, and the int constructor's default
        // case that calls it, must run there.
        NotificationParams callback = new NotificationParams(this, 27);
        Resource ii = new Resource(LoadState.LOADING, null, null);
        ((MutableLiveData) this.target).setValue(ii);
        // The kind-10 handler gets this instance as target, so onResponse can hand the stored data
        // back to it.
        ApiClientHolder.INSTANCE.getCommonApi().getServerData().enqueue(new ResponseHandler(10, this, callback));
    }

    /**
     * Only kind is set; target and payload stay null.
     */
    public ResponseHandler(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Kind 25 with the source and a buffer of 768 shorts; the byte overload below differs only in
     * storing kind 26.
     */
    public ResponseHandler(Ir source) {
        this.kind = 25;
        this.payload = source;
        this.target = new short[768];
    }

    public ResponseHandler(Ir source, byte b) {
        this.kind = 26;
        this.payload = source;
        this.target = new short[768];
    }

    /**
     * Kind 24 keeps the "odt_storage" preferences in target and a new pn0 in payload.
     */
    public ResponseHandler(Context context) {
        this.kind = 24;
        SharedPreferences sharedPreferences = context.getSharedPreferences("odt_storage", 0);
        this.target = sharedPreferences;
        this.payload = new pn0(26);
    }

    /**
     * Kinds 14, 16 and 22 set up their containers. Any other kind creates two LiveData, the second
     * starting at TRUE, and starts loadServerData at once.
     */
    public ResponseHandler(int i) {
        this.kind = i;
        switch (i) {
            case 14:
                this.target = new HashMap();
                this.payload = null;
                break;
            case 16:
                // The fair semaphore starts with no permits, so acquireDecoder blocks until
                // permits are released.
                this.target = new Semaphore(0, true);
                this.payload = new ConcurrentHashMap();
                break;
            case 22:
                this.target = new ConcurrentHashMap();
                this.payload = new ReferenceQueue();
                break;
            default:
                this.target = new MutableLiveData();
                this.payload = new MutableLiveData(Boolean.TRUE);
                loadServerData();
                break;
        }
    }

    /**
     * Chooses the qA0 service by API level: FS on 26–27, uM(true) on 28 and above, and uM(false)
     * below 26 or when d.a is set.
     */
    public ResponseHandler(Uf0 uf, qu0 options) {
        this.kind = 0;
        this.target = options;
        int i = Build.VERSION.SDK_INT;
        qA0 service;
        if (i >= 26 && !d.a) {
            service = i != 26 && i != 27 ? new uM(true) : new FS();
            this.payload = service;
            return;
        }
        service = new uM(false);
        this.payload = service;
    }

    /**
     * Kind 12 pairs the settings controller with the worker whose executor then() submits to.
     */
    public ResponseHandler(p8 controller, rn worker) {
        this.kind = 12;
        this.payload = controller;
        this.target = worker;
    }

    /**
     * Logs the call and returns quietly on a null intent. Otherwise the intent passes through
     * BrandSafetyUtils.detectAdClick before the activity is started.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    /**
     * Same wrapper for custom tabs: a null URI is skipped, and a valid one passes through
     * detectAdClick before launchUrl.
     */
    public static void safedk_CustomTabsIntent_launchUrl_46a735ad316dd66561bc1347435a4f91(CustomTabsIntent customTabsIntent, Context context, Uri uri) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V");
        if (uri == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(uri, "com.airbnb.lottie");
        customTabsIntent.launchUrl(context, uri);
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without declaring it. The
     * RuntimeException return type lets callers write "throw rethrow$(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
