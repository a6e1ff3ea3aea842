/*
 * Puts many unrelated callback interfaces onto one class: each instance holds an integer tag and
 * an untyped target, and every interface method casts target to the one kind it expects. The tag
 * steers only onSubscribe, onError, onSuccess and then; every other method relies on the caller
 * having supplied a matching target, and a mismatch surfaces as a ClassCastException. Targets
 * include RxJava results posted into LiveData, Play services Task continuations, encoded URL
 * parameters kept in a ShimmerPlaceholder, a ParcelFileDescriptor channel, a UPC-A barcode writer
 * and a SmartRefreshLayout whose spinner this class moves. Some constructors take type and target
 * directly, others fix the tag and build or check the target themselves.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.paging.PagedList;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.playcore_age_signals.zzo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.zzaf;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.model.ThemeInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CancellableContinuation;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.Spinner;
import com.scwang.smart.refresh.layout.api.SpinnerBase;
import com.scwang.smart.refresh.layout.api.SpinnerView;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * Implementing all these interfaces lets one instance be handed to any of those APIs, but only the
 * methods that match its target work on it.
 */
public final class TaggedWrapper implements SingleObserver, OnCompleteListener, DialogCallback, SignalsClient, ChannelSource, ParameterValuesBuilder, DisplayWatcher, DownloadListener, OnFailureListener, CodeWriter, Continuation, RefreshKernel {
    /**
     * Tag set at construction. The dedicated constructors fix it at 17, 14, 11 or 4, and the
     * switch statements below treat 1, 6, 8 and 20 specially.
     */
    public final int type;
    /**
     * Public and mutable. The int-only constructor leaves it null, so such an instance must have
     * target assigned before any method that casts it runs.
     */
    public Object target;

    public TaggedWrapper(int type) {
        this.type = type;
    }

    private final void ignoreHandle(DisposableHandle value) {
    }

    private final void releaseHandle(DisposableHandle value) {
    }

    private final void dropHandle(DisposableHandle value) {
    }

    @Override
    public void onSubscribe(Disposable value) {
        // Only tag 6 keeps the subscription: it stores it in the PaintingLoader cast to
        // AtomicReference, so a Disposable of another class would throw here. Other tags drop it.
        switch (type) {
            case 1:
                break;
            case 6:
                ((PaintingLoader) this.target).disposable = (AtomicReference) value;
        }
    }
    @Override
    public Set getKeys() {
        // The target is passed through EmptyMarker.wrap and the result is treated as a KeySet, so
        // keys come back in whatever form that set holds them.
        return ((KeySet) EmptyMarker.wrap((ShimmerPlaceholder) this.target)).keys();
    }
    /**
     * Looks up values under the encoded form of name and returns them decoded, so callers deal in
     * plain text while the target holds encoded strings. An unknown name gives null, not an empty
     * list.
     */
    @Override
    public List getParameterValues(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The name is encoded with the same false flag setParameters uses, so a name written there
        // is found here.
        String encodedName = StringEncoder.encodeComponent(name, false);
        List values = ((ShimmerPlaceholder) this.target).getAll(encodedName);
        if (values != null) {
            Iterable iterable = (Iterable) values;
            // Pre-sized to the collection's size, or 10 when the iterable is not a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Values are decoded with different trailing arguments than names() uses for keys,
                // so the two paths are not interchangeable.
                arrayList.add(StringEncoder.decodeComponent((String) it.next(), 0, 0, true, 11));
            }
            values = arrayList;
        }
        return values;
    }
    /**
     * Fails fast with an error task when the service binding is absent (code -2) or the client
     * reports itself unavailable (code -6). Otherwise the service gets a TokenCallback that
     * completes the returned task, so the caller waits on the Task, not on the service.
     */
    @Override
    public Task requestToken(TokenRequest tokenrequest) {
        TokenClient tokenclient = (TokenClient) this.target;
        zzo service = tokenclient.service;
        if (service == null) {
            return TokenClient.failedTask(-2);
        }
        // The checks run in this order, so a missing service reports -2 even when the client is
        // also unavailable.
        if (!tokenclient.isAvailable()) {
            return TokenClient.failedTask(-6);
        }
        TaskCompletionSource taskcompletionsource = new TaskCompletionSource();
        // The same completion source is passed twice. This call differs from requestData only in
        // the request object and the trailing 1 instead of 0.
        service.zzt(new TokenCallback(tokenclient, taskcompletionsource, taskcompletionsource, tokenrequest, 1), taskcompletionsource);
        return taskcompletionsource.getTask();
    }
    /**
     * Same guards and flow as requestToken, carrying a DataRequest and a trailing 0.
     */
    @Override
    public Task requestData(DataRequest datarequest) {
        TokenClient tokenclient = (TokenClient) this.target;
        zzo service = tokenclient.service;
        if (service == null) {
            return TokenClient.failedTask(-2);
        }
        if (!tokenclient.isAvailable()) {
            return TokenClient.failedTask(-6);
        }
        TaskCompletionSource taskcompletionsource = new TaskCompletionSource();
        service.zzt(new TokenCallback(tokenclient, taskcompletionsource, taskcompletionsource, datarequest, 0), taskcompletionsource);
        return taskcompletionsource.getTask();
    }
    /**
     * Turns the descriptor into a FileChannel over an auto-closing input stream, so closing that
     * stream also closes the descriptor.
     */
    @Override
    public FileChannel openChannel() throws IOException {
        ParcelFileDescriptor parcelfiledescriptor = (ParcelFileDescriptor) this.target;
        // A stat size of -1 means the descriptor is not a regular file. It is closed before
        // throwing so the caller is not left holding an open descriptor.
        if (parcelfiledescriptor.getStatSize() == -1L) {
            parcelfiledescriptor.close();
            throw new IllegalArgumentException("Not a file: " + parcelfiledescriptor);
        }
        return new ParcelFileDescriptor.AutoCloseInputStream(parcelfiledescriptor).getChannel();
    }
    /**
     * Only format code 15 is accepted, which the message calls UPC-A. Any other code throws, with
     * the name FormatNames gives for it.
     */
    @Override
    public BitMatrix encode(String s, int i, EnumMap enummap) {
        if (i != 15) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(FormatNames.nameOf(i)));
        }
        // UPC-A is written as the same digits with a leading zero in the other format
        String strConcat = "0".concat(String.valueOf(s));
        // For s = "036000291452" the EAN-13 writer receives "0036000291452", thirteen digits, and
        // width and height are both passed as 0.
        return ((EAN13Writer) this.target).encode(strConcat, BarcodeFormat.EAN_13, 0, 0, enummap);
    }
    @Override
    public void clear() {
    }
    @Override
    public void logError(String str, String errorMsg, Exception exception) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
    }
    /**
     * Encodes the name with the false flag and each value with true, then appends the whole list
     * to the target under the encoded name. getParameterValues and names() decode what is stored
     * here.
     */
    @Override
    public void setParameters(Iterable iterable, String s) {
        // A null name or values list throws before anything is appended, leaving the target
        // unchanged.
        Intrinsics.checkNotNullParameter(s, "name");
        Intrinsics.checkNotNullParameter(iterable, "values");
        String str = StringEncoder.encodeComponent(s, false);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            // A null element also throws here, still before appendAll, so no partial list reaches
            // the target.
            Intrinsics.checkNotNullParameter(str2, "<this>");
            arrayList.add(StringEncoder.encodeComponent(str2, true));
        }
        ((ShimmerPlaceholder) this.target).appendAll(arrayList, str);
    }
    /**
     * The state-loss-tolerant dismiss lets this run after the fragment's state is saved without
     * throwing.
     */
    @Override
    public void dismissDialog() {
        ((AppDialogFragment) this.target).dismissAllowingStateLoss();
    }
    @Override
    public void onDownloadSuccess(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        String str = RecyclerVideoPlayer.TAG;
        String strConcat = taskId.concat(" download successful");
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(strConcat, "msg");
        // The debug flag is invoked on every call, not cached, so the log follows its current
        // value. The refresh below runs either way.
        if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
            Log.d(str, strConcat);
        }
        ((RecyclerVideoPlayer) this.target).postRefresh();
    }
    @Override
    public void onStatus(int i, String s) {
    }
    /**
     * The window manager's default display is read afresh on each change and handed to the
     * adapter.
     */
    @Override
    public void onDisplayChanged(DispatchAdapter tq) {
        tq.onDefaultDisplayChanged(((WindowManager) this.target).getDefaultDisplay());
    }
    /**
     * Decodes each stored key and collects the results into a set, so two encoded keys that decode
     * to the same name become one entry.
     */
    @Override
    public Set names() {
        Set<String> setKeySet = ((Map) ((ShimmerPlaceholder) this.target).valuesMap).keySet();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(setKeySet, 10));
        Iterator<String> it = setKeySet.iterator();
        while (it.hasNext()) {
            arrayList.add(StringEncoder.decodeComponent((String) it.next(), 0, 0, false, 15));
        }
        return CollectionsKt.toSet(arrayList);
    }
    /**
     * Returns the ValueAnimator the layout's g method builds for target offset i, with 0 and two
     * of the layout's own fields as the other arguments. setStateInternal calls this with 0.
     */
    public ValueAnimator animateSpinner(int i) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        return smartRefreshLayout.g(i, 0, smartRefreshLayout.A, smartRefreshLayout.g);
    }
    /**
     * Bridges a Play services Task into a suspended coroutine. Failure resumes with the exception,
     * cancellation cancels the continuation, and anything else resumes with the result.
     */
    @Override
    public void onComplete(Task task) {
        // The exception is checked before isCanceled, so a task that reports both is treated as
        // failed.
        Exception exception = task.getException();
        CancellableContinuation continuation = (CancellableContinuation) this.target;
        if (exception != null) {
            continuation.resumeWith(ResultKt.createFailure(exception));
        } else if (task.isCanceled()) {
            continuation.cancel(null);
        } else {
            // A raw value passed to resumeWith counts as a successful Result, because Kotlin keeps
            // failures in the separate object that createFailure builds.
            continuation.resumeWith(task.getResult());
        }
    }
    /**
     * Each handled tag posts an ERROR Resource holding only the throwable's message, with no data,
     * logging a warning first when debug is on. Tag 6 ignores the error.
     */
    @Override
    public void onError(Throwable th) {
        int i = this.type;
        Intrinsics.checkNotNullParameter(th, "e");
        switch (i) {
            case 1:
                if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
                    Log.w("yp0", "filterSimilar onError", th);
                }
                ((SimilarFilter) this.target).liveData.postValue(new Resource(LoadState.ERROR, null, th.getMessage()));
                break;
            case 6:
                break;
            case 8:
                if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
                    Log.w("Hx0", "refreshTheme onError", th);
                }
                ((ThemeRefresher) this.target).liveData.postValue(new Resource(LoadState.ERROR, null, th.getMessage()));
                break;
            // Every tag other than 1, 6 and 8 lands here and is treated as a UgcFilter, so a
            // wrapper with any other target type fails on the cast below.
            default:
                PagedList.Config config = UgcFilter.pageConfig;
                if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
                    Log.w("nB0", "filterUgc onError", th);
                }
                ((UgcFilter) this.target).liveData.postValue(new Resource(LoadState.ERROR, null, th.getMessage()));
                break;
        }
    }
    /**
     * Only a RefreshException reschedules the token refresh. Any other failure is dropped without
     * retry.
     */
    @Override
    public void onFailure(Exception exc) {
        if (exc instanceof RefreshException) {
            Logger logger = RefreshTokenTimer.logger;
            logger.v("Failure to refresh token; scheduling refresh after failure", new Object[0]);
            RefreshTokenTimer refreshTokenTimer = (RefreshTokenTimer) ((TokenHolder) this.target).refresher;
            long j = refreshTokenTimer.delaySeconds;
            int i = (int) j;
            // back off: double the known delays, keep 960 s, restart anything else at 30 s
            if (i != 30 && i != 60 && i != 120 && i != 240 && i != 480) {
                // From a fresh 30 s the delay goes 60, 120, 240, 480, 960, then stays 960 on every
                // later failure. A delay of 0 or any unlisted value starts again at 30.
                j = i != 960 ? 30L : 960L;
            } else {
                j *= 2;
            }
            refreshTokenTimer.delaySeconds = j;
            // nextRefreshAt is in wall-clock milliseconds: a 60 s delay at clock time T gives T +
            // 60000.
            refreshTokenTimer.nextRefreshAt = DefaultClock.getInstance().currentTimeMillis() + (refreshTokenTimer.delaySeconds * 1000);
            logger.v(LogFormat.withPrefix(refreshTokenTimer.nextRefreshAt, "Scheduling refresh for "), new Object[0]);
            // The handler runs the refresh task after the same delay in milliseconds, so
            // nextRefreshAt records when that run is due.
            refreshTokenTimer.handler.postDelayed(refreshTokenTimer.refreshTask, refreshTokenTimer.delaySeconds * 1000);
        }
    }
    /**
     * Mirrors onError for each tag. Tags 1 and 8 and the default post a SUCCESS Resource holding
     * the result with no message, while tag 6 resets the PaintingLoader and fills its entries from
     * the returned map.
     */
    @Override
    public void onSuccess(Object result) {
        int i = this.type;
        switch (i) {
            case 1:
                SimilarResource similarResource = (SimilarResource) result;
                Intrinsics.checkNotNullParameter(similarResource, "list");
                ((SimilarFilter) this.target).liveData.postValue(new Resource(LoadState.SUCCESS, similarResource, null));
                break;
            case 6:
                Map map = (Map) result;
                Intrinsics.checkNotNullParameter(map, "map");
                PaintingLoader paintingLoader = (PaintingLoader) this.target;
                // reset runs before putAll, so nothing reset clears can remove the entries just
                // loaded. Keys already present are overwritten by the map's values.
                paintingLoader.reset();
                paintingLoader.entries.putAll(map);
                break;
            case 8:
                ThemeInfo themeInfo = (ThemeInfo) result;
                Intrinsics.checkNotNullParameter(themeInfo, "themeInfo");
                ((ThemeRefresher) this.target).liveData.postValue(new Resource(LoadState.SUCCESS, themeInfo, null));
                break;
            default:
                PagedList pagedList = (PagedList) result;
                Intrinsics.checkNotNullParameter(pagedList, "list");
                ((UgcFilter) this.target).liveData.postValue(new Resource(LoadState.SUCCESS, pagedList, null));
                break;
        }
    }
    /**
     * Moves the spinner to offset i, where positive offsets take the header path and negative
     * offsets the footer path. It then updates the drag state, the content position and the header
     * and footer views. z marks a drag-driven move, the only kind that may change the drag state.
     */
    public void moveSpinner(int i, boolean z) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        // An unchanged offset returns early, unless the header or footer supports horizontal drag,
        // which still has to receive updates.
        if (smartRefreshLayout.c == i) {
            RefreshHeader refreshHeader = smartRefreshLayout.s0;
            if (refreshHeader == null || !((SpinnerView) refreshHeader).supportsHorizontalDrag()) {
                SpinnerBase spinnerBase = smartRefreshLayout.t0;
                if (spinnerBase == null || !((SpinnerView) spinnerBase).supportsHorizontalDrag()) {
                    return;
                }
            }
        }
        // The previous offset is kept in i2. Later steps compare old and new offsets to choose
        // which side to update and to skip work when nothing moved.
        int i2 = smartRefreshLayout.c;
        smartRefreshLayout.c = i;
        if (z) {
            RefreshState viceState = smartRefreshLayout.z0;
            // Drag states change only while the main state is dragging or opening.
            if (viceState.isDragging || viceState.isOpening) {
                // The thresholds are h0 * p0 for positive and j0 * q0 for negative offsets. With
                // h0 = 100 and p0 = 1.0f, i = 120 gives ReleaseToRefresh unless the state is
                // ReleaseToTwoLevel, and i = 50 gives PullDownToRefresh. Both load states are
                // skipped while U is set.
                if (i > smartRefreshLayout.h0 * smartRefreshLayout.p0) {
                    if (smartRefreshLayout.y0 != RefreshState.ReleaseToTwoLevel) {
                        smartRefreshLayout.x0.setStateInternal(RefreshState.ReleaseToRefresh);
                    }
                } else if ((-i) > smartRefreshLayout.j0 * smartRefreshLayout.q0 && !smartRefreshLayout.U) {
                    smartRefreshLayout.x0.setStateInternal(RefreshState.ReleaseToLoad);
                } else if (i < 0 && !smartRefreshLayout.U) {
                    smartRefreshLayout.x0.setStateInternal(RefreshState.PullUpToLoad);
                } else if (i > 0) {
                    smartRefreshLayout.x0.setStateInternal(RefreshState.PullDownToRefresh);
                }
            }
        }
        // Without a u0 spinner the content is left alone, but the header and footer below are
        // still updated.
        Spinner spinner = smartRefreshLayout.u0;
        SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
        if (spinner != null) {
            // offset handed to the content and whether the content has to move
            int offset;
            boolean moveContent;
            // For a non-negative offset the content follows i only when the layout's u check
            // passes for G and the header. Returning from a negative offset still moves content,
            // to 0.
            if (i >= 0) {
                if (smartRefreshLayout.u(smartRefreshLayout.G, smartRefreshLayout.s0)) {
                    offset = i;
                    moveContent = true;
                } else if (i2 >= 0) {
                    offset = 0;
                    moveContent = false;
                } else {
                    offset = 0;
                    moveContent = true;
                }
            } else {
                offset = 0;
                moveContent = false;
            }
            // For a non-positive offset the u check on H and the footer can override. At i = 0
            // both blocks run and either can set moveContent, with offset 0 in every case.
            if (i <= 0) {
                if (smartRefreshLayout.u(smartRefreshLayout.H, smartRefreshLayout.t0)) {
                    offset = i;
                    moveContent = true;
                } else if (i2 > 0) {
                    offset = 0;
                    moveContent = true;
                }
            }
            if (moveContent) {
                smartRefreshLayout.u0.moveTo(offset, smartRefreshLayout.t, smartRefreshLayout.u);
                if (smartRefreshLayout.U && smartRefreshLayout.V && smartRefreshLayout.I) {
                    RefreshComponent footer = smartRefreshLayout.t0;
                    if (footer != null && footer.getSpinnerStyle() == spinnerStyle && smartRefreshLayout.t(smartRefreshLayout.D)) {
                        smartRefreshLayout.t0.getView().setTranslationY(Math.max(0, offset));
                    }
                }
                boolean z3 = smartRefreshLayout.E;
                SpinnerStyle spinnerStyle2 = SpinnerStyle.FixedBehind;
                RefreshComponent header;
                boolean drawHeader;
                // The header needs redrawing when E is set with a FixedBehind header, or when B0
                // is nonzero; setSpinnerState sets B0.
                if ((!z3 || (header = smartRefreshLayout.s0) == null || header.getSpinnerStyle() != spinnerStyle2) && smartRefreshLayout.B0 == 0) {
                    drawHeader = false;
                } else {
                    drawHeader = true;
                }
                RefreshComponent footer;
                boolean drawFooter;
                if ((!smartRefreshLayout.F || (footer = smartRefreshLayout.t0) == null || footer.getSpinnerStyle() != spinnerStyle2) && smartRefreshLayout.C0 == 0) {
                    drawFooter = false;
                } else {
                    drawFooter = true;
                }
                // A redraw is requested only on the side whose offset is, or just was, active. For
                // example, going from 40 to 0 with drawHeader set still redraws so the header area
                // is cleared.
                if (drawHeader && (offset >= 0 || i2 > 0) || drawFooter && (offset <= 0 || i2 < 0)) {
                    smartRefreshLayout.invalidate();
                }
            }
        }
        // The header block runs for a non-negative offset or when leaving a positive one, so the
        // header also gets its final update on the way back to 0.
        if ((i >= 0 || i2 > 0) && smartRefreshLayout.s0 != null) {
            int iMax = Math.max(i, 0);
            int i4 = smartRefreshLayout.h0;
            int iMax2 = (int) (smartRefreshLayout.n0 * i4);
            // f is the pull as a fraction of h0: i = 150 with h0 = 100 gives 1.5f. A zero h0 is
            // replaced by 1 to avoid dividing by zero, and a negative i counts as 0.
            float f = ((iMax * 1.0f) / (i4 == 0 ? 1 : i4)) * 1.0f;
            // The header moves only when the layout's t check passes for C, or when settling after
            // RefreshFinish without a drag.
            if (smartRefreshLayout.t(smartRefreshLayout.C) || (smartRefreshLayout.y0 == RefreshState.RefreshFinish && !z)) {
                // Repositioning and onMoving are skipped when the offset did not change, but the
                // horizontal drag update below still runs.
                if (i2 != smartRefreshLayout.c) {
                    if (smartRefreshLayout.s0.getSpinnerStyle() == spinnerStyle) {
                        smartRefreshLayout.s0.getView().setTranslationY(smartRefreshLayout.c);
                        if (smartRefreshLayout.B0 != 0 && smartRefreshLayout.v0 != null && !smartRefreshLayout.u(smartRefreshLayout.G, smartRefreshLayout.s0)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (smartRefreshLayout.s0.getSpinnerStyle().scale) {
                        View view = smartRefreshLayout.s0.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Layout params that are not margin params fall back to the shared J0
                        // instance, so margins are always available.
                        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : SmartRefreshLayout.J0;
                        // 1073741824 is MeasureSpec.EXACTLY. A scale-style header is measured to
                        // exactly the current offset minus its vertical margins, never below 0: an
                        // offset of 200 with margins of 10 and 10 gives a height of 180.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max(((smartRefreshLayout.c - marginLayoutParams.bottomMargin) - marginLayoutParams.topMargin) - 0, 0), 1073741824));
                        int i5 = marginLayoutParams.leftMargin;
                        int i6 = marginLayoutParams.topMargin + smartRefreshLayout.l0;
                        view.layout(i5, i6, view.getMeasuredWidth() + i5, view.getMeasuredHeight() + i6);
                    }
                    ((SpinnerView) smartRefreshLayout.s0).onMoving(z, f, iMax, i4, iMax2);
                }
                if (z && ((SpinnerView) smartRefreshLayout.s0).supportsHorizontalDrag()) {
                    // The horizontal fraction is k over the width: k = 270 on a 1080-pixel layout
                    // gives 0.25f. A zero width divides by 1 instead.
                    int intrinsic = (int) smartRefreshLayout.k;
                    int width = smartRefreshLayout.getWidth();
                    ((SpinnerView) smartRefreshLayout.s0).onHorizontalDrag((smartRefreshLayout.k * 1.0f) / (width == 0 ? 1 : width), intrinsic, width);
                }
            }
        }
        // Mirror of the header block for the footer, using the size of a negative offset. i = -80
        // with j0 = 160 gives iMin 80 and f2 0.5f. A positive i counts as 0.
        if ((i <= 0 || i2 < 0) && smartRefreshLayout.t0 != null) {
            int iMin = -Math.min(i, 0);
            int i7 = smartRefreshLayout.j0;
            int iMax3 = (int) (smartRefreshLayout.o0 * i7);
            float f2 = (iMin * 1.0f) / (i7 == 0 ? 1 : i7);
            // The footer moves only when the t check passes for D, or when settling after
            // LoadFinish without a drag.
            if (smartRefreshLayout.t(smartRefreshLayout.D) || (smartRefreshLayout.y0 == RefreshState.LoadFinish && !z)) {
                if (i2 != smartRefreshLayout.c) {
                    if (smartRefreshLayout.t0.getSpinnerStyle() == spinnerStyle) {
                        smartRefreshLayout.t0.getView().setTranslationY(smartRefreshLayout.c);
                        if (smartRefreshLayout.C0 != 0 && smartRefreshLayout.v0 != null && !smartRefreshLayout.u(smartRefreshLayout.H, smartRefreshLayout.t0)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (smartRefreshLayout.t0.getSpinnerStyle().scale) {
                        View view2 = smartRefreshLayout.t0.getView();
                        ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : SmartRefreshLayout.J0;
                        // The footer's exact height comes from the negated offset: an offset of
                        // -120 with margins of 10 and 10 gives 100.
                        view2.measure(View.MeasureSpec.makeMeasureSpec(view2.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max(((-smartRefreshLayout.c) - marginLayoutParams2.bottomMargin) - marginLayoutParams2.topMargin, 0), 1073741824));
                        int i8 = marginLayoutParams2.leftMargin;
                        int i9 = marginLayoutParams2.topMargin;
                        // The footer sits against the layout's bottom: on a 1920-pixel layout with
                        // topMargin 0, m0 0 and a 100-pixel footer, its top is at 1820.
                        int measuredHeight = ((i9 + smartRefreshLayout.getMeasuredHeight()) - smartRefreshLayout.m0) - view2.getMeasuredHeight();
                        view2.layout(i8, measuredHeight, view2.getMeasuredWidth() + i8, view2.getMeasuredHeight() + measuredHeight);
                    }
                    ((SpinnerView) smartRefreshLayout.t0).onMoving(z, f2, iMin, i7, iMax3);
                }
                if (z && ((SpinnerView) smartRefreshLayout.t0).supportsHorizontalDrag()) {
                    int intrinsic2 = (int) smartRefreshLayout.k;
                    int width2 = smartRefreshLayout.getWidth();
                    ((SpinnerView) smartRefreshLayout.t0).onHorizontalDrag((smartRefreshLayout.k * 1.0f) / (width2 == 0 ? 1 : width2), intrinsic2, width2);
                }
            }
        }
    }
    /**
     * Stores i as B0 when component equals the header, or as C0 when it equals the footer;
     * moveSpinner reads these values to decide on redraws. The shared Paint is created on the
     * first nonzero value, even for a component that matches neither, which is otherwise ignored.
     */
    public void setSpinnerState(SpinnerView component, int i) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        if (smartRefreshLayout.v0 == null && i != 0) {
            smartRefreshLayout.v0 = new Paint();
        }
        if (component.equals(smartRefreshLayout.s0)) {
            smartRefreshLayout.B0 = i;
        } else if (component.equals(smartRefreshLayout.t0)) {
            smartRefreshLayout.C0 = i;
        }
    }
    /**
     * Tag 20 turns a reCAPTCHA token task into the email-registration check. Every other tag runs
     * the target action on the RecaptchaTasksClient the task produced.
     */
    @Override
    public Object then(Task task) {
        Task taskForException;
        switch (this.type) {
            case 20:
                AppUtils appUtils = (AppUtils) this.target;
                if (!task.isSuccessful()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Failed to get Recaptcha token, error - ");
                    // checkNotNull throws if a failed task carries no exception, so that case
                    // never reaches the log line.
                    sb.append(Preconditions.checkNotNull(task.getException()).getMessage());
                    sb.append("\n\n Failing open with a fake token.");
                    Log.e("RecaptchaCallWrapper", sb.toString());
                    // A failed token fetch still runs the email check, using a fixed placeholder
                    // token instead of passing the error on.
                    return appUtils.checkEmailRegistered("NO_RECAPTCHA");
                }
                return appUtils.checkEmailRegistered((String) task.getResult());
            default:
                if (task.isSuccessful()) {
                    return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.target);
                }
                Exception exc = (Exception) Preconditions.checkNotNull(task.getException());
                // Errors fetching the reCAPTCHA config turn into a successful task holding an
                // empty string. Every other error stays a failed task.
                if (exc instanceof ConfigException) {
                    // Level 4 is Log.INFO, so this message appears only when that tag allows info
                    // logging.
                    if (Log.isLoggable("RecaptchaHandler", 4)) {
                        Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exc.getMessage());
                    }
                    taskForException = Tasks.forResult("");
                } else {
                    taskForException = Tasks.forException(exc);
                }
                return taskForException;
        }
    }
    /**
     * Dispatches on the requested state's ordinal, not on the tag. For most states it sets the
     * main state through w when the layout's t check passes (C for pull-down states, D for pull-up
     * states) and the main state is not opening. Otherwise it records the state only as the vice
     * state.
     */
    public void setStateInternal(RefreshState wg) {
        int iOrdinal = wg.ordinal();
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        // The case numbers must line up with the RefreshState declaration order, since each case
        // acts on the state it names; reordering the enum would route states to the wrong branch.
        switch (iOrdinal) {
            case 0:
                RefreshState refreshState = smartRefreshLayout.y0;
                RefreshState refreshState2 = RefreshState.None;
                // With the spinner already at 0 and a state other than None, it sets None at once.
                // If the spinner is still out, it animates back to 0 and leaves the state for
                // later. If the state is already None at 0, nothing happens.
                if (refreshState != refreshState2 && smartRefreshLayout.c == 0) {
                    smartRefreshLayout.w(refreshState2);
                    return;
                } else {
                    if (smartRefreshLayout.c != 0) {
                        animateSpinner(0);
                        return;
                    }
                    return;
                }
            case 1:
                if (smartRefreshLayout.y0.isOpening || !smartRefreshLayout.t(smartRefreshLayout.C)) {
                    smartRefreshLayout.setViceState(RefreshState.PullDownToRefresh);
                    return;
                } else {
                    smartRefreshLayout.w(RefreshState.PullDownToRefresh);
                    return;
                }
            case 2:
                if (!smartRefreshLayout.t(smartRefreshLayout.D)) {
                    smartRefreshLayout.setViceState(RefreshState.PullUpToLoad);
                    return;
                }
                RefreshState refreshState3 = smartRefreshLayout.y0;
                if (refreshState3.isOpening || refreshState3.isFinishing || (smartRefreshLayout.U && smartRefreshLayout.I && smartRefreshLayout.V)) {
                    smartRefreshLayout.setViceState(RefreshState.PullUpToLoad);
                    return;
                } else {
                    smartRefreshLayout.w(RefreshState.PullUpToLoad);
                    return;
                }
            case 3:
                if (smartRefreshLayout.y0.isOpening || !smartRefreshLayout.t(smartRefreshLayout.C)) {
                    smartRefreshLayout.setViceState(RefreshState.PullDownCanceled);
                    return;
                } else {
                    smartRefreshLayout.w(RefreshState.PullDownCanceled);
                    // Canceled is only a passing state: after w sets it, this recursive call moves
                    // on to None, or animates the spinner back if it is still out.
                    setStateInternal(RefreshState.None);
                    return;
                }
            case 4:
                if (!smartRefreshLayout.t(smartRefreshLayout.D) || smartRefreshLayout.y0.isOpening || (smartRefreshLayout.U && smartRefreshLayout.I && smartRefreshLayout.V)) {
                    smartRefreshLayout.setViceState(RefreshState.PullUpCanceled);
                    return;
                } else {
                    smartRefreshLayout.w(RefreshState.PullUpCanceled);
                    setStateInternal(RefreshState.None);
                    return;
                }
            case 5:
                if (smartRefreshLayout.y0.isOpening || !smartRefreshLayout.t(smartRefreshLayout.C)) {
                    smartRefreshLayout.setViceState(RefreshState.ReleaseToRefresh);
                    return;
                } else {
                    smartRefreshLayout.w(RefreshState.ReleaseToRefresh);
                    return;
                }
            case 6:
                if (!smartRefreshLayout.t(smartRefreshLayout.D)) {
                    smartRefreshLayout.setViceState(RefreshState.ReleaseToLoad);
                    return;
                }
                RefreshState refreshState4 = smartRefreshLayout.y0;
                if (refreshState4.isOpening || refreshState4.isFinishing || (smartRefreshLayout.U && smartRefreshLayout.I && smartRefreshLayout.V)) {
                    smartRefreshLayout.setViceState(RefreshState.ReleaseToLoad);
                    return;
                } else {
                    smartRefreshLayout.w(RefreshState.ReleaseToLoad);
                    return;
                }
            case 7:
                if (smartRefreshLayout.y0.isOpening || !smartRefreshLayout.t(smartRefreshLayout.C)) {
                    smartRefreshLayout.setViceState(RefreshState.ReleaseToTwoLevel);
                    return;
                } else {
                    smartRefreshLayout.w(RefreshState.ReleaseToTwoLevel);
                    return;
                }
            case 8:
            // Case 8 and any ordinal not listed set the main state directly, with no check.
            default:
                smartRefreshLayout.w(wg);
                return;
            case 9:
                if (smartRefreshLayout.y0.isOpening || !smartRefreshLayout.t(smartRefreshLayout.C)) {
                    smartRefreshLayout.setViceState(RefreshState.RefreshReleased);
                    return;
                } else {
                    smartRefreshLayout.w(RefreshState.RefreshReleased);
                    return;
                }
            case 10:
                if (smartRefreshLayout.y0.isOpening || !smartRefreshLayout.t(smartRefreshLayout.D)) {
                    smartRefreshLayout.setViceState(RefreshState.LoadReleased);
                    return;
                } else {
                    smartRefreshLayout.w(RefreshState.LoadReleased);
                    return;
                }
            case 11:
                // The refreshing and loading states skip w and go through the layout's own
                // setters, passing true.
                smartRefreshLayout.setStateRefreshing(true);
                return;
            case 12:
                smartRefreshLayout.setStateLoading(true);
                return;
        }
    }
    @Override
    public void unregister() {
    }

    /**
     * Tag 17 wrapper around the auth object; a null argument throws at once through checkNotNull.
     */
    public TaggedWrapper(zzaf authInternal) {
        type = 17;
        this.target = Preconditions.checkNotNull(authInternal);
    }
    public TaggedWrapper(Object delegate, int i) {
        this.type = i;
        this.target = delegate;
    }
    /**
     * Tag 14 wrapper around a parameters builder. It rejects null at construction, so the
     * parameter methods never see a null target.
     */
    public TaggedWrapper(ShimmerPlaceholder parametersBuilder) {
        type = 14;
        Intrinsics.checkNotNullParameter(parametersBuilder, "encodedParametersBuilder");
        this.target = parametersBuilder;
    }
    /**
     * Tag 11 wrapper whose target is a fresh EAN-13 writer, which encode uses.
     */
    public TaggedWrapper() {
        type = 11;
        this.target = new EAN13Writer();
    }
    /**
     * Tag 4 wrapper over a shared-preferences file. The first time it runs without a marker file
     * in the no-backup directory, it creates one, and if the preferences already hold data at that
     * point it clears them.
     */
    public TaggedWrapper(Context context) {
        type = 4;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = sharedPreferences;
        File noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context);
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // An existing marker means this check has already run, so the preferences are kept.
        if (file.exists()) {
            return;
        }
        // a missing marker next to stored preferences means the app data was restored from a backup
        try {
            // createNewFile returns false when the file appeared in the meantime, in which case
            // this check is skipped.
            if (!file.createNewFile()) {
                return;
            }
            boolean empty;
            synchronized (this) {
                empty = sharedPreferences.getAll().isEmpty();
            }
            if (empty) {
                return;
            }
            Log.i("FirebaseMessaging", "App restored, clearing state");
            synchronized (this) {
                // commit writes synchronously, so the preferences are empty before the constructor
                // returns.
                sharedPreferences.edit().clear().commit();
            }
        } catch (IOException e) {
            // Level 3 is Log.DEBUG. Failing to create the marker leaves the preferences untouched,
            // and the next construction tries again.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
        }
    }
}
