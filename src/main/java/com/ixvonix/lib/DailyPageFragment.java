/*
 * Shows the daily painting tasks in a grid, opens a task in the painting activity or a detail
 * dialog, and hosts a calendar picker and two ad managers. onCreate wires several view models
 * whose LiveData feed DailyPageCallback by index. onViewCreated builds the RecyclerView, layout
 * manager and adapter, may seed placeholder briefs, then observes dailyTasks. taskList and
 * taskAdapter are set only in onViewCreated, so helpers using them earlier throw Kotlin's
 * uninitialized-property exception. processingTaskIds gates both click paths, and the ad managers
 * follow the fragment's pause, resume and destroy callbacks.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.norsalix.art.view.SafeStaggeredGridLayoutManager;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;
import com.norsalix.art.coloring.color.number.paint.animal.R;

public final class DailyPageFragment extends BaseFragment {

    public static String lastKey;
    public boolean calendarShown = false;
    public RecyclerView taskList;
    public CalendarDialogFragment calendarDialog;
    public LoadingView adLoadingView;
    public List taskBriefs;
    public SwipeRefreshLayout refreshLayout;
    public DailyDetailAdapter taskAdapter;
    public BillingViewModel viewModel;
    public AdTicketViewModel hintViewModel;
    /**
     * Resolves DailyTaskViewModel lazily through the store, factory and extras producers built in
     * the constructor. Read it through getTaskViewModel.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Holds the ids of tasks currently being processed. showTaskDetail and onTaskClicked ignore
     * taps on any id in this set. Insertion order is kept.
     */
    public final LinkedHashSet processingTaskIds;
    /**
     * Created once per fragment instance and released in onDestroy. onPause and onResume forward
     * to it and to interstitialAdManager alike.
     */
    public final AdSource rewardAdManager;
    public final AdSource interstitialAdManager;
    /**
     * Built lazily and cast to IntentDecorator in onTaskClicked to add extras to the painting
     * intent. Unlike the owner Lazy, it uses LazyKt.lazy's default synchronized mode.
     */
    public final Lazy taskViewModelLazy;
    /**
     * Handed to the adapter in onViewCreated, so adapter events reach this fragment.
     */
    public final DailyCalendarListener taskAdapterListener;

    public DailyPageFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this, 14);
        // The owner producer is wrapped in a Lazy with NONE thread safety, so the owner is
        // resolved once, on first use, without locking. The store, extras and factory producers
        // all share that one Lazy.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerProducer, 15));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DailyTaskViewModel.class);
        StoreProducer storeProducer = new StoreProducer(ownerLazy, 6);
        ViewModelCreationExtrasProvider extrasProducer = new ViewModelCreationExtrasProvider(ownerLazy);
        DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider(this, ownerLazy);
        this.viewModelLazy = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        new ArrayList<>();
        this.processingTaskIds = new LinkedHashSet<>();
        // The ad managers come from AdNetworkRegistry at construction time, before any view or
        // activity exists. They receive the activity later, in onResume.
        this.rewardAdManager = AdNetworkRegistry.createRewardManager();
        this.interstitialAdManager = AdNetworkRegistry.createInterstitialManager();
        this.taskViewModelLazy = LazyKt.lazy(new MultiCaseInvoker(this, 17));
        this.taskAdapterListener = new DailyCalendarListener(this);
    }

    @Override
    public final void scrollToTop() {
        // Does nothing while the list has not been created, so it can be called before
        // onViewCreated.
        RecyclerView recyclerView = this.taskList;
        if (recyclerView != null) {
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                throw null;
            }
        }
    }

    /**
     * Builds the grid for spanCount columns. When FeatureFlags.useStaggeredGrid is set, it returns
     * a SafeStaggeredGridLayoutManager. Otherwise it returns a vertical GridLayoutManager whose
     * span sizes come from DailySpanSizeLookup over the current adapter. The grid branch needs
     * taskAdapter, so call it only after onViewCreated has created the adapter.
     */
    public final RecyclerView.LayoutManager createLayoutManager(int spanCount) {
        if (FeatureFlags.useStaggeredGrid) {
            return new SafeStaggeredGridLayoutManager(spanCount);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), spanCount);
        // 1 is RecyclerView's vertical orientation constant.
        layoutManager.setOrientation(1);
        Set fullSpanTypes = DailyDetailAdapter.FULL_SPAN_TYPES;
        DailyDetailAdapter adapter = this.taskAdapter;
        if (adapter != null) {
            // The lookup receives the same spanCount as the manager, so their column counts agree.
            layoutManager.setSpanSizeLookup(new DailySpanSizeLookup(adapter, spanCount));
            return layoutManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
        throw null;
    }

    /**
     * The first call creates the view model through viewModelLazy. Later calls return the same
     * instance.
     */
    public final DailyTaskViewModel getTaskViewModel() {
        return (DailyTaskViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Rebuilds the list layout after the column count changes, for example from 2 to 4. It first
     * stops any scroll so no fling runs against the old layout. It then either asks the staggered
     * manager to recompute span assignments or installs a fresh grid manager. Finally it clears
     * the recycled view pool so views sized for the old columns are not reused. spanCount matters
     * only in the grid branch, and the method throws if taskList is not yet set.
     */
    public static final void resetTaskList(DailyPageFragment dailyPageFragment, int spanCount) {
        RecyclerView recyclerView = dailyPageFragment.taskList;
        StaggeredGridLayoutManager staggeredGridLayoutManager = null;
        if (recyclerView != null) {
            recyclerView.stopScroll();
            if (FeatureFlags.useStaggeredGrid) {
                RecyclerView recyclerView2 = dailyPageFragment.taskList;
                if (recyclerView2 != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
                    // The cast is guarded, so a manager that is not staggered is simply skipped.
                    if (layoutManager instanceof StaggeredGridLayoutManager) {
                        staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    }
                    if (staggeredGridLayoutManager != null) {
                        staggeredGridLayoutManager.invalidateSpanAssignments();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                    throw null;
                }
            } else {
                RecyclerView recyclerView3 = dailyPageFragment.taskList;
                if (recyclerView3 != null) {
                    recyclerView3.setLayoutManager(dailyPageFragment.createLayoutManager(spanCount));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                    throw null;
                }
            }
            RecyclerView recyclerView4 = dailyPageFragment.taskList;
            if (recyclerView4 != null) {
                recyclerView4.getRecycledViewPool().clear();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
    }

    /**
     * Opens the task detail dialog for taskId in the hosting activity's fragment manager, under
     * the "task_detail_dialog" tag. If the id is in processingTaskIds, it only logs when
     * Logger2.isDebug reports true, then returns. Nothing happens when the fragment has no
     * activity.
     */
    public static final void showTaskDetail(DailyPageFragment dailyPageFragment, String taskId) {
        if (dailyPageFragment.processingTaskIds.contains(taskId)) {
            String message = StringUtils.concat("Task ", taskId, " is in processing.", "msg");
            if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
                Log.d("z50", message);
                return;
            }
            return;
        }
        FragmentActivity activity = dailyPageFragment.getActivity();
        if (activity != null) {
            TaskDetailDialogFragment dialog = LogPool.Companion.getContinueTaskFragment(null, taskId);
            // The dialog cannot be dismissed by back press or an outside tap, so it has to close
            // itself.
            dialog.setCancelable(false);
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            dialog.show(supportFragmentManager, "task_detail_dialog");
        }
    }

    /**
     * Launches the painting activity for a tapped brief and returns early for ids in
     * processingTaskIds. It asks PaintingCache to refresh the task's resources under the
     * application's module key. It then finds the brief's position in the adapter's current list
     * to build a shared-element transition from that item, and starts the activity. Does nothing
     * without an activity, and throws if the adapter or list is not yet set.
     */
    public static final void onTaskClicked(DailyPageFragment dailyPageFragment, PaintingTaskBrief paintingTaskBrief) {
        dailyPageFragment.getClass();
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
        FragmentActivity activity = dailyPageFragment.getActivity();
        if (activity != null) {
            String id = paintingTaskBrief.getId();
            if (dailyPageFragment.processingTaskIds.contains(id)) {
                String message = StringUtils.concat("Task ", id, " is in processing.", "msg");
                if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
                    Log.d("z50", message);
                    return;
                }
                return;
            }
            AndroidViewModel taskViewModel = dailyPageFragment.getTaskViewModel();
            String taskId = paintingTaskBrief.getId();
            Lazy sharedLazy = DailyTaskViewModel.sharedLazy;
            String taskKey = ModuleKeys.forContext(taskViewModel.getApplication());
            Intrinsics.checkNotNullParameter(taskId, "taskId");
            Intrinsics.checkNotNullParameter(taskKey, "taskKey");
            PaintingCache repository = ConfigHolder.lruCache;
            PaintingCache.refreshTaskResource(taskId, taskKey, true, false);
            PagingAdapterBase pagingAdapterBase = dailyPageFragment.taskAdapter;
            if (pagingAdapterBase != null) {
                PagingAdapterBase asyncPagedListDiffer = pagingAdapterBase;
                PagedList pagedList = asyncPagedListDiffer.getCurrentList();
                if (pagedList == null) {
                    pagedList = asyncPagedListDiffer.getCurrentList();
                }
                // The position is -1 when the adapter has no list yet or the brief is not in the
                // snapshot, and that -1 goes to SharedElementHelper as is.
                int indexOf = pagedList != null ? pagedList.snapshot().indexOf(paintingTaskBrief) : -1;
                RecyclerView recyclerView = dailyPageFragment.taskList;
                if (recyclerView != null) {
                    ActivityOptionsCompat options = SharedElementHelper.createOptions(recyclerView, indexOf);
                    int noneIndex = PaintingTaskActivity.NONE_INDEX;
                    // The date extra and the decorator's extras are added after EventTracker
                    // builds the intent, so they are present when the activity starts.
                    Intent intent = EventTracker.newPaintingIntent(activity, paintingTaskBrief, "module_detail");
                    intent.putExtra("daily_date", paintingTaskBrief.getDate());
                    ((IntentDecorator) dailyPageFragment.taskViewModelLazy.getValue()).decorate(intent);
                    // Goes through startActivityWithSafeDk rather than startActivity, and passes a
                    // null options bundle when no transition could be built.
                    startActivityWithSafeDk(dailyPageFragment, intent, options != null ? options.toBundle() : null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
            throw null;
        }
    }

    /**
     * Creates a new CalendarDialogFragment on each call, replacing the previous reference, and
     * sets its listener. For a non-blank date, it also sets the dialog's selected date; a null or
     * blank date leaves the dialog's own default. The dialog is shown under the "calendar" tag
     * only while the fragment is added. Otherwise it is built but never shown.
     */
    public final void showCalendar(String date) {
        CalendarDialogFragment.showRequested = true;
        CalendarDialogFragment dialog = this.calendarDialog = new CalendarDialogFragment();
        boolean flagEnabled = FeatureFlags.enabled;
        dialog.listener = new NotificationParams(this, 5);
        if (date != null && !StringUtils.isBlank(date)) {
            CalendarDialogFragment current = this.calendarDialog;
            if (current != null) {
                current.selectedDate = date;
            }
        }
        if (isAdded()) {
            DialogFragment calendar = this.calendarDialog;
            if (calendar != null) {
                calendar.show(getChildFragmentManager(), "calendar");
            }
        }
    }

    /**
     * Adds taskId to the stored string set "prefTaskIdSetShownEnterAd", then requests a sync of
     * shared preferences. An id already present leaves the set's contents as they were. Does
     * nothing when the fragment has no activity.
     */
    public final void markTaskAdShown(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            boolean prefsInitialized = PrefsHelper.initialized;
            HashSet shownIds = PrefsHelper.getStringSet(activity, "prefTaskIdSetShownEnterAd");
            shownIds.add(taskId);
            PrefsHelper.putStringSet(activity, "prefTaskIdSetShownEnterAd", shownIds);
            Lazy syncInstance = SyncHelper.instance;
            SyncHelper.requestSync(activity, "type_shared_preference");
        }
    }

    /**
     * Requires an attached activity, because the view model factories below need its Application.
     * Subscription, currency, user state and hint reward LiveData all report to DailyPageCallback,
     * told apart by the indexes 0 to 3. They are observed with the fragment itself as owner, so
     * they stay active until onDestroy rather than ending with the view.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Activity activity = getActivity();
        if (activity == null) {
            // sneakyThrow lets a checked Exception leave onCreate, which declares none.
            throw sneakyThrow(new Exception("Invalid activity"));
        }
        BillingViewModel billingViewModel = (BillingViewModel) new ViewModelProvider(this).get(BillingViewModel.class);
        this.viewModel = billingViewModel;
        billingViewModel.getSubscriptionLiveData().observe(this, new LiveDataObserver(11, new DailyPageCallback(this, 0)));
        LiveData currency = ((DiamondViewModel) new ViewModelProvider(this, new DiamondViewModelFactory(activity.getApplication())).get(DiamondViewModel.class)).getCurrency();
        currency.observe(this, new LiveDataObserver(11, new DailyPageCallback(this, 1)));
        AdTicketViewModel ticketViewModel = (AdTicketViewModel) new ViewModelProvider(this, new AdTicketViewModelFactory(activity.getApplication())).get(AdTicketViewModel.class);
        this.hintViewModel = (AdTicketViewModel) new ViewModelProvider(this, new AppViewModelFactory(activity.getApplication())).get(AdTicketViewModel.class);
        LiveData userState = ((UserStateViewModel) new ViewModelProvider(this).get(UserStateViewModel.class)).state;
        userState.observe(this, new LiveDataObserver(11, new DailyPageCallback(this, 2)));
        HintRewardViewModel hintRewardViewModel = (HintRewardViewModel) new ViewModelProvider(this, new HintRewardViewModelFactory(activity.getApplication())).get(HintRewardViewModel.class);
        hintRewardViewModel.getRewardLiveData().observe(this, new LiveDataObserver(11, new DailyPageCallback(this, 3)));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates without attaching to the container, because the fragment manager adds the view
        // itself.
        return layoutInflater.inflate(R.layout.fragment_paint_color_daily, viewGroup, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases both ad managers created in the constructor, pairing with the pause and resume
        // calls below.
        this.rewardAdManager.destroy();
        this.interstitialAdManager.destroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses both ad managers while the fragment is out of the foreground.
        this.rewardAdManager.pause();
        this.interstitialAdManager.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hands the current activity back to both ad managers. This is skipped while the fragment
        // is detached.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.rewardAdManager.resume(activity);
            this.interstitialAdManager.resume(activity);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        EventTracker tracker = AnalyticsHolder.tracker;
        EventTracker.logSimpleEvent("Daily_Page_onCreate");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            boolean flagEnabled = FeatureFlags.enabled;
            this.taskList = view.findViewById(R.id.task_list);
            this.taskAdapter = new DailyDetailAdapter(activity);
            DailyDetailAdapter dailyDetailAdapter = this.taskAdapter;
            if (dailyDetailAdapter != null) {
                dailyDetailAdapter.listener = this.taskAdapterListener;
                // spanCount is 4 on tablets and 2 otherwise. The same value is passed to
                // TaskListCallback below.
                int i = DeviceUtils.isTablet(activity) ? 4 : 2;
                RecyclerView recyclerView = this.taskList;
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(createLayoutManager(i));
                    RecyclerView recyclerView2 = this.taskList;
                    if (recyclerView2 != null) {
                        recyclerView2.addItemDecoration(new GridSpacingDecoration(2, 0, getResources().getDimensionPixelSize(R.dimen.task_brief_item_horizontal_half_margin)));
                        RecyclerView recyclerView3 = this.taskList;
                        if (recyclerView3 != null) {
                            DailyDetailAdapter dailyDetailAdapter2 = this.taskAdapter;
                            if (dailyDetailAdapter2 != null) {
                                recyclerView3.setAdapter(dailyDetailAdapter2);
                                RecyclerView recyclerView4 = this.taskList;
                                if (recyclerView4 != null) {
                                    recyclerView4.addOnScrollListener(new DailyScrollListener(this));
                                    if (!FeatureFlags.useStaggeredGrid) {
                                        // Called with its result unused, which forces the task
                                        // view model to exist before the placeholders are set.
                                        getTaskViewModel();
                                        // Placeholder briefs dated today
                                        ArrayList arrayList = new ArrayList();
                                        // Formatted with the device's default locale and time
                                        // zone.
                                        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                        arrayList.add(new PaintingTaskBrief("invalid_id", null, null, null, null, null, null, null, null, null, 0, format, 0,
                                                0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0L, 0, null, 0, null,
                                                null, null, null, null, null, null, null, null, null, 0L, null, null, null, -2050, 65535, null));
                                        // The second placeholder differs from the others only in
                                        // its empty id.
                                        arrayList.add(new PaintingTaskBrief("", null, null, null, null, null, null, null, null, null, 0, format, 0,
                                                0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0L, 0, null, 0, null,
                                                null, null, null, null, null, null, null, null, null, 0L, null, null, null, -2050, 65535, null));
                                        // Ten more placeholders follow, making twelve in all.
                                        for (int index = 0; index < 10; index++) {
                                            arrayList.add(new PaintingTaskBrief("invalid_id", null, null, null, null, null, null, null, null, null, 0, format, 0,
                                                    0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0L, 0, null, 0, null,
                                                    null, null, null, null, null, null, null, null, null, 0L, null, null, null, -2050, 65535, null));
                                        }
                                        PagingAdapterBase pagingAdapterBase = this.taskAdapter;
                                        if (pagingAdapterBase != null) {
                                            pagingAdapterBase.setItems(arrayList);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                                            throw null;
                                        }
                                    }
                                    ((MutableLiveData) getTaskViewModel().dailyTasks.getValue()).observe(getViewLifecycleOwner(), new LiveDataObserver(11, new TaskListCallback((BaseFragment) this, (Activity) activity, i, 1)));
                                    // findViewById returns null when refresh_layout is missing, so
                                    // the listener is set only when the view is found.
                                    this.refreshLayout = view.findViewById(R.id.refresh_layout);
                                    SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
                                    if (swipeRefreshLayout != null) {
                                        swipeRefreshLayout.setOnRefreshListener(new CallbackAdapter(this, 4));
                                    }
                                    this.adLoadingView = view.findViewById(R.id.loading_ad);
                                    boolean prefsInitialized = PrefsHelper.initialized;
                                    // Both preference flags are written on every view creation,
                                    // not only the first one.
                                    PrefsHelper.putBoolean(activity, "prefAlreadyShowDailyPage", true);
                                    boolean guideFlagEnabled = FeatureFlags.enabled;
                                    PrefsHelper.putBoolean(activity, "prefAlreadyShowDailyGuide", true);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
            throw null;
        }
    }

    // Reports the launch to SafeDK's ad-click detection before starting the activity.
    public static void startActivityWithSafeDk(Fragment fragment, Intent intent, Bundle options) {
        // Logs the intercepted call signature before the intent is checked.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V");
        // A null intent is dropped here instead of reaching Fragment.startActivity.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent, options);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception passes through unchanged.
        // The declared RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
