/*
 * Shows one painting module as a grid of task cards and lets the user open or unlock tasks. The
 * layout, adapter and column count are chosen from the launching intent's module type. onCreate
 * reads the extras, binds views and wires several view models; their LiveData observers, the
 * adapter listener and the click listeners receive this activity and use its public methods and
 * fields. Lock state lives in lockedTaskPrices and unlockedTasks, which updatePriceDisplay reduces
 * to the prices on the buy panels, and in subscribed, which picks the panel that shows. Unlocking
 * goes through a reward ad: when none is ready, a countdown stored in unlockTimer waits for one
 * behind a loading overlay, and onDestroy cancels it.
 */
package com.norsalix.art.activity;

import com.ixvonix.lib.DeviceUtils;
import com.ixvonix.lib.ContextUtils;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixvonix.lib.AchieveFragment;
import com.ixvonix.lib.AdIdDefaults;
import com.ixvonix.lib.AdLoaderHolder;
import com.ixvonix.lib.AdMobUnlockTimer;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.ActivityUtils;
import com.ixvonix.lib.AppViewModelFactory;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.BooleanHolder;
import com.ixvonix.lib.ClickDispatcher;
import com.ixvonix.lib.ConfigHolder;
import com.ixvonix.lib.ConfigListener;
import kotlin.collections.CollectionsKt;
import com.ixvonix.lib.CoroutineUtils;
import com.ixvonix.lib.DailyTaskAdapter;
import com.ixvonix.lib.DiamondViewModel;
import com.ixvonix.lib.DiamondViewModelFactory;
import com.ixvonix.lib.DispatchingObserver;
import com.ixvonix.lib.DrawableResourceIds;
import com.ixvonix.lib.EventTracker;
import com.ixvonix.lib.FixedStateConfig;
import com.ixvonix.lib.GridSpacingDecoration;
import com.ixvonix.lib.GridSpanLookup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import com.ixvonix.lib.LockStateViewModel;
import com.ixvonix.lib.Logger2;
import com.ixvonix.lib.LogFormat;
import com.ixvonix.lib.MraidListenerAdapter;
import com.ixvonix.lib.ModuleClickListener;
import com.ixvonix.lib.ModuleDetailObserver;
import com.ixvonix.lib.ModuleTaskSource;
import com.ixvonix.lib.ModuleViewModel;
import com.ixvonix.lib.ModuleViewModelFactory;
import com.ixvonix.lib.PagingAdapterBase;
import com.ixvonix.lib.PaintingCache;
import com.ixvonix.lib.PremiumState;
import com.ixvonix.lib.RewardAdProvider;
import com.ixvonix.lib.RewardUnlockCallback;
import com.ixvonix.lib.SubscribeViewModel;
import com.ixvonix.lib.SubscribeViewModelFactory;
import com.ixvonix.lib.TaskAdapterListener;
import com.ixvonix.lib.TaskListScrollListener;
import com.ixvonix.lib.UnlockCountdownTimer;
import com.ixvonix.lib.ActivityStateViewModel;
import com.ixvonix.lib.ViewIds;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemClickCollectView;
import com.norsalix.art.view.LoadingView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import com.norsalix.art.coloring.color.number.paint.animal.R;

/**
 * Fields are public, and many helpers get this activity in their constructors, so the state below
 * can be read and changed from outside this class. onCreate must run before the other instance
 * methods, because most of them read views or view models it assigns and throw if those are still
 * null.
 */
public final class ModuleDetailActivity extends BaseActivity {

    /**
     * Single ad location passed to AdIdDefaults.showRewardAd when unlockByAdMob shows a reward ad
     * to unlock a task.
     */
    public static final List unlockAdLocations = CollectionsKt.listOf("ad_location_unlock");
    /**
     * View references below are assigned in onCreate from whichever of the three layouts was
     * inflated. Views that exist only in some layouts are null-checked where they are used. The
     * others throw through Intrinsics when missing.
     */
    public ViewGroup rootContainer;
    public ViewGroup longClickContainer;
    public ConstraintLayout diamondAddContainer;
    public ConstraintLayout buyNonSubscribeContainer;
    public View emptyView;
    public ProgressBar loadingView;
    public LoadingView loadingAdView;
    public SwipeRefreshLayout swipeLayout;
    public View notHighlightArea;
    public View notHighlightAreaBody;
    public AppCompatTextView tvDate;
    public ConstraintLayout buySubscribeContainer;
    public ConstraintLayout clBuyNonSubscribeGetPremium;
    public ConstraintLayout clBuyNonSubscribeBuy;
    public AppCompatTextView tvSubscribePrice;
    public AppCompatTextView tvNonSubscribePrice;
    public AppCompatTextView tvSubscribeOriginalPrice;
    public AppCompatTextView tvNonSubscribePremiumPrice;
    public View titleDivider;
    public AppCompatImageView designerImage;
    public AppCompatTextView designerName;
    public AppCompatTextView designerInfo;
    public ConstraintLayout followButton;
    /**
     * Either a DailyTaskAdapter (module type 4) or a FixedStateConfig. Its listener is
     * adapterListener.
     */
    public PagingAdapterBase taskAdapter;
    /**
     * Taken from this activity's ViewModelStore with a factory built from the module id and type.
     * refreshModule reads its moduleKey, and openTask sends task events to it.
     */
    public ModuleViewModel model;
    public RecyclerView taskList;
    public BillingViewModel billingViewModel;
    public DiamondViewModel diamondViewModel;
    /**
     * Holds the ad-ticket count that canUseAdTicket reads. It is null until onCreate assigns it.
     */
    public AdTicketViewModel rewardViewModel;
    public ItemClickCollectView collectView;
    /**
     * When true, every onResume calls refreshModule. Nothing in this class clears it, so the code
     * that sets it also decides when it goes back to false.
     */
    public boolean pendingThemeRefresh;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed;
    /**
     * Picks the buy panel that updatePriceDisplay shows while something is still locked: the
     * subscribe panel when true, the non-subscribe panel when false.
     */
    public boolean subscribed;
    /**
     * Latest countdown started by unlockByRewardVideo or unlockByAdMob. Each call replaces the
     * reference, so onDestroy cancels only the timer held here.
     */
    public CountDownTimer unlockTimer;
    /**
     * Task waiting for a result with request code 104. onActivityResult opens it only on a
     * successful result.
     */
    public PaintingTaskBrief pendingTask;
    /**
     * Holds UnlockTaskInfo entries. updatePriceDisplay matches their taskId against
     * lockedTaskPrices and leaves any match out of the total.
     */
    public List unlockedTasks = new ArrayList();
    /**
     * Pairs of task id (String) and price (Number), summed by updatePriceDisplay.
     */
    public final ArrayList lockedTaskPrices = new ArrayList();
    /**
     * openTask refuses to open a task whose id is in this set and only logs a debug message
     * instead.
     */
    public final LinkedHashSet processingTaskIds = new LinkedHashSet();
    /**
     * When true, showLoadingState does not show the spinner. showEmptyState and showTaskList both
     * reset it to false.
     */
    public boolean taskListLoaded;

    /**
     * Reward-ad wait in milliseconds. Both unlock paths tick every tenth of it (7000 / 10 = 700
     * ms), so one countdown gets about ten ticks.
     */
    public final long unlockTimeoutMs = 7000;
    public boolean adLoaded;

    /**
     * Created once with this activity. onCreate attaches it to whichever adapter it builds.
     */
    public final TaskAdapterListener adapterListener = new TaskAdapterListener(this);

    /**
     * Shows or hides the overlay used while an unlock ad is awaited. Both unlock paths call it
     * with true right after starting their timer.
     */
    public final void setLoadingAdVisible(boolean show) {
        LoadingView v = loadingAdView;
        if (v == null) {
            // The Intrinsics call always throws with the property name, so a view missing from the
            // layout fails here; the throw null after it only satisfies Java's flow rules.
            Intrinsics.throwUninitializedPropertyAccessException("loadingAdView");
            throw null;
        } else {
            v.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Reloads the module's tasks by one of two routes, chosen by the same theme-id extra that
     * onCreate uses to pick which LiveData to observe. Theme modules go through PaintingCache;
     * other modules use the ModuleTaskSource registered in ConfigHolder.colorMap under the model's
     * key.
     */
    public final void refreshModule() {
        String storeId = getIntent().getStringExtra("extra_module_theme_id");
        ModuleViewModel vm = model;
        String key;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        } else {
            key = vm.moduleKey;
        }

        // TextUtils.isEmpty is true for both a missing extra (null) and a zero-length string, so
        // either case takes the else branch.
        if (!TextUtils.isEmpty(storeId)) {
            PaintingCache.refreshTaskList(key);
        } else {
            // Throws if the model's key is null, before the map lookup.
            Intrinsics.checkNotNullParameter(key, "moduleKey");
            ModuleTaskSource cb = (ModuleTaskSource) ConfigHolder.colorMap.get(key);
            // With no source registered for this key, nothing is refreshed and no error is raised.
            if (cb != null) {
                cb.refresh(true);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode -1 (Activity.RESULT_OK) for request 104 resumes the pending task. Any
        // other result leaves pendingTask set.
        if (requestCode == 104 && resultCode == -1) {
            ModuleDetailActivity activity = this;
            PaintingTaskBrief taskBrief = pendingTask;
            if (taskBrief != null) {
                // Cleared before opening, so a second delivery of the same result cannot open the
                // task again.
                pendingTask = null;
                openTask(activity, taskBrief);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reads the module extras, inflates the layout for the module type, builds the task grid,
        // binds the buy panels and subscribes to the view models. LiveData observers registered
        // here receive values only once the activity is started, which is after this method
        // returns.
        super.onCreate(savedInstanceState);

        int moduleType = getIntent().getIntExtra("extra_module_type", -1);
        // A theme id takes precedence over a module id. With neither extra present, the id falls
        // back to an empty string on the next line.
        String moduleId = getIntent().hasExtra("extra_module_theme_id")
                ? getIntent().getStringExtra("extra_module_theme_id")
                : getIntent().getStringExtra("extra_module_id");

        if (moduleId == null) moduleId = "";

        String moduleTitle = getIntent().getStringExtra("extra_module_title");
        // Fallback title when the intent carries none.
        if (moduleTitle == null) moduleTitle = "Theme";

        String moduleDesc = getIntent().getStringExtra("extra_module_description");
        String bannerUrl = getIntent().getStringExtra("extra_module_image");
        String themeId = getIntent().getStringExtra("extra_module_theme_id");
        // Task type 1 makes onCreate pass 1 instead of 0 to the non-daily adapter.
        int taskType = getIntent().getIntExtra("extra_task_type", 0);

        // Records the title under this module id in the shared ConfigHolder.configMap, replacing
        // any earlier title stored for that id.
        ConfigHolder.configMap.put(moduleId, moduleTitle);

        // Module types 1 and 4 get their own layouts; every other type, including the default -1,
        // uses the generic one.
        int layoutRes = R.layout.activity_module_datail;
        switch (moduleType) {
            case 1:
                layoutRes = R.layout.activity_module_designer_datail;
                break;
            case 4:
                layoutRes = R.layout.activity_module_daily_datail;
                break;
        }
        setContentView(layoutRes);

        rootContainer = findViewById(R.id.cl_container);
        ViewGroup longClickView = findViewById(R.id.long_click_container);
        longClickContainer = longClickView;
        notHighlightArea = findViewById(R.id.not_highlight_area);
        notHighlightAreaBody = findViewById(R.id.not_highlight_area_body);

        // Every layout must contain the title view; a layout without it throws here.
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            throw null;
        } else {
            titleView.setText(moduleTitle);
        }

        titleDivider = findViewById(R.id.v_title_divider);
        tvDate = findViewById(R.id.tv_module_date);

        TextView descView = findViewById(R.id.tv_description);
        // The description and banner views are optional, and nothing is set when a layout lacks
        // them.
        if (descView != null) {
            descView.setText(moduleDesc);
        }

        AppCompatImageView bannerView = findViewById(R.id.iv_banner);
        // Glide is called only while ContextUtils reports this context as valid; the designer
        // image below follows the same rule.
        if (bannerView != null && ContextUtils.isContextValid(this)) {
            Glide.with(this).load(bannerUrl).into(bannerView);
        }

        AppCompatImageView bannerMask = findViewById(R.id.iv_banner_mask);
        designerImage = findViewById(R.id.iv_designer_image);
        designerName = findViewById(R.id.tv_designer_name);
        designerInfo = findViewById(R.id.tv_designer_info);
        followButton = findViewById(R.id.cl_follow_button);

        // For designer modules, loads the designer image with img_account as the fallback when the
        // URL is null. It also fills the name and info views from the extras and gives the follow
        // button a click handler that carries the profile URL.
        if (moduleType == 1) {
            View designerContainer = findViewById(R.id.cl_designer_image_container);
            if (designerContainer != null) {
                designerContainer.setVisibility(View.GONE);
                View nameView = designerName;
                if (nameView != null) {
                    nameView.setVisibility(View.INVISIBLE);
                }
            }

            AppCompatImageView imageView = designerImage;
            if (imageView != null) {
                String imgUrl = getIntent().getStringExtra("extra_designer_image");
                if (ContextUtils.isContextValid(this)) {
                    RequestBuilder request = Glide.with(this).load(imgUrl)
                            .fallback(DrawableResourceIds.img_account);
                    request.into(imageView);
                }
            }

            TextView nameView = designerName;
            if (nameView != null) {
                nameView.setText(getIntent().getStringExtra("extra_designer_name"));
            }

            TextView infoView = designerInfo;
            if (infoView != null) {
                infoView.setText(getIntent().getStringExtra("extra_module_description"));
            }

            String profileUrl = getIntent().getStringExtra("extra_designer_url");
            if (followButton != null) {
                View followView = followButton;
                followView.setVisibility(View.GONE);
            }
            View clickView = followButton;
            if (clickView != null) {
                clickView.setOnClickListener(new ClickDispatcher(22, ModuleDetailActivity.this, profileUrl));
            }
        }

        taskList = findViewById(R.id.task_list);
        boolean finishedOnly = taskType == 1;
        // Tablets get four columns only for daily modules (type 4). Every other case, on tablet or
        // phone, gets two.
        int spanCount = DeviceUtils.isTablet(this) && moduleType == 4 ? 4 : 2;

        if (moduleType == 4) {
            taskAdapter = new DailyTaskAdapter(this, spanCount);
        } else {
            Context appContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
            taskAdapter = new FixedStateConfig(appContext, finishedOnly ? 1 : 0);
        }

        PagingAdapterBase adapter = taskAdapter;
        // The listener is set before the adapter is handed to the RecyclerView, so it is already
        // present when the first items bind.
        adapter.listener = adapterListener;

        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Span sizes per position depend on the module type as well as the column count.
        layoutManager.setSpanSizeLookup(new GridSpanLookup(moduleType, spanCount));

        RecyclerView recyclerView = taskList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        } else {
            recyclerView.setLayoutManager(layoutManager);
            RecyclerView listView = taskList;
            if (listView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                throw null;
            } else {
                PagingAdapterBase taskAdapter = this.taskAdapter;
                if (taskAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                    throw null;
                } else {
                    listView.setAdapter(taskAdapter);

                    RecyclerView decoratedList = taskList;
                    if (decoratedList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                        throw null;
                    }
                    // The spacing decoration gets the same column count as the layout manager, so
                    // its per-column offsets line up with the grid.
                    decoratedList.addItemDecoration(new GridSpacingDecoration(
                            spanCount,
                            0,
                            getResources().getDimensionPixelSize(R.dimen.task_brief_item_horizontal_half_margin)
                    ));

                    RecyclerView scrolledList = taskList;
                    if (scrolledList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                        throw null;
                    }
                    scrolledList.addOnScrollListener(new TaskListScrollListener(this));

                    Application moduleApp = this.getApplication();
                    Intrinsics.checkNotNullExpressionValue(moduleApp, "getApplication(...)");
                    // ViewModelProvider uses this factory only when the store has no
                    // ModuleViewModel yet. After a configuration change it returns the existing
                    // instance, which keeps the id and type it was first created with.
                    ModuleViewModelFactory viewModelFactory = new ModuleViewModelFactory(moduleApp, moduleId, moduleType);

                    ViewModelStore store = this.getViewModelStore();
                    model = (ModuleViewModel) (new ViewModelProvider(store, viewModelFactory)).get(ModuleViewModel.class);

                    // Theme modules observe secondaryLazy together with the module id, and other
                    // modules observe primaryLazy. refreshModule branches on the same test.
                    if (!TextUtils.isEmpty(themeId)) {
                        ModuleViewModel themeModel = model;
                        if (themeModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("model");
                            throw null;
                        } else {
                            ((MutableLiveData) themeModel.secondaryLazy.getValue())
                                    .observe(this, new DispatchingObserver(4, this, moduleId));
                        }
                    } else {
                        ModuleViewModel moduleModel = model;
                        if (moduleModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("model");
                            throw null;
                        } else {
                            ((MutableLiveData) moduleModel.primaryLazy.getValue())
                                    .observe(this, new ModuleDetailObserver(this, 2));
                        }
                    }

                    Application app = this.getApplication();
                    Intrinsics.checkNotNullExpressionValue(app, "getApplication(...)");
                    SubscribeViewModelFactory factory = new SubscribeViewModelFactory(app);

                    ViewModelStore storeMgr = this.getViewModelStore();
                    SubscribeViewModel subscribeVm = (SubscribeViewModel) (new ViewModelProvider(storeMgr, factory))
                            .get(SubscribeViewModel.class);
                    subscribeVm.subscriptionState().observe(this, new ModuleDetailObserver(this, 3));

                    diamondAddContainer = findViewById(R.id.cl_diamond_add_container);
                    AppCompatTextView diamondTextView = findViewById(R.id.tv_diamond_count);

                    Application app2 = this.getApplication();
                    Intrinsics.checkNotNullExpressionValue(app2, "getApplication(...)");
                    DiamondViewModelFactory diamondFactory = new DiamondViewModelFactory(app2);

                    // The diamond and ticket view models are scoped to this activity and get their
                    // own Application-based factories.
                    diamondViewModel = (DiamondViewModel) (new ViewModelProvider(this, diamondFactory))
                            .get(DiamondViewModel.class);

                    View diamondContainer = diamondAddContainer;
                    if (diamondContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clDiamondContainer");
                        throw null;
                    }
                    // The diamond add panel starts hidden whatever the layout.
                    diamondContainer.setVisibility(View.GONE);

                    Application app3 = this.getApplication();
                    Intrinsics.checkNotNullExpressionValue(app3, "getApplication(...)");
                    AppViewModelFactory appFactory = new AppViewModelFactory(app3);

                    rewardViewModel = (AdTicketViewModel) (new ViewModelProvider(this, appFactory))
                            .get(AdTicketViewModel.class);

                    ActivityStateViewModel stateViewModel = (ActivityStateViewModel)
                            (new ViewModelProvider(this)).get(ActivityStateViewModel.class);
                    stateViewModel.activityState.observe(this, new ModuleDetailObserver(this, 4));

                    View backButton = (AppCompatImageView) findViewById(R.id.iv_back);
                    if (backButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivBack");
                        throw null;
                    }

                    backButton.setOnClickListener(new ModuleClickListener(this, 2));

                    loadingView = findViewById(R.id.loading);
                    emptyView = findViewById(R.id.empty);
                    loadingAdView = findViewById(R.id.loading_ad);
                    collectView = findViewById(R.id.collect_view);

                    swipeLayout = findViewById(R.id.refresh_layout);
                    if (swipeLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                        throw null;
                    }

                    // Pull-to-refresh is handled by a ConfigListener bound to this activity.
                    swipeLayout.setOnRefreshListener(new ConfigListener(this, 27));

                    SwipeRefreshLayout refreshLayout = swipeLayout;
                    if (refreshLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                        throw null;
                    }

                    refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));

                    buySubscribeContainer = findViewById(R.id.cl_buy_subscribe);
                    if (buySubscribeContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clBuySubscribe");
                        throw null;
                    }

                    // The subscribe panel's price views are looked up inside that panel rather
                    // than through the activity. The non-subscribe buy panel reuses the tv_price
                    // id, so an activity-wide lookup could return the wrong view.
                    buySubscribeContainer.setOnClickListener(new ModuleClickListener(ModuleDetailActivity.this, 3));

                    View subscribeView = buySubscribeContainer;
                    if (subscribeView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clBuySubscribe");
                        throw null;
                    }
                    // Filled by updatePriceDisplay with half the locked total.
                    tvSubscribePrice = (AppCompatTextView) subscribeView.findViewById(R.id.tv_price);

                    View subscribeOriginalView = buySubscribeContainer;
                    if (subscribeOriginalView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clBuySubscribe");
                        throw null;
                    }
                    tvSubscribeOriginalPrice = (AppCompatTextView) subscribeOriginalView
                            .findViewById(R.id.tv_original_price);

                    if (tvSubscribeOriginalPrice == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeOriginalPrice");
                        throw null;
                    }
                    // Strike-through flag for the original price
                    tvSubscribeOriginalPrice.getPaint().setFlags(16);

                    // Not checked here; updatePriceDisplay throws if this panel is missing when it
                    // changes visibility.
                    buyNonSubscribeContainer = findViewById(R.id.cl_buy_non_subscribe);

                    clBuyNonSubscribeGetPremium = findViewById(R.id.cl_non_subscribe_get_premium);
                    if (clBuyNonSubscribeGetPremium == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clBuyNonSubscribeGetPremium");
                        throw null;
                    }

                    // ModuleClickListener numbers in this method: 0 is the get-premium panel, 1
                    // the non-subscribe buy panel, 2 the back button and 3 the subscribe panel.
                    clBuyNonSubscribeGetPremium.setOnClickListener(
                            new ModuleClickListener(ModuleDetailActivity.this, 0)
                    );

                    clBuyNonSubscribeBuy = findViewById(R.id.cl_non_subscribe_buy);
                    if (clBuyNonSubscribeBuy == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clBuyNonSubscribeBuy");
                        throw null;
                    }

                    clBuyNonSubscribeBuy.setOnClickListener(
                            new ModuleClickListener(ModuleDetailActivity.this, 1)
                    );

                    if (clBuyNonSubscribeGetPremium != null) {
                        tvNonSubscribePremiumPrice = (AppCompatTextView) clBuyNonSubscribeGetPremium
                                .findViewById(R.id.tv_premium_price);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clBuyNonSubscribeGetPremium");
                        throw null;
                    }

                    if (clBuyNonSubscribeBuy != null) {
                        tvNonSubscribePrice = (AppCompatTextView) clBuyNonSubscribeBuy
                                .findViewById(R.id.tv_price);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clBuyNonSubscribeBuy");
                        throw null;
                    }

                    BillingViewModel billingVm = (BillingViewModel) (new ViewModelProvider(this))
                            .get(BillingViewModel.class);
                    billingViewModel = billingVm;

                    // Each ModuleDetailObserver in onCreate gets a different number from 0 to 4
                    // together with this activity. This one receives billing subscription updates,
                    // and number 1 receives lock-state updates.
                    ModuleDetailObserver purchaseObserver = new ModuleDetailObserver(this, 0);
                    billingVm.getSubscriptionLiveData().observe(this, purchaseObserver);

                    LockStateViewModel lockStateViewModel = (LockStateViewModel) (new ViewModelProvider(this))
                            .get(LockStateViewModel.class);
                    ((MutableLiveData) lockStateViewModel.state.getValue()).observe(
                            this, new ModuleDetailObserver(this, 1)
                    );
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops it from ticking or finishing after the activity is destroyed.
        CountDownTimer timer = unlockTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Immersive full-screen system UI flags
        View decorView = getWindow().getDecorView();
        int currentFlags = decorView.getSystemUiVisibility();
        // OR-ing the new flags keeps any flags already set. The flags are reapplied on every
        // resume so the window gets them back each time it returns to the foreground.
        int newFlags = currentFlags | 0x1506;
        decorView.setSystemUiVisibility(newFlags);

        resumed = true;

        // Runs after resumed is set, so refresh work started here sees the activity as resumed.
        if (pendingThemeRefresh) {
            refreshModule();
        }
    }

    /**
     * Shows the list and hides the empty view, and shows the spinner only while taskListLoaded is
     * false. Unlike the other two state methods, it does not touch the swipe layout's refreshing
     * or enabled flags.
     */
    public final void showLoadingState() {
        RecyclerView list = taskList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        list.setVisibility(View.VISIBLE);

        View empty = emptyView;
        if (empty == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
            throw null;
        }
        empty.setVisibility(View.GONE);

        if (!taskListLoaded) {
            View loading = loadingView;
            if (loading == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                throw null;
            }
            loading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the list and spinner, shows the empty view, stops the refresh animation and enables
     * the swipe gesture. showTaskList makes the same changes to the list, spinner and refresh
     * animation, but disables the gesture.
     */
    public final void showEmptyState() {
        RecyclerView list = taskList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        list.setVisibility(View.GONE);

        View loading = loadingView;
        if (loading == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
        loading.setVisibility(View.GONE);

        View empty = emptyView;
        if (empty == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
            throw null;
        }
        empty.setVisibility(View.VISIBLE);

        SwipeRefreshLayout swipe = swipeLayout;
        if (swipe == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
            throw null;
        }
        swipe.setRefreshing(false);

        SwipeRefreshLayout swipe2 = swipeLayout;
        if (swipe2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
            throw null;
        }
        swipe2.setEnabled(true);

        taskListLoaded = false;
    }

    /**
     * Shows a non-empty result: list visible, spinner and empty view hidden, refresh animation
     * stopped. Pull-to-refresh is turned off here and turned back on only by showEmptyState.
     */
    public final void showTaskList() {
        RecyclerView list = taskList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        list.setVisibility(View.VISIBLE);

        View loading = loadingView;
        if (loading == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
        loading.setVisibility(View.GONE);

        View empty = emptyView;
        if (empty == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
            throw null;
        }
        empty.setVisibility(View.GONE);

        SwipeRefreshLayout swipe = swipeLayout;
        if (swipe == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
            throw null;
        }
        swipe.setRefreshing(false);

        SwipeRefreshLayout swipe2 = swipeLayout;
        if (swipe2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
            throw null;
        }
        swipe2.setEnabled(false);

        taskListLoaded = false;
    }

    /**
     * Sums the prices of tasks in lockedTaskPrices that have no matching entry in unlockedTasks,
     * then shows one panel or none. Example: prices 30, 25 and 15 with the 25 task unlocked give a
     * total of 45. The subscribe price is then 22, and the strike-through original price shows 45.
     */
    public final void updatePriceDisplay() {
        int totalPrice = 0;

        for (Object entry : lockedTaskPrices) {
            Pair pair = (Pair) entry;
            String taskId = (String) pair.getFirst();
            int price = ((Number) pair.getSecond()).intValue();
            Iterable unlocked = (Iterable) unlockedTasks;
            boolean isUnlocked = false;

            // An empty collection skips the search, so the task counts as locked. Any other
            // iterable is searched until the first matching taskId.
            if (!(unlocked instanceof Collection) || !((Collection) unlocked).isEmpty()) {
                Iterator iterator = unlocked.iterator();
                while (iterator.hasNext()) {
                    UnlockTaskInfo info = (UnlockTaskInfo) iterator.next();
                    // Intrinsics.areEqual compares with equals and treats two nulls as equal.
                    if (Intrinsics.areEqual(info.taskId, taskId)) {
                        isUnlocked = true;
                        break;
                    }
                }
            }

            if (!isUnlocked) {
                totalPrice += price;
            }
        }

        if (totalPrice > 0) {
            // Integer division rounds down, so a total of 45 gives 22 and a total of 1 gives 0.
            int subscribePrice = totalPrice / 2;

            AppCompatTextView subscribePriceView = tvSubscribePrice;
            if (subscribePriceView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvSubscribePrice");
                throw null;
            }
            subscribePriceView.setText(String.valueOf(subscribePrice));

            AppCompatTextView originalPriceView = tvSubscribeOriginalPrice;
            if (originalPriceView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeOriginalPrice");
                throw null;
            }
            originalPriceView.setText(getString(
                    R.string.diamond_original_price,
                    new Object[]{totalPrice}
            ));

            AppCompatTextView nonSubscribePriceView = tvNonSubscribePrice;
            if (nonSubscribePriceView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvNonSubscribePrice");
                throw null;
            }
            nonSubscribePriceView.setText(String.valueOf(totalPrice));

            AppCompatTextView premiumPriceView = tvNonSubscribePremiumPrice;
            if (premiumPriceView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvNonSubscribePremiumPrice");
                throw null;
            }
            // The premium price on the non-subscribe panel is the same halved value as the
            // subscribe price.
            premiumPriceView.setText(String.valueOf(subscribePrice));

            ConstraintLayout subscribeContainer = buySubscribeContainer;
            if (subscribeContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clBuySubscribe");
                throw null;
            }
            // The two buy panels are mutually exclusive, chosen by subscribed.
            subscribeContainer.setVisibility(subscribed ? View.VISIBLE : View.GONE);

            ConstraintLayout nonSubscribeContainer = buyNonSubscribeContainer;
            if (nonSubscribeContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clBuyNonSubscribe");
                throw null;
            }
            nonSubscribeContainer.setVisibility(subscribed ? View.GONE : View.VISIBLE);
        } else {
            ConstraintLayout subscribeContainer = buySubscribeContainer;
            if (subscribeContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clBuySubscribe");
                throw null;
            }
            subscribeContainer.setVisibility(View.GONE);

            ConstraintLayout nonSubscribeContainer = buyNonSubscribeContainer;
            if (nonSubscribeContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clBuyNonSubscribe");
                throw null;
            }
            nonSubscribeContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Unlocks a task through the video ad behind MraidListenerAdapter. The callback is registered
     * in both branches. When no video is ready yet, a countdown of unlockTimeoutMs starts and the
     * loading overlay shows while it runs.
     */
    public final void unlockByRewardVideo(Activity activity, PaintingTaskBrief task) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        BooleanHolder watched = new BooleanHolder();
        // The callback shares the watched holder and the task. This path passes 0 as the last
        // argument, and unlockByAdMob passes 1.
        RewardUnlockCallback callback = new RewardUnlockCallback(this, activity, watched, task, 0);

        if (MraidListenerAdapter.isRewardVideoReady()) {
            MraidListenerAdapter.setListener(callback);
            CoroutineUtils.cancelPending();
            EventTracker.logSimpleEvent("RewardVideo_SpecialCard_show");
        } else {
            // Logs the start of an unlock and registers the callback before the countdown begins.
            CoroutineUtils.logUnlockStart(activity, "unlock");
            MraidListenerAdapter.setListener(callback);
            long totalTime = unlockTimeoutMs;
            long interval = unlockTimeoutMs / 10;
            // Stored in unlockTimer so onDestroy can cancel it. Any timer started earlier is no
            // longer referenced here.
            unlockTimer = new UnlockCountdownTimer(this, activity, totalTime, interval);
            CountDownTimer timer = unlockTimer;
            timer.start();
            setLoadingAdVisible(true);
        }
    }

    /**
     * Unlocks a task through an AdMob reward ad. If one is available for REWARD_PLACEMENTS it is
     * shown at once with the callback. Otherwise it requests a load, preloads a native ad and
     * starts an AdMobUnlockTimer that holds the callback, with the overlay shown.
     */
    public final void unlockByAdMob(Activity activity, PaintingTaskBrief task) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        BooleanHolder watched = new BooleanHolder();
        RewardUnlockCallback callback = new RewardUnlockCallback(this, activity, watched, task, 1);

        if (AdIdDefaults.isAdAvailable(this, AchieveFragment.REWARD_PLACEMENTS)) {
            AdIdDefaults.showRewardAd(activity, "unlock", unlockAdLocations, callback);
            EventTracker.logSimpleEvent("RewardVideo_SpecialCard_show");
        } else {
            long totalTime = unlockTimeoutMs;
            long interval = unlockTimeoutMs / 10;

            AdIdDefaults.loadAd("unlock", activity, AchieveFragment.REWARD_PLACEMENTS);

            AdLoaderHolder loader = AdLoaderHolder.instance;
            loader.preload(activity, AdIdDefaults.adLocation("admob_native_ad_enter_detail_sepcial"));

            // Same 7000 ms total and 700 ms tick as the video path. Unlike that path, this timer
            // receives the callback directly.
            unlockTimer = new AdMobUnlockTimer(this, activity, callback, totalTime, interval, 1);
            CountDownTimer timer = unlockTimer;
            timer.start();
            setLoadingAdVisible(true);
        }
    }

    /**
     * Static so helpers can query it with an activity. When PremiumState is not active it asks
     * MraidListenerAdapter's provider, and a null provider gives false. Otherwise it checks
     * AdIdDefaults for REWARD_PLACEMENTS.
     */
    public static final boolean isRewardAdReady(ModuleDetailActivity activity) {
        boolean adReady = false;

        if (!PremiumState.getActive()) {
            RewardAdProvider provider = MraidListenerAdapter.adProvider;
            if (provider != null) {
                adReady = provider.isReady();
            }
        } else {
            adReady = AdIdDefaults.isAdAvailable(
                    activity,
                    AchieveFragment.REWARD_PLACEMENTS
            );
        }

        return adReady;
    }

    /**
     * Opens the painting screen for a task unless its id is in processingTaskIds. Before starting
     * the activity it reports the task id to the module view model.
     */
    public static void openTask(ModuleDetailActivity activity, PaintingTaskBrief task) {
        Intrinsics.checkNotNullParameter(task, "task");

        String taskId = task.getId();
        if (activity.processingTaskIds.contains(taskId)) {
            // The message is built even when debug logging is off. Only the Log.d call depends on
            // Logger2.isDebug.
            String message = LogFormat.format("Task ", taskId, " is in processing.", "msg");
            if ((Boolean) Logger2.isDebug.invoke()) {
                Log.d("ModuleDetailActivity", message);
            }
        } else {
            ModuleViewModel vm = activity.model;
            if (vm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            } else {
                ModuleViewModel.dispatchTaskEvent(vm, task.getId());
                // The intent is tagged with the source "module_detail". A null intent means
                // nothing is started; the task event has already been sent by then.
                Intent intent = EventTracker.createTaskIntent(activity, task, "module_detail");
                if (intent != null) {
                    activity.startActivity(intent);
                }
            }
        }
    }

    /** Whether the user holds an ad ticket to spend on this task; premium status does not matter. */
    public static boolean canUseAdTicket(ModuleDetailActivity activity) {
        // Gives false when the view model is null (before onCreate), when the LiveData has no
        // value yet, or when the count is 0 or less.
        Integer count = activity.rewardViewModel == null ? null : activity.rewardViewModel.getTicketLiveData().getValue();
        return count != null && count > 0;
    }

    /** Set once the empty list has been refreshed by itself, so it happens at most once. */
    public boolean autoRefreshed;
    /** The latest load's info, as its result gave it. */
    public Object loadInfo;
}
