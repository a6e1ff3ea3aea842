/*
 * Serves as many unrelated callbacks at once: the type fixed at construction and the object in
 * bannerAd pick the role, and most methods cast bannerAd to the class that role needs, so a call
 * made on an instance built for another role fails at the cast. Roles include forwarding view
 * calls to an ad frame layout, applying window insets, creating objects by reflection, posting
 * badge and daily-list results, chaining crash-report tasks, turning analytics events into
 * breadcrumbs and handing bid results to a banner before it loads. The static logger and
 * eventDispatcher start with null targets, and the static log and dispatch helpers do nothing
 * until those are stored.
 */
package com.ixvonix.lib;

import com.paintColor.calendarview.bean.CalendarDay;
import com.paintColor.calendarview.listener.SingleChooseListener;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.fyber.inneractive.sdk.util.IAlog;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarInsets;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.norsalix.art.activity.BadgeQuestActivity;
import com.norsalix.art.model.Badge;
import com.norsalix.art.model.BadgeList;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.CountryConfigResponse;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DispatchingCallback implements ObjectFactory, AdComponentViewParentApi, OnApplyWindowInsetsListener, AnalyticsEventListener, BreadcrumbRegistry, CloseListener, DTBAdCallback, InstanceProvider, AppExceptionLogger, ValueHandler, ResultListener, Callback, SuccessContinuation, SdkInitListener, SingleChooseListener {
    /**
     * Volatile, so a value written by one thread is seen by other threads without locking.
     */
    public static volatile DispatchingCallback instance;
    /**
     * Built with type 1 and no target; logDebug and logWarning read its bannerAd as the ignite
     * logger.
     */
    public static final DispatchingCallback logger = new DispatchingCallback(1);
    /**
     * dispatchEvent reads its bannerAd as the event wrapper and sends nothing while it is null.
     */
    public static final DispatchingCallback eventDispatcher = new DispatchingCallback(2);
    public final int type;
    /**
     * Role target despite its name: a layout, view model, emitter, banner, crash controller or
     * task, among others, depending on how the instance was built.
     */
    public Object bannerAd;

    public DispatchingCallback(int i) {
        this.type = i;
    }

    public DispatchingCallback(Object obj, int i) {
        this.type = i;
        this.bannerAd = obj;
    }

    public DispatchingCallback() {
        this.type = 0;
        this.bannerAd = new HashSet<>();
    }

    /**
     * Type 27 routes then() to the crash-time branch, which reads its controller from this task.
     */
    public DispatchingCallback(CrashHandlingTask task, String str) {
        this.type = 27;
        this.bannerAd = task;
    }

    /**
     * Converts the exception into event arguments through RuntimeChecks.exceptionArgs and
     * dispatches them under the given error type.
     */
    public static void reportError(IgniteErrorType errorType, Exception exception) {
        dispatchEvent(errorType, RuntimeChecks.exceptionArgs(exception, null));
    }

    public static void dispatchEvent(IgniteErrorType errorType, Object... args) {
        logDebug("%s : dispatching event", "IgniteEventDispatcher");
        // The debug line above is logged before this check, so it appears even when no wrapper is
        // stored and nothing is sent.
        if ((com.fyber.inneractive.sdk.ignite.events.wrappers.a) eventDispatcher.bannerAd != null) {
            com.fyber.inneractive.sdk.network.t errorReport = com.fyber.inneractive.sdk.network.t.a(errorType);
            // On a null result the event is only logged as missing and nothing is sent.
            if (errorReport == null) {
                IAlog.f("%s : One DT Error: %s is missing in IAReportError map", "IgniteEventDispatcherWrapper", errorType);
            }
            else {
                new com.fyber.inneractive.sdk.network.w(errorReport).a(args).a((String) null);
            }
        }
    }

    /**
     * Forwards to the ignite logger stored in logger.bannerAd, so log calls made before it is
     * stored are dropped without notice.
     */
    public static void logDebug(final String s, final Object... array) {
        final com.fyber.inneractive.sdk.ignite.k igniteLogger = (com.fyber.inneractive.sdk.ignite.k) logger.bannerAd;
        if (igniteLogger != null) {
            igniteLogger.d(s, array);
        }
    }

    public static void logWarning(final String s, final Object... array) {
        final com.fyber.inneractive.sdk.ignite.k igniteLogger = (com.fyber.inneractive.sdk.ignite.k) logger.bannerAd;
        if (igniteLogger != null) {
            igniteLogger.w(s, array);
        }
    }

    @Override
    public void handle(final ObservedValue value) {
        final int type = this.type;
    }

    /**
     * This, the other addView overloads and the view callbacks further down (bringChildToFront,
     * onMeasure, setLayoutParams, setMeasuredDimension, visibility, focus, attach and detach) pass
     * their arguments unchanged to the AdComponentFrameLayout in bannerAd through its matching
     * static accessor.
     */
    @Override
    public void addView(final View view, final int n, final ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$801((AdComponentFrameLayout) this.bannerAd, view, n, layoutParams);
    }

    @Override
    public void addView(final View view, final ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$1101((AdComponentFrameLayout) this.bannerAd, view, layoutParams);
    }

    @Override
    public void addView(final View view, final int n, final int n2) {
        AdComponentFrameLayout.access$1201((AdComponentFrameLayout) this.bannerAd, view, n, n2);
    }

    @Override
    public void addView(final View view) {
        AdComponentFrameLayout.access$901((AdComponentFrameLayout) this.bannerAd, view);
    }

    @Override
    public void addView(final View view, final int n) {
        AdComponentFrameLayout.access$1001((AdComponentFrameLayout) this.bannerAd, view, n);
    }

    @Override
    public void bringChildToFront(final View view) {
        AdComponentFrameLayout.access$501((AdComponentFrameLayout) this.bannerAd, view);
    }

    /**
     * Type 23 makes an instance of the Class in bannerAd through Gson's UnsafeAllocator, which
     * skips constructors; any other type calls the no-argument Constructor held in bannerAd.
     */
    @Override
    public Object construct() {
        switch (this.type) {
            case 23: {
                final Class clazz = (Class) this.bannerAd;

                try {
                    return UnsafeAllocator.INSTANCE.newInstance(clazz);
                }
                catch (Exception cause) {
                    throw new RuntimeException("Unable to create instance of " + clazz + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", cause);
                }
            }
            default: {
                final Constructor constructor = (Constructor) this.bannerAd;

                try {
                    // A null argument array is accepted for a constructor with no parameters, so
                    // this runs the no-arg constructor.
                    return constructor.newInstance(null);
                }
                catch (final InstantiationException cause2) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", cause2);
                }
                catch (final InvocationTargetException ex) {
                    // The exception thrown inside the constructor is unwrapped, so the
                    // RuntimeException carries it as the cause instead of the reflective wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", ex.getCause());
                }
                catch (final IllegalAccessException cause3) {
                    // (The library's record helper is read here; nothing of it is used.)
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", cause3);
                }
            }
        }
    }

    /**
     * Type 6 and the default hand the insets to AppBarInsets for the app bar or collapsing
     * toolbar, type 17 stores them on an InsetPaddingView, and type 20 rebuilds the sheet dialog's
     * edge-to-edge callback.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat windowInsetsCompat2 = null;
        switch (this.type) {
            case 6: {
                final AppBarLayout appBarLayout = (AppBarLayout) this.bannerAd;
                appBarLayout.getClass();
                if (appBarLayout.getFitsSystemWindows()) {
                    windowInsetsCompat2 = windowInsetsCompat;
                }
                AppBarInsets.onWindowInsetChanged(appBarLayout, windowInsetsCompat);
                // Case 6 returns the incoming insets unchanged, unlike the default, which returns
                // whatever AppBarInsets gives back.
                return windowInsetsCompat;
            }
            case 17: {
                final InsetPaddingView insetPaddingView = (InsetPaddingView) this.bannerAd;
                // Only the left, top and right system-window insets are copied, all before
                // applyInsets runs.
                insetPaddingView.insetLeft = windowInsetsCompat.getSystemWindowInsetLeft();
                insetPaddingView.insetTop = windowInsetsCompat.getSystemWindowInsetTop();
                insetPaddingView.insetRight = windowInsetsCompat.getSystemWindowInsetRight();
                insetPaddingView.applyInsets();
                return windowInsetsCompat;
            }
            case 20: {
                final EdgeToEdgeSheetDialog dialog = (EdgeToEdgeSheetDialog) this.bannerAd;
                // The previous callback is removed first so only the one built for the newest
                // insets stays registered; otherwise every inset change would add another.
                if (dialog.edgeToEdgeCallback != null) {
                    final BottomSheetBehavior behavior = dialog.behavior;
                    final EdgeToEdgeInsetsCallback oldCallback = dialog.edgeToEdgeCallback;
                    behavior.removeBottomSheetCallback(oldCallback);
                }
                dialog.edgeToEdgeCallback = new EdgeToEdgeInsetsCallback(dialog.bottomSheet, windowInsetsCompat);
                dialog.edgeToEdgeCallback.setWindow(dialog.getWindow());
                final BottomSheetBehavior behavior = dialog.behavior;
                final EdgeToEdgeInsetsCallback newCallback = dialog.edgeToEdgeCallback;
                // The behavior's own contains check keeps the same callback from being registered
                // twice.
                behavior.addBottomSheetCallback(newCallback);
                return windowInsetsCompat;
            }
            default: {
                final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.bannerAd;
                collapsingToolbarLayout.getClass();
                if (collapsingToolbarLayout.getFitsSystemWindows()) {
                    windowInsetsCompat2 = windowInsetsCompat;
                }
                return AppBarInsets.onWindowInsetChanged(collapsingToolbarLayout, windowInsetsCompat);
            }
        }
    }

    /**
     * Logs the bundle as an _ae event with origin clx through the event connector held in
     * bannerAd.
     */
    @Override
    public void logAppException(final Bundle bundle) {
        ((EventConnectorImpl) (EventConnector) this.bannerAd).logEvent("clx", "_ae", bundle);
    }

    /**
     * Reads the Picasso instance from the provider in bannerAd, then returns a new
     * PicassoImageLoader on every call.
     */
    @Override
    public Object get() {
        final Picasso picasso = (Picasso) ((PicassoProvider) this.bannerAd).get();
        return new PicassoImageLoader();
    }

    /**
     * Back on the badge quest dialog (type 12) or sheet (any other type) finishes the hosting
     * BadgeQuestActivity through the quest controller's host close callback; a null controller or
     * callback makes back do nothing.
     */
    @Override
    public void onBackPressed() {
        switch (this.type) {
            case 12: {
                final BadgeQuestController controller = ((BadgeQuestDialog) this.bannerAd).questController;
                if (controller != null) {
                    final DispatchingCallback closeCallback = controller.host.closeCallback;
                    if (closeCallback != null) {
                        ((BadgeQuestActivity) closeCallback.bannerAd).finish();
                    }
                }
                return;
            }
            default: {
                final BadgeQuestController controller = ((BadgeQuestSheet) this.bannerAd).questController;
                if (controller != null) {
                    final DispatchingCallback closeCallback = controller.host.closeCallback;
                    if (closeCallback != null) {
                        ((BadgeQuestActivity) closeCallback.bannerAd).finish();
                    }
                }
                return;
            }
        }
    }

    /** A day picked on the calendar's month page: the daily list scrolls to that date. */
    public void scrollToToday(final CalendarDay day) {
        // Each part is zero-padded with US digits, four digits for part 0 and two for parts 1 and
        // 2, joined by dashes, so a part of 3 becomes 03.
        onDateSelected(new CalendarDate(String.format(java.util.Locale.US, "%04d-%02d-%02d", day.dateParts[0], day.dateParts[1], day.dateParts[2])));
    }

    // Scrolls the daily task list to the first task of the selected calendar date.
    public void onDateSelected(final CalendarDate fp) {
        final EventTracker eventTracker = AnalyticsHolder.tracker;
        // The click is recorded first, so it is logged even when no listener is set or no task
        // matches.
        LogFormat.track("button", "Date", "Daily_Calendar_GuideDialog_onClick");
        final DateClickListener listener = ((CalendarGuideDialog) this.bannerAd).dateClickListener;
        if (listener != null) {
            final DailyPageFragment p = (DailyPageFragment) listener.target;
            final DailyDetailAdapter paintingTaskAdapter = p.taskAdapter;
            // An adapter that was never set aborts here with UninitializedPropertyAccessException
            // naming paintingTaskAdapter.
            if (paintingTaskAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                throw null;
            }
            // The current list is the snapshot while one is taken, else the paged list.
            final List f = paintingTaskAdapter.getCurrentList();
            List e;
            if ((e = f) == null) {
                e = f;
            }
            // Finds the index of the first task whose date equals the picked date and whose id is
            // not blank, or -1 if none; for tasks dated A, B with a blank id, then B, picking B
            // gives 2.
            if (e != null) {
                final Iterator iterator = e.iterator();
                int n = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        n = -1;
                        break;
                    }
                    final PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) iterator.next();
                    if (Intrinsics.areEqual(paintingTaskBrief.getDate(), fp.date()) && !StringsKt.isBlank(paintingTaskBrief.getId())) {
                        break;
                    }
                    ++n;
                }
                // With no match the list stays where it is and the calendar dialog stays open.
                if (n != -1) {
                    final boolean enabled = FeatureFlags.enabled;
                    final RecyclerView taskList = p.taskList;
                    if (taskList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                        throw null;
                    }
                    taskList.smoothScrollToPosition(n);
                    final CalendarDialogFragment calendarDialog = p.calendarDialog;
                    if (calendarDialog != null) {
                        // dismissAllowingStateLoss lets the dialog close even after the fragment's
                        // state has been saved, where a plain dismiss would throw.
                        calendarDialog.dismissAllowingStateLoss();
                    }
                }
            }
        }
    }

    /**
     * Logs the crash, appends a CrashHandlingTask to the background worker's task chain and blocks
     * until it ends; holding the controller's lock makes uncaught exceptions from several threads
     * get handled one at a time.
     */
    public void handleUncaughtException(final SettingsProvider settingsProvider, final Thread thread, final Throwable e) {
        final CrashController controller = (CrashController) this.bannerAd;
        synchronized (controller) {
            final String s = "Handling uncaught exception \"" + e + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so this message appears only when debug logging is on for the
            // FirebaseCrashlytics tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", s, null);
            }
            final long currentTimeMillis = System.currentTimeMillis();
            final BackgroundWorker worker = (BackgroundWorker) controller.workerHolder.value;
            final CrashHandlingTask handlingTask = new CrashHandlingTask(controller, currentTimeMillis, e, thread, settingsProvider);
            Task task;
            // The tail is read and replaced under the worker's lock, so the new task runs after
            // whatever was queued before it and no concurrent enqueue is lost.
            synchronized (worker.lock) {
                task = worker.tail = worker.tail.continueWithTask(worker.executor, new TaskContinuation(handlingTask, 27));
            }
            try {
                // Blocks this thread until the task ends; a timeout is logged as settings not
                // fetched in time and any other Exception as a handling error, so neither escapes
                // to the caller.
                TaskUtils.await(task);
            }
            catch (final TimeoutException ex) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            }
            catch (final Exception ex) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex);
            }
        }
    }

    @Override
    public void onError(final Throwable e) {
        final int type = this.type;
        // A null throwable throws here before any state is posted.
        Intrinsics.checkNotNullParameter(e, "e");
        // Type 3 posts an ERROR resource to the daily filter result, type 10 to the badge list
        // result and any other type to the single badge result, each with no data and the
        // throwable's message; the warning is logged only while Logger2.isDebug returns true.
        switch (type) {
            case 3:
                if ((Boolean) Logger2.isDebug.invoke()) {
                    Log.w("k1", "filterDaily onError", e);
                }
                ((DailyFilterViewModel) this.bannerAd).dailyResult.postValue(new Resource(LoadState.ERROR, null, e.getMessage()));
                return;
            case 10:
                if ((Boolean) Logger2.isDebug.invoke()) {
                    Log.w("v9", "refreshBadgeList onError", e);
                }
                ((BadgeListViewModel) this.bannerAd).badgeListResult.postValue(new Resource(LoadState.ERROR, null, e.getMessage()));
                return;
            default:
                if ((Boolean) Logger2.isDebug.invoke()) {
                    Log.w("ka", "refreshBadge onError", e);
                }
                ((BadgeViewModel) this.bannerAd).badgeResult.postValue(new Resource(LoadState.ERROR, null, e.getMessage()));
                return;
        }
    }

    /**
     * Turns a Firebase Analytics event into a breadcrumb line of $A$: followed by its JSON; with
     * no receiver registered the event is dropped, and a JSON failure drops only this event with a
     * warning.
     */
    @Override
    public void onEvent(final String s, final Bundle bundle) {
        final BreadcrumbLogger breadcrumbLogger = (BreadcrumbLogger) this.bannerAd;
        if (breadcrumbLogger != null) {
            try {
                final String str = "$A$:" + bundleToJson(bundle, s);
                final CrashCore core = breadcrumbLogger.core;
                core.getClass();
                // The breadcrumb is stamped with milliseconds since the core's start, so a start
                // at 1000 and a current time of 4500 give 3500, and it is written on the core's
                // background worker.
                final long n = System.currentTimeMillis() - core.startTime;
                ((BackgroundWorker) core.workerHolder.value).submit(new DelayedRunnable(core, n, str, 0));
            }
            catch (final JSONException ex) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Failed country config request: the message is only logged, and only while Logger2.isDebug
     * returns true.
     */
    @Override
    public void onFailure(final Call call, final Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        final List pendingEvents = CountryConfigFetcher.pendingEvents;
        String s;
        // A null throwable yields the text fetchCountryConfig postEvent onFailure null, since
        // string concatenation prints null.
        if (t != null) {
            s = t.getMessage();
        } else {
            s = null;
        }
        final String msg = "fetchCountryConfig postEvent onFailure " + s;
        Intrinsics.checkNotNullParameter(msg, "msg");
        if ((Boolean) Logger2.isDebug.invoke()) {
            Log.d("en", msg);
        }
    }

    /**
     * Reports success to the mediation InitializationCompleteCallback kept in bannerAd.
     */
    @Override
    public void onInitializeSuccess() {
        ((InitializationCompleteCallback) this.bannerAd).onInitializationSucceeded();
    }

    @Override
    public void onMeasure(final int n, final int n2) {
        AdComponentFrameLayout.access$101((AdComponentFrameLayout) this.bannerAd, n, n2);
    }

    /**
     * A null response or null body becomes an error on the emitter, so subscribers get either a
     * CountryConfigResponse or a RuntimeException, never a null success.
     */
    @Override
    public void onResponse(final Call call, final Response response) {
        CountryConfigResponse o;
        if (response != null) {
            o = (CountryConfigResponse) response.body();
        }
        else {
            o = null;
        }
        final SingleCreateEmitter resultEmitter = (SingleCreateEmitter) this.bannerAd;
        if (o == null) {
            resultEmitter.onError(new RuntimeException("requestResult is null"));
            return;
        }
        resultEmitter.onSuccess(o);
    }

    /**
     * Mirrors onError with the same type mapping, posting a SUCCESS resource that carries the
     * list, badge list or badge; a null result fails the not-null check before anything is posted.
     */
    @Override
    public void onSuccess(final Object o) {
        switch (this.type) {
            case 3: {
                final List list = (List) o;
                Intrinsics.checkNotNullParameter(list, "list");
                ((DailyFilterViewModel) this.bannerAd).dailyResult.postValue(new Resource(LoadState.SUCCESS, list, null));
                return;
            }
            case 10: {
                final BadgeList list2 = (BadgeList) o;
                Intrinsics.checkNotNullParameter(list2, "list");
                ((BadgeListViewModel) this.bannerAd).badgeListResult.postValue(new Resource(LoadState.SUCCESS, list2, null));
                return;
            }
            default: {
                final Badge badge = (Badge) o;
                Intrinsics.checkNotNullParameter(badge, "badge");
                ((BadgeViewModel) this.bannerAd).badgeResult.postValue(new Resource(LoadState.SUCCESS, badge, null));
                return;
            }
        }
    }

    @Override
    public void onVisibilityChanged(final View view, final int n) {
        AdComponentFrameLayout.access$701((AdComponentFrameLayout) this.bannerAd, view, n);
    }

    @Override
    public void onWindowFocusChanged(final boolean b) {
        AdComponentFrameLayout.access$601((AdComponentFrameLayout) this.bannerAd, b);
    }

    /**
     * Stores the breadcrumb receiver that onEvent reads; storing null makes onEvent drop events
     * again.
     */
    @Override
    public void setAnalyticsReceiver(final BreadcrumbLogger bannerAd) {
        this.bannerAd = bannerAd;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void setLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$001((AdComponentFrameLayout) this.bannerAd, layoutParams);
    }

    @Override
    public void setMeasuredDimension(final int n, final int n2) {
        AdComponentFrameLayout.access$401((AdComponentFrameLayout) this.bannerAd, n, n2);
    }

    /**
     * Runs once app settings arrive. Type 27 (crash time) returns a task that ends when both the
     * app-exception events and the report sending finish; any other type (startup) starts both
     * without waiting, completes reportsHandled and returns a finished task. Null settings skip
     * reporting and return a task already completed with null.
     */
    @Override
    public Task then(Object o) {
        switch (this.type) {
            case 27: {
                Task task;
                if ((AppSettings) o == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
                    task = Tasks.forResult(null);
                }
                else {
                    final Task[] array = new Task[2];
                    final CrashHandlingTask handlingTask = (CrashHandlingTask) this.bannerAd;
                    array[0] = CrashController.logAppExceptionEvents(handlingTask.controller);
                    final CrashController controller = handlingTask.controller;
                    array[1] = controller.reportingCoordinator.sendReports(null, (BackgroundWorker) controller.workerHolder.value);
                    // whenAll finishes only after both tasks end and fails if either of them
                    // fails.
                    task = Tasks.whenAll(array);
                }
                return task;
            }
            default: {
                Task task;
                if ((AppSettings) o == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
                    task = Tasks.forResult(null);
                }
                else {
                    final StartupReportTask startupTask = (StartupReportTask) this.bannerAd;
                    CrashController.logAppExceptionEvents((CrashController) startupTask.controller);
                    final CrashController controller = (CrashController) startupTask.controller;
                    controller.reportingCoordinator.sendReports(null, (BackgroundWorker) controller.workerHolder.value);
                    // trySetResult returns false instead of throwing if reportsHandled was already
                    // completed.
                    controller.reportsHandled.trySetResult(null);
                    task = Tasks.forResult(null);
                }
                return task;
            }
        }
    }

    /**
     * Builds name and parameters JSON with one entry per bundle key, so event purchase with value
     * 5 gives {"name":"purchase","parameters":{"value":5}}; a null bundle value removes its key,
     * and a non-finite number throws JSONException.
     */
    public static String bundleToJson(final Bundle bundle, final String s) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        final JSONObject jsonObject2 = new JSONObject();
        for (final String s2 : bundle.keySet()) {
            jsonObject2.put(s2, bundle.get(s2));
        }
        jsonObject.put("name", s);
        jsonObject.put("parameters", jsonObject2);
        return jsonObject.toString();
    }

    @Override
    public void onAttachedToWindow() {
        AdComponentFrameLayout.access$201((AdComponentFrameLayout) this.bannerAd);
    }

    @Override
    public void onDetachedFromWindow() {
        AdComponentFrameLayout.access$301((AdComponentFrameLayout) this.bannerAd);
    }

    /**
     * Failed Amazon bid request: the error is stored on the MAX banner as local extra
     * amazon_ad_error and the banner still loads, so the load goes ahead without a bid response.
     */
    @Override
    public void onFailure(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        String errMsg = "loadMaxBanner request dtb ad parameter failed: " + adError.getMessage();
        Intrinsics.checkNotNullParameter(errMsg, "msg");
        if ((Boolean) Logger2.isDebug.invoke()) {
            Log.d("BannerAdView", errMsg);
        }
        MaxAdView maxAdView = (MaxAdView) this.bannerAd;
        maxAdView.setLocalExtraParameter("amazon_ad_error", adError);
        maxAdView.loadAd();
    }

    /**
     * The bid response is stored as local extra amazon_ad_response before loadAd is called, so the
     * load request can carry it.
     */
    @Override
    public void onSuccess(DTBAdResponse dTBAdResponse) {
        Intrinsics.checkNotNullParameter(dTBAdResponse, "dtbAdResponse");
        MaxAdView maxAdView = (MaxAdView) this.bannerAd;
        maxAdView.setLocalExtraParameter("amazon_ad_response", dTBAdResponse);
        maxAdView.loadAd();
    }

    private void ignoreFirst(ObservedValue value) {
    }

    private void ignoreSecond(ObservedValue value) {
    }

    private void ignoreThird(ObservedValue value) {
    }
}
