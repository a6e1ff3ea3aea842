/*
 * Shows one theme's painting tasks as a scrollable grid, with the theme's title, description,
 * duration and up to two reward slots. onCreate reads the theme id from the launching intent,
 * binds the views, builds the task adapter and list, and subscribes observers to several view
 * models; their later data drives showLoading, showContent and showEmptyState, which switch
 * between spinner, list and empty view, and bindRewards, which fills the reward slots. A tapped
 * task goes through onTaskClicked, which skips ids in processingTaskIds and otherwise opens the
 * painting screen and records lastTaskId. onResume may refresh the module and reloads the
 * unlocked-task list on a background thread.
 */
package com.norsalix.art.activity;

import com.ixvonix.lib.ContextUtils;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.ixvonix.lib.ActivityUtils;
import com.ixvonix.lib.AppComponentHolder;
import com.ixvonix.lib.ExecuteStateRepository;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.AdTicketViewModelFactory;
import com.ixvonix.lib.AnalyticsHolder;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.ResultObserver;
import com.ixvonix.lib.ClickDispatcher2;
import com.ixvonix.lib.Logger2;
import com.ixvonix.lib.ActionRouter;
import com.ixvonix.lib.DispatchingObserver;
import com.ixvonix.lib.EventTracker;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.ModuleTaskSource;
import com.ixvonix.lib.ConfigHolder;
import com.ixvonix.lib.PaintingCache;
import com.ixvonix.lib.ModuleViewModel;
import com.ixvonix.lib.ModuleViewModelFactory;
import com.ixvonix.lib.PaintingTaskAdapter;
import com.ixvonix.lib.PrefsHelper;
import com.ixvonix.lib.StringUtils;
import com.ixvonix.lib.RefreshEventViewModel;
import com.ixvonix.lib.DispatchAdapter;
import com.ixvonix.lib.RewardIconTarget;
import com.ixvonix.lib.ScreenEventViewModel;
import com.ixvonix.lib.SharedStateViewModel;
import com.ixvonix.lib.TaskClickListener;
import com.ixvonix.lib.TaskScrollListener;
import com.ixvonix.lib.ThemeDetailObserver;
import com.ixvonix.lib.ThemeViewModel;
import com.ixvonix.lib.ThemeViewModelFactory;
import com.ixvonix.lib.ThemeListViewModel;
import com.ixvonix.lib.ThemeListViewModelFactory;
import com.ixvonix.lib.UserStateViewModel;
import com.ixvonix.lib.UserStateViewModelFactory;
import com.ixvonix.lib.ViewIds;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ThemeReward;
import com.norsalix.art.view.ItemClickCollectView;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

/**
 * View fields are assigned in onCreate after setContentView, and each method reads them through a
 * null check that throws an uninitialized-property exception. None of those methods may run before
 * onCreate has bound the view it touches, and a layout missing one of the looked-up ids makes the
 * first read of that field throw.
 */
public final class ThemeDetailActivity extends BaseActivity {
    public static final int DEFAULT_INDEX;
    public AppCompatTextView tvDuration;
    public AppCompatImageView ivDuration;
    public RecyclerView rvTaskList;
    public AppCompatImageView ivBanner;
    public AppCompatImageView ivGift;
    public AppCompatTextView tvReward;
    public ConstraintLayout clReward1;
    public AppCompatImageView ivReward1;
    public AppCompatTextView tvReward1;
    public ConstraintLayout clReward2;
    public AppCompatImageView ivReward2;
    public AppCompatTextView tvReward2;
    /**
     * The spinner is made visible by showLoading when no pull-to-refresh is in progress, and
     * showContent and showEmptyState hide it.
     */
    public ProgressBar loadingView;
    /**
     * In this class it is made visible only by showEmptyState; showLoading and showContent hide
     * it.
     */
    public View emptyView;
    /**
     * Built in onCreate with the theme id and taskActionListener. refreshVisibleTasks reaches the
     * adapter through rvTaskList.getAdapter() rather than this field, so it works only while that
     * adapter is attached.
     */
    public PaintingTaskAdapter paintingTaskAdapter;
    public ItemClickCollectView collectAnimation;
    public ViewGroup longClickContainer;
    /**
     * Id of the task that onTaskClicked last launched; it is written right after the launch call.
     */
    public String lastTaskId;
    /**
     * Created in onCreate by ModuleViewModelFactory with the theme id. refreshModule and
     * onTaskClicked read it, and both throw if they are called before onCreate sets it.
     */
    public ModuleViewModel model;
    public AdTicketViewModel adTicketViewModel;
    public SharedStateViewModel stateViewModel;
    /**
     * When true, onResume calls refreshModule before it starts reloading the unlocked-task list.
     */
    public boolean shouldRefreshOnResume;
    public boolean pendingLoad;
    public boolean hasLoadedAd;
    public boolean rewardRequested;
    /**
     * While true, showLoading leaves the spinner as it is; showContent and showEmptyState set it
     * back to false when a load ends.
     */
    public boolean isRefreshing;
    /**
     * Pull-to-refresh wrapper. showEmptyState enables it so an empty page can be pulled to reload,
     * showContent disables it, and both stop its indicator.
     */
    public SwipeRefreshLayout swipeLayout;
    public ViewGroup containerLayout;
    public View notHighlightArea;
    public View notHighlightAreaBody;
    public AppCompatTextView tvTitle;
    public AppCompatTextView tvDescription;
    /**
     * onTaskClicked ignores taps on any id in this set, and logs a message only when debug logging
     * is on. The LinkedHashSet keeps the ids in insertion order.
     */
    public final LinkedHashSet processingTaskIds = new LinkedHashSet<>();
    public List tasks = new ArrayList<>();
    public final ArrayList cachedTasks = new ArrayList<>();
    public List themeRewards = EmptyList.INSTANCE;
    /**
     * Handed to the adapter in onCreate as its click listener, before the adapter is attached to
     * the list.
     */
    public final TaskClickListener taskActionListener = new TaskClickListener(this);
    /** Purchase state; a Halloween task opens without checks once it reports a subscription. */
    public BillingViewModel mBillingViewModel;
    /** Tasks unlocked with diamonds; a diamond-priced task opens only if listed here. */
    public List unlockTaskInfos = EmptyList.INSTANCE;
    public boolean isUnlocking;

    static {
        DEFAULT_INDEX = 0;
        boolean enabled = FeatureFlags.enabled;
    }

    /**
     * Tells the attached PaintingTaskAdapter which item positions are on screen. A staggered grid
     * supplies the first span's first visible position and the last span's last visible one. A
     * GridLayoutManager supplies its completely visible positions, and any other manager yields no
     * range. The adapter is updated only when both ends are known and the attached adapter is a
     * PaintingTaskAdapter.
     */
    public static final void refreshVisibleTasks(ThemeDetailActivity activity) {
        RecyclerView view = activity.rvTaskList;
        PaintingTaskAdapter adapter = null;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        int firstVisible;
        int lastVisible;
        // Example with two spans: first positions [0, 1] and last positions [6, 7] give the range
        // 0 to 7. An empty array makes firstOrNull or lastOrNull return null, which becomes -1 and
        // stops the update.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            Integer first = ArraysKt.firstOrNull(manager.findFirstVisibleItemPositions(null));
            if (first != null) {
                firstVisible = first;
            } else {
                firstVisible = -1;
            }
            Integer last = ArraysKt.lastOrNull(manager.findLastVisibleItemPositions(null));
            if (last != null) {
                lastVisible = last;
            } else {
                lastVisible = -1;
            }
        } else if (layoutManager instanceof GridLayoutManager) {
            LinearLayoutManager manager = (GridLayoutManager) layoutManager;
            firstVisible = manager.findFirstCompletelyVisibleItemPosition();
            lastVisible = manager.findLastCompletelyVisibleItemPosition();
        } else {
            lastVisible = -1;
            firstVisible = -1;
        }
        // If either end is unknown the adapter is not called, so it keeps whatever range it had
        // before.
        if (firstVisible != -1 && lastVisible != -1) {
            RecyclerView view1 = activity.rvTaskList;
            if (view1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                throw null;
            }
            RecyclerView.Adapter currentAdapter = view1.getAdapter();
            if (currentAdapter instanceof PaintingTaskAdapter) {
                adapter = (PaintingTaskAdapter) currentAdapter;
            }
            if (adapter != null) {
                adapter.updateVisibleRange(firstVisible, lastVisible);
            }
        }
    }

    /**
     * Opens the painting screen for a tapped task unless its id is in processingTaskIds. The
     * module view model is told about the task first. An intent from
     * EventTracker.createTaskIntent, with the source tag theme_detail and the theme id (an empty
     * string when the extra is missing), is then started through startActivitySafely, and
     * lastTaskId is set to the task id. Throws when the task is null or model is not set yet.
     */
    public static void onTaskClicked(ThemeDetailActivity activity, PaintingTaskBrief brief) {
        activity.getClass();
        Intrinsics.checkNotNullParameter(brief, "task");
        String id = brief.getId();
        // A repeated tap on a task that is still being processed is dropped here; the message is
        // logged only when Logger2.isDebug returns true.
        if (activity.processingTaskIds.contains(id)) {
            String s = StringUtils.concat("Task ", id, " is in processing.", "msg");
            if ((Boolean) Logger2.isDebug.invoke()) {
                Log.d("ThemeDetailActivity", s);
            }
        } else {
            ModuleViewModel viewModel = activity.model;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            ModuleViewModel.dispatchTaskEvent(viewModel, brief.getId());
            int mode = PaintingTaskActivity.DEFAULT_MODE;
            String s = activity.getThemeId();
            // If createTaskIntent returns null, startActivitySafely starts nothing, and lastTaskId
            // is still updated below.
            startActivitySafely(activity,
                    EventTracker.createTaskIntent(activity, brief, "theme_detail", s == null ? "" : s, null, null, null, null, null, 1008));
            activity.lastTaskId = id;
        }
    }

    /**
     * Returns the theme id passed in the launching intent under extra_theme_id. When the extra is
     * absent it returns null, which makes onCreate finish the activity; an empty string is let
     * through.
     */
    public final String getThemeId() {
        return getIntent().getStringExtra("extra_theme_id");
    }

    /**
     * Asks the data layer to reload this page's tasks, keyed by the model's moduleKey. A non-empty
     * theme id goes through PaintingCache.refreshTaskList. A null or empty id instead looks up the
     * ModuleTaskSource registered in ConfigHolder.colorMap under that key and forces a refresh,
     * and does nothing when no source is registered.
     */
    public final void refreshModule() {
        String s = getThemeId();
        ModuleViewModel viewModel = model;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        boolean empty = TextUtils.isEmpty(s);
        String moduleKey = viewModel.moduleKey;
        if (!empty) {
            PaintingCache repository = ConfigHolder.lruCache;
            PaintingCache.refreshTaskList(moduleKey);
        } else {
            PaintingCache repository = ConfigHolder.lruCache;
            Intrinsics.checkNotNullParameter(moduleKey, "moduleKey");
            ModuleTaskSource loadTask = (ModuleTaskSource) ConfigHolder.colorMap.get(moduleKey);
            if (loadTask != null) {
                loadTask.refresh(true);
            }
        }
    }

    /**
     * Switches to the empty state: list and spinner gone, empty view shown, the pull indicator
     * stopped but pull-to-refresh left enabled so the user can pull again, and isRefreshing
     * cleared.
     */
    public final void showEmptyState() {
        View view = rvTaskList;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE, the two values these state methods use throughout.
        view.setVisibility(8);
        View view1 = loadingView;
        if (view1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
        view1.setVisibility(8);
        View view2 = emptyView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
            throw null;
        }
        view2.setVisibility(0);
        SwipeRefreshLayout swipeLayout = this.swipeLayout;
        if (swipeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
            throw null;
        }
        swipeLayout.setRefreshing(false);
        SwipeRefreshLayout swipeLayout1 = this.swipeLayout;
        if (swipeLayout1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
            throw null;
        }
        swipeLayout1.setEnabled(true);
        isRefreshing = false;
    }

    /**
     * Returns at once when the intent has no theme id. Otherwise the steps run in order: views are
     * looked up and styled, and the list gets its layout manager, adapter, item decoration and
     * scroll listener. The view models are then created and observed with this activity as
     * lifecycle owner, so their callbacks stop when it is destroyed, and last the page-shown
     * analytics event is logged.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String s = getThemeId();
        // The return skips every view lookup, so the view fields stay null for this instance and
        // any method that reads them would throw.
        if (s == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_theme_datail);
        containerLayout = (ViewGroup) findViewById(R.id.cl_container);
        longClickContainer = (ViewGroup) findViewById(R.id.long_click_container);
        notHighlightArea = findViewById(R.id.not_highlight_area);
        notHighlightAreaBody = findViewById(R.id.not_highlight_area_body);
        this.tvTitle = (AppCompatTextView) findViewById(R.id.tv_title);
        this.tvDescription = (AppCompatTextView) findViewById(R.id.tv_description);
        tvDuration = (AppCompatTextView) findViewById(R.id.tv_duration);
        ivDuration = (AppCompatImageView) findViewById(R.id.iv_duration);
        ivBanner = (AppCompatImageView) findViewById(R.id.iv_banner);
        ivGift = (AppCompatImageView) findViewById(R.id.iv_gift);
        tvReward = (AppCompatTextView) findViewById(R.id.tv_reward);
        clReward1 = (ConstraintLayout) findViewById(R.id.cl_reward_1);
        ivReward1 = (AppCompatImageView) findViewById(R.id.iv_reward_1);
        tvReward1 = (AppCompatTextView) findViewById(R.id.tv_reward_count_1);
        clReward2 = (ConstraintLayout) findViewById(R.id.cl_reward_2);
        ivReward2 = (AppCompatImageView) findViewById(R.id.iv_reward_2);
        tvReward2 = (AppCompatTextView) findViewById(R.id.tv_reward_count_2);
        // Applies fixed colors to the title, description and duration text, and the _light
        // variants of the clock icon, reward backgrounds and reward text colors.
        TextView tvTitle = this.tvTitle;
        if (tvTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            throw null;
        }
        tvTitle.setTextColor(-16777216);
        TextView tvDescription = this.tvDescription;
        if (tvDescription == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvDescription");
            throw null;
        }
        tvDescription.setTextColor(Color.parseColor("#99000000"));
        TextView view = tvDuration;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvDuration");
            throw null;
        }
        view.setTextColor(-16777216);
        AppCompatImageView view1 = ivDuration;
        if (view1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivDuration");
            throw null;
        }
        view1.setImageResource(R.drawable.ic_theme_clock_light);
        View view2 = clReward1;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clReward1");
            throw null;
        }
        view2.setBackgroundResource(R.drawable.bg_theme_reward_light);
        View view3 = clReward2;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clReward2");
            throw null;
        }
        view3.setBackgroundResource(R.drawable.bg_theme_reward_light);
        TextView view4 = tvReward1;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvReward1");
            throw null;
        }
        view4.setTextColor(getColorStateList(R.color.theme_reward_test_color_light));
        TextView view5 = tvReward2;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvReward2");
            throw null;
        }
        view5.setTextColor(getColorStateList(R.color.theme_reward_test_color_light));
        rvTaskList = (RecyclerView) findViewById(R.id.task_list);
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        String s1 = getThemeId();
        // The adapter gets the application context plus this activity and the theme id. The layout
        // manager and item decoration below are both produced by this adapter, so the grid's shape
        // and spacing follow it.
        PaintingTaskAdapter adapter = new PaintingTaskAdapter(applicationContext, false, true, true, true, true, 0, false, 0, this, false, s1, false, 8192);
        paintingTaskAdapter = adapter;
        // The listener is set before the adapter is attached, so items bound in the first layout
        // pass already route taps to taskActionListener.
        adapter.taskClickListener = taskActionListener;
        RecyclerView.LayoutManager manager = adapter.createLayoutManager(adapter);
        RecyclerView view6 = rvTaskList;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        view6.setLayoutManager(manager);
        RecyclerView view7 = rvTaskList;
        if (view7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        PaintingTaskAdapter adapter1 = paintingTaskAdapter;
        if (adapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
            throw null;
        }
        view7.setAdapter(adapter1);
        RecyclerView view8 = rvTaskList;
        if (view8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        PaintingTaskAdapter adapter2 = paintingTaskAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
            throw null;
        }
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        view8.addItemDecoration(adapter2.createItemDecoration(resources));
        RecyclerView view9 = rvTaskList;
        if (view9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        view9.addOnScrollListener(new TaskScrollListener(this));
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        // The module view model is keyed by the theme id through its factory. After a
        // configuration change, onCreate gets the same instance back from the activity's
        // ViewModelStore.
        ModuleViewModelFactory moduleFactory = new ModuleViewModelFactory(application, s, 1);
        ViewModelStore viewModelStore = getViewModelStore();
        model = (ModuleViewModel) new ViewModelProvider(viewModelStore, moduleFactory).get(ModuleViewModel.class);
        // The id decides which stream is observed. A non-empty id watches secondaryLazy's live
        // data through a DispatchingObserver that carries the id; an empty id watches primaryLazy
        // through ThemeDetailObserver with index 0.
        if (!TextUtils.isEmpty(s)) {
            ModuleViewModel moduleViewModel = model;
            if (moduleViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            ((MutableLiveData) moduleViewModel.secondaryLazy.getValue()).observe(this, new DispatchingObserver(8, this, s));
        } else {
            ModuleViewModel moduleViewModel = model;
            if (moduleViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            ((MutableLiveData) moduleViewModel.primaryLazy.getValue()).observe(this, new ThemeDetailObserver(this, 0));
        }
        Application application1 = getApplication();
        Intrinsics.checkNotNullExpressionValue(application1, "getApplication(...)");
        // ThemeDetailObserver is registered again with indices 1 to 4 for the user state, screen
        // events, shared state and refresh event streams below.
        UserStateViewModelFactory userStateFactory = new UserStateViewModelFactory(application1);
        ViewModelStore viewModelStore1 = getViewModelStore();
        ((UserStateViewModel) new ViewModelProvider(viewModelStore1, userStateFactory).get(UserStateViewModel.class)).getUserState().observe(this, new ThemeDetailObserver(this, 1));
        Application application2 = getApplication();
        Intrinsics.checkNotNullExpressionValue(application2, "getApplication(...)");
        ThemeListViewModelFactory themeListFactory = new ThemeListViewModelFactory(application2);
        ThemeListViewModel themeListViewModel = (ThemeListViewModel) new ViewModelProvider(this, themeListFactory).get(ThemeListViewModel.class);
        Application application3 = getApplication();
        Intrinsics.checkNotNullExpressionValue(application3, "getApplication(...)");
        AdTicketViewModelFactory adTicketFactory = new AdTicketViewModelFactory(application3);
        adTicketViewModel = (AdTicketViewModel) new ViewModelProvider(this, adTicketFactory).get(AdTicketViewModel.class);
        // Used for purchase checks. Unlike the factory-built view models above, it is created with
        // the default factory.
        mBillingViewModel = (BillingViewModel) new ViewModelProvider(this).get(BillingViewModel.class);
        ((ScreenEventViewModel) new ViewModelProvider(this).get(ScreenEventViewModel.class)).events.observe(this, new ThemeDetailObserver(this, 2));
        // Back taps go to ClickDispatcher2 with index 4; a layout without iv_back makes this check
        // throw.
        View view10 = (AppCompatImageView) findViewById(R.id.iv_back);
        if (view10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivBack");
            throw null;
        }
        view10.setOnClickListener(new ClickDispatcher2(this, 4));
        loadingView = (ProgressBar) findViewById(R.id.loading);
        emptyView = findViewById(R.id.empty);
        LoadingView view11 = (LoadingView) findViewById(R.id.loading_ad);
        collectAnimation = (ItemClickCollectView) findViewById(R.id.collect_view);
        SwipeRefreshLayout layout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        this.swipeLayout = layout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
            throw null;
        }
        // A pull on swipeLayout calls DispatchAdapter with index 5, and the indicator is drawn in
        // the app's accent color.
        layout.setOnRefreshListener(new DispatchAdapter(this, 5));
        SwipeRefreshLayout swipeLayout = this.swipeLayout;
        if (swipeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
            throw null;
        }
        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        // Theme detail results from ThemeViewModel, which is created with the theme id, reach this
        // ActionRouter with index 22 through a ResultObserver with index 6.
        ActionRouter callback = new ActionRouter(this, 22);
        String s2 = getThemeId();
        if (s2 != null) {
            Application application4 = getApplication();
            Intrinsics.checkNotNullExpressionValue(application4, "getApplication(...)");
            ThemeViewModelFactory detailFactory = new ThemeViewModelFactory(application4, s2);
            ThemeViewModel detailViewModel = (ThemeViewModel) new ViewModelProvider(this, detailFactory).get(ThemeViewModel.class);
            ResultObserver callbackObserver = new ResultObserver(callback, 6);
            detailViewModel.themeDetail.observe(this, callbackObserver);
        }
        // The shared state view model is kept in stateViewModel as well as observed here.
        SharedStateViewModel sharedState = stateViewModel = (SharedStateViewModel) new ViewModelProvider(this).get(SharedStateViewModel.class);
        ThemeDetailObserver stateObserver = new ThemeDetailObserver(this, 3);
        sharedState.state.observe(this, stateObserver);
        ((MutableLiveData) ((RefreshEventViewModel) new ViewModelProvider(this).get(RefreshEventViewModel.class)).refreshEvent.getValue()).observe(this, new ThemeDetailObserver(this, 4));
        // Logs Theme_DetailPage_show with the theme id under themeKey, or an empty string when the
        // id is missing.
        EventTracker tracker = AnalyticsHolder.tracker;
        Bundle bundle1 = new Bundle();
        String s3 = getThemeId();
        bundle1.putString("themeKey", s3 == null ? "" : s3);
        EventTracker.logEvent(bundle1, "Theme_DetailPage_show");
    }

    /**
     * Runs on every return to the screen. It reapplies the system UI flags, then refreshes the
     * module if shouldRefreshOnResume is set, then starts the unlocked-task reload, which finishes
     * after this method returns.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // immersive full-screen flags on top of the current UI visibility
        int i = getWindow().getDecorView().getSystemUiVisibility() | 0x1506;
        getWindow().getDecorView().setSystemUiVisibility(i);
        if (shouldRefreshOnResume) {
            refreshModule();
        }
        // The unlocked paintings (unlock_task_info), read off the main thread: a diamond-priced
        // painting opens only when listed there.
        ExecuteStateRepository.post(() -> {
            // getAll returns the stored rows. Until this finishes, unlockTaskInfos keeps its
            // previous value, which on first open is the empty list.
            List infos = AppComponentHolder.instance.getDatabase().unlockTaskDao().getAll();
            // The field is replaced on the UI thread, so main-thread code sees either the old list
            // reference or the new one.
            runOnUiThread(() -> unlockTaskInfos = infos);
        });
    }

    /**
     * Shows the list area and hides the empty view while a load runs. The spinner is made visible
     * only when isRefreshing is false, because a pull-to-refresh already shows the swipe
     * indicator. The swipe layout's state is not changed here.
     */
    public final void showLoading() {
        View view = rvTaskList;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        view.setVisibility(0);
        View view1 = emptyView;
        if (view1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
            throw null;
        }
        view1.setVisibility(8);
        if (!isRefreshing) {
            View view2 = loadingView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                throw null;
            }
            view2.setVisibility(0);
        }
    }

    /**
     * Shows loaded tasks: list visible, spinner and empty view gone, pull indicator stopped and
     * pull-to-refresh disabled, then isRefreshing cleared. Once tasks are showing, the list cannot
     * be pulled until showEmptyState enables it again.
     */
    public final void showContent() {
        View view = rvTaskList;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        view.setVisibility(0);
        View view1 = loadingView;
        if (view1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
        view1.setVisibility(8);
        View view2 = emptyView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
            throw null;
        }
        view2.setVisibility(8);
        SwipeRefreshLayout swipeLayout = this.swipeLayout;
        if (swipeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
            throw null;
        }
        swipeLayout.setRefreshing(false);
        SwipeRefreshLayout swipeLayout1 = this.swipeLayout;
        if (swipeLayout1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
            throw null;
        }
        swipeLayout1.setEnabled(false);
        isRefreshing = false;
    }

    /**
     * Fills the reward area from the theme's reward list. Only the first two entries are shown, in
     * slots 1 and 2. unlocked decides each slot's enabled state and whether slot 2 shows its real
     * reward. After the views are set, an unlocked theme whose id is not yet in the
     * prefThemeRewardIdSet preference opens ThemeRewardActivity.
     */
    public final void bindRewards(List list, boolean unlocked) {
        // With no rewards, the gift icon, its label and both slots are hidden.
        if (list.isEmpty()) {
            View view = ivGift;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivGift");
                throw null;
            }
            view.setVisibility(8);
            View view1 = tvReward;
            if (view1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvReward");
                throw null;
            }
            view1.setVisibility(8);
            View view2 = clReward1;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clReward1");
                throw null;
            }
            view2.setVisibility(8);
            View view3 = clReward2;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clReward2");
                throw null;
            }
            view3.setVisibility(8);
        } else {
            View view = ivGift;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivGift");
                throw null;
            }
            int i = 0;
            view.setVisibility(0);
            View view1 = tvReward;
            if (view1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvReward");
                throw null;
            }
            view1.setVisibility(0);
            // Slot 1 is shown whether or not the theme is unlocked; only its enabled state depends
            // on unlocked. With a single reward, this method does not touch slot 2's visibility.
            ThemeReward reward = (ThemeReward) CollectionsKt.getOrNull(list, 0);
            if (reward != null) {
                View view2 = clReward1;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clReward1");
                    throw null;
                }
                view2.setVisibility(0);
                // Type 2 takes its icon from the active card event's top gather icon, loaded
                // through Glide. With no active event, no icon URL or an invalid context, the icon
                // view keeps its previous image. RewardIconTarget receives unlocked along with the
                // view.
                if (reward.getRewardType() == 2) {
                    CardEventInfo activateEvent = CardEventInfo.Companion.getActivateEvent();
                    if (activateEvent != null) {
                        String topGatherPropsIcon = activateEvent.getTopGatherPropsIcon();
                        if (topGatherPropsIcon != null) {
                            AppCompatImageView view3 = ivReward1;
                            if (view3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ivReward1");
                                throw null;
                            }
                            if (ContextUtils.isContextValid(this)) {
                                Glide.with(this).asBitmap().load(topGatherPropsIcon).into(new RewardIconTarget(unlocked, view3));
                            }
                        }
                    }
                } else {
                    AppCompatImageView view3 = ivReward1;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivReward1");
                        throw null;
                    }
                    int rewardType = reward.getRewardType();
                    // Type 0 gives the hint icon, type 1 the ad ticket icon, and any other type
                    // resource id 0. For example, type 1 yields ic_ad_ticket_select.
                    view3.setImageResource(rewardType != 0 ? rewardType != 1 ? 0 : R.drawable.ic_ad_ticket_select
                            : R.drawable.ic_hint_select);
                }
                int rewardCount = reward.getRewardCount();
                TextView view3 = tvReward1;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvReward1");
                    throw null;
                }
                // The count fills the multiply_n format string; a count of 3 is passed as the
                // integer 3.
                view3.setText(getString(R.string.multiply_n, Integer.valueOf(rewardCount)));
                View view4 = clReward1;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clReward1");
                    throw null;
                }
                // The container, icon and count text all take unlocked as their enabled state, so
                // the state-dependent reward text color list follows it.
                view4.setEnabled(unlocked);
                View view5 = ivReward1;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivReward1");
                    throw null;
                }
                view5.setEnabled(unlocked);
                View view6 = tvReward1;
                if (view6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvReward1");
                    throw null;
                }
                view6.setEnabled(unlocked);
            }
            // Slot 2 holds the second entry. While the theme is locked, it shows a gift icon and
            // the multiply_unknown text instead of the real icon and count.
            ThemeReward reward1 = (ThemeReward) CollectionsKt.getOrNull(list, 1);
            if (reward1 != null) {
                View view2 = clReward2;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clReward2");
                    throw null;
                }
                view2.setVisibility(0);
                if (!unlocked) {
                    AppCompatImageView view3 = ivReward2;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivReward2");
                        throw null;
                    }
                    view3.setImageResource(R.drawable.ic_theme_reward_gift);
                } else if (reward1.getRewardType() == 2) {
                    CardEventInfo activateEvent = CardEventInfo.Companion.getActivateEvent();
                    if (activateEvent != null) {
                        String topGatherPropsIcon = activateEvent.getTopGatherPropsIcon();
                        if (topGatherPropsIcon != null) {
                            AppCompatImageView view3 = ivReward2;
                            if (view3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ivReward2");
                                throw null;
                            }
                            // This is the same Glide path as slot 1, but it is reached only when
                            // the theme is unlocked.
                            if (ContextUtils.isContextValid(this)) {
                                Glide.with(this).asBitmap().load(topGatherPropsIcon).into(new RewardIconTarget(unlocked, view3));
                            }
                        }
                    }
                } else {
                    AppCompatImageView view3 = ivReward2;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivReward2");
                        throw null;
                    }
                    int rewardType = reward1.getRewardType();
                    // This is the same mapping as slot 1, written with i, which starts at 0, so a
                    // type other than 0 or 1 again sets resource 0.
                    if (rewardType != 0) {
                        if (rewardType == 1) {
                            i = R.drawable.ic_ad_ticket_select;
                        }
                    } else {
                        i = R.drawable.ic_hint_select;
                    }
                    view3.setImageResource(i);
                }
                int rewardCount = reward1.getRewardCount();
                TextView view3 = tvReward2;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvReward2");
                    throw null;
                }
                view3.setText(unlocked ? getString(R.string.multiply_n, Integer.valueOf(rewardCount))
                        : getString(R.string.multiply_unknown));
                View view4 = clReward2;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clReward2");
                    throw null;
                }
                view4.setEnabled(unlocked);
                View view5 = ivReward2;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivReward2");
                    throw null;
                }
                view5.setEnabled(unlocked);
                View view6 = tvReward2;
                if (view6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvReward2");
                    throw null;
                }
                view6.setEnabled(unlocked);
            }
        }
        // The reward screen check runs even when the list is empty, but only for an unlocked theme
        // with a non-null id.
        if (unlocked) {
            boolean initialized = PrefsHelper.initialized;
            // The stored set of theme ids is read here; this method only reads it and does not add
            // the current id.
            HashSet set = PrefsHelper.getStringSet(this, "prefThemeRewardIdSet");
            String s = getThemeId();
            // show the reward screen once per theme
            if (s != null && !set.contains(s)) {
                Intent intent = new Intent(this, ThemeRewardActivity.class);
                intent.putExtra("extra_theme_id", s);
                startActivitySafely(this, intent);
            }
        }
    }

    /**
     * Starts an activity from any context and does nothing for a null intent. The debug line is
     * logged through the imported Logger before the null check, so it is written for null intents
     * too. Exceptions from startActivity, such as ActivityNotFoundException, are not caught here.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /** Set once the empty list has been refreshed by itself, so it happens at most once. */
    public boolean autoRefreshed;
    /** The latest load's info, as its result gave it. */
    public Object loadInfo;
}
