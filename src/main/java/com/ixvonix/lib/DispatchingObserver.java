/*
 * Routes LiveData emissions to one of nine handlers, picked by the mode fixed at construction.
 * Modes 0 to 7 each have their own branch, and any other value runs the theme-detail handler. Each
 * branch casts the emitted value to the type its source sends; most of these are a ThemeResult
 * carrying a status, a message and data. It also casts target and extra to the screen, fragment,
 * adapter or observer it works on. Handlers write straight into public fields of those objects and
 * call their methods, so those objects must have their views and adapters set up before the
 * observer receives values. Screen launches go through the static startActivity wrapper at the
 * end.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.DeveloperActivity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norsalix.art.activity.CategoryDetailActivity;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.banner.BannerInfoList;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlin.Pair;

// One observer class for several screens; mode selects the handler, target and extra are its context objects.
public final class DispatchingObserver implements Observer {
    /**
     * Picks the branch in onChanged. Values 0 to 7 have dedicated cases; any other value falls to
     * the default theme-detail handler.
     */
    public final int mode;
    /**
     * The object each branch updates, cast per mode: an activity, a fragment, an adapter, a banner
     * item or a SingleLiveEvent. A wrong type for the mode fails with a ClassCastException on the
     * first emission.
     */
    public final Object target;
    /**
     * Second context object, cast per mode: a FragmentActivity, a key or source string, a
     * TaskListFragment, a LibraryTaskListFragment or a wrapped Observer.
     */
    public final Object extra;

    public DispatchingObserver(int i, Object target, Object extra) {
        mode = i;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Puts the fragment in target and the activity in extra. That is the layout the casts in
     * branches 0, 3 and 5 expect.
     */
    public DispatchingObserver(FragmentActivity activity, BaseFragment fb, int i) {
        mode = i;
        extra = activity;
        target = fb;
    }

    /**
     * Always builds a mode 7 observer. The finished-task screen becomes the target, and the source
     * string goes in extra, to be passed into the TaskAction that branch creates.
     */
    public DispatchingObserver(TaskFinishedWithRecommendListActivity activity, String source, LibraryTaskListViewModel helper) {
        mode = 7;
        target = activity;
        extra = source;
    }

    /**
     * Runs on each emission from the observed LiveData. Most branches return early on a null
     * value, so a missing result leaves the screen as it was.
     */
    @Override
    public void onChanged(Object o) {
        switch (mode) {
            // Stores the brief on the finished-task screen and sets the action view to GONE (8)
            // when isActionHidden is set, otherwise to VISIBLE (0). For type 1 tasks it also
            // builds a TaskAction (last argument 2) from the source string.
            case 7: {
                PaintingTaskBrief brief = (PaintingTaskBrief) o;
                if (brief == null) {
                    int defaultIndex = TaskFinishedWithRecommendListActivity.DEFAULT_INDEX;
                } else {
                    TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity) target;
                    activity.taskBrief = brief;
                    boolean debug = DeveloperActivity.debugMode;
                    View view = activity.actionView;
                    if (view != null) {
                        view.setVisibility(activity.isActionHidden ? 8 : 0);
                    }
                    // Reads back the field assigned just above, so this is the same brief as the
                    // one emitted.
                    PaintingTaskBrief current = activity.taskBrief;
                    if (current != null && current.getTaskType() == 1) {
                        // The action is stored in pendingAction before the ready check, so a later
                        // emission replaces any action still waiting there.
                        TaskAction action = activity.pendingAction = new TaskAction(activity, (String) extra, brief, 2);
                        // Run right away when the screen is ready, otherwise keep it pending
                        if (activity.isReady) {
                            action.invoke();
                            // Cleared after running, so the pending slot does not hand the same
                            // action out a second time.
                            activity.pendingAction = null;
                        }
                    }
                }
            }
            break;
            // Task list branch: keeps every brief whose task type is not 3. It then passes the
            // survivors, the adapter in target and the fragment in extra to ExecuteStateRepository
            // through a CallbackHolder (last argument 9).
            case 2: {
                ThemeResult handlerData = (ThemeResult) o;
                if (handlerData == null) {
                    return;
                }
                RecTaskBriefList bData = (RecTaskBriefList) handlerData.data;
                if (bData == null) {
                    return;
                }
                // Order is kept and only type 3 items are removed. Example: briefs of types 1, 3,
                // 2 leave a list of types 1 and 2.
                Iterable list = (Iterable) bData.getFullList();
                List newList = new ArrayList();
                for (Object element : list) {
                    PaintingTaskBrief listItem = (PaintingTaskBrief) element;
                    if (listItem.getTaskType() != 3) {
                        newList.add(element);
                    }
                }
                CallbackHolder callback = new CallbackHolder(newList, (TaskBriefAdapter) target, (TaskListFragment) extra, 9);
                ExecuteStateRepository eRepo = ExecuteStateRepository.INSTANCE;
                // The filtered list reaches the adapter only through the callback handed to
                // execute together with the true flag.
                ExecuteStateRepository.execute(true, callback);
            }
            break;
            // Category list branch. On SUCCESS it swaps the empty view for the list, ends refresh
            // and load-more, fills the adapter and may open a pending category. On ERROR, or when
            // the API has no category data, it shows the error view.
            case 0: {
                ThemeResult gData = (ThemeResult) o;
                if (gData == null) {
                    return;
                }
                CategoryListFragment lib = (CategoryListFragment) target;
                LoadState loadState = gData.status;
                // throwUninitializedPropertyAccessException always throws, so an unset field fails
                // here with an exception naming the property. The throw null after it is never
                // reached. The same pattern guards every lateinit-style field below.
                if (lib.libraryTaskListViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("libraryTaskListViewModel");
                    throw null;
                }
                String tag = LibraryTaskConstants.TAG;
                // Whether the result is used at all depends on the shared API's categoryData.
                // Without it, every emission shows the error view, whatever its status.
                LibraryPagedListApi libApi = LibraryApiProvider.getApi();
                if (libApi.categoryData != null) {
                    if (loadState == LoadState.SUCCESS) {
                        View view = lib.empty;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("empty");
                            throw null;
                        }
                        // 8 is View.GONE and 0 is View.VISIBLE: the empty placeholder leaves the
                        // layout and the list shows.
                        view.setVisibility(8);
                        View view2 = lib.categoryList;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("categoryList");
                            throw null;
                        }
                        view2.setVisibility(0);
                        SmartRefreshLayout smartRefreshLayout = lib.swipeLayout;
                        if (smartRefreshLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                            throw null;
                        }
                        // Both the refresh and the load-more indicators are finished as
                        // successful. The layout is then re-enabled so pull-to-refresh works
                        // again.
                        smartRefreshLayout.finishRefresh(true);
                        SmartRefreshLayout smartRefreshLayout2 = lib.swipeLayout;
                        if (smartRefreshLayout2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                            throw null;
                        }
                        smartRefreshLayout2.finishLoadMore(true);
                        lib.isRefreshing = false;
                        SmartRefreshLayout smartRefreshLayout3 = lib.swipeLayout;
                        if (smartRefreshLayout3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                            throw null;
                        }
                        smartRefreshLayout3.setEnabled(true);
                        List module2 = (List) gData.data;
                        // A null payload becomes a new empty list; otherwise the list is copied
                        // into a mutable one. The same list object then backs both the fragment's
                        // categoryItems and the adapter's items.
                        ArrayList arrayList = module2 != null ? (ArrayList) CollectionsKt.toMutableList((Collection) module2) : new ArrayList();
                        lib.categoryItems = arrayList;
                        CategoryListAdapter ylib = lib.categoryListAdapter;
                        if (ylib == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("categoryListAdapter");
                            throw null;
                        }
                        ylib.items = arrayList;
                        // A full data-set change, because the adapter's whole list object was
                        // replaced.
                        ylib.notifyDataSetChanged();
                        View view3 = lib.categoryList;
                        if (view3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("categoryList");
                            throw null;
                        }
                        view3.invalidate();
                        // A non-null pendingCategoryKey asks for a category screen to open once
                        // data arrives. Each loaded item's key is compared with it.
                        boolean zFlag = lib.pendingCategoryKey != null;
                        if (zFlag) {
                            for (LibraryTaskData taskData : (ArrayList<LibraryTaskData>) lib.categoryItems) {
                                if (Intrinsics.areEqual(taskData.getKey(), lib.pendingCategoryKey)) {
                                    FragmentActivity activity = lib.getActivity();
                                    if (activity != null) {
                                        String title = (String) taskData.getName();
                                        // An item named Themes opens ModuleThemeActivity, with its
                                        // type, id, title and image taken from a Module built
                                        // around that title. Any other non-null name opens the
                                        // category detail screen instead.
                                        if (Intrinsics.areEqual(title, "Themes")) {
                                            com.norsalix.art.model.Module module = new com.norsalix.art.model.Module(title,
                                                    "Themes", 1, null, null, 24, null);
                                            int moduleThemeIndex = ModuleThemeActivity.DEFAULT_INDEX;
                                            FragmentActivity activity1 = (FragmentActivity) extra;
                                            Intent intent = new Intent(activity1, ModuleThemeActivity.class);
                                            intent.putExtra("extra_module_type", module.getModuleType());
                                            intent.putExtra("extra_module_key", module.getId());
                                            intent.putExtra("extra_module_title", module.getTitle());
                                            intent.putExtra("extra_module_image", module.getModuleImage());
                                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent);
                                        } else if (title != null) {
                                            int categoryIndex = CategoryDetailActivity.DEFAULT_INDEX;
                                            // The default locale's language code picks which
                                            // localized title goes into the category detail
                                            // intent.
                                            String language = Locale.getDefault().getLanguage();
                                            Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                                            Intent intent = ActivityHelper.createCategoryDetailIntent(activity, title, taskData.getLocalizedTitle(language));
                                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent);
                                            lib.pendingCategoryKey = null;
                                        }
                                    }
                                }
                            }
                            // Cleared after the loop whether or not any item matched, so a stale
                            // key cannot open a screen on a later emission.
                            lib.pendingCategoryKey = null;
                        }
                    } else if (loadState == LoadState.ERROR) {
                        lib.showError();
                    }
                    // For ERROR and other non-SUCCESS statuses, a refresh still in progress is
                    // ended here. After SUCCESS the flag is already false and this is skipped.
                    if (lib.isRefreshing) {
                        SmartRefreshLayout smartRefreshLayout4 = lib.swipeLayout;
                        if (smartRefreshLayout4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                            throw null;
                        }
                        smartRefreshLayout4.finishRefresh(true);
                        lib.isRefreshing = false;
                    }
                } else {
                    // Without category data the error view shows even for a SUCCESS status.
                    lib.showError();
                }
            }
            break;
            // Banner branch: logs a summary of each emission. On SUCCESS it turns each BannerInfo
            // into a pager item by type, sorts the items and feeds the banner pager. A missing or
            // empty item list, or ERROR, hides the pager; other statuses leave it unchanged.
            case 5: {
                ThemeResult tData = (ThemeResult) o;
                int defaultIndex = LibraryTaskListFragment.DEFAULT_INDEX;
                LoadState loadState2 = null;
                if (tData != null) {
                    loadState2 = tData.status;
                }
                String message = tData != null ? tData.message : null;
                BannerInfoList data;
                List banners;
                Integer count;
                if (tData != null && (data = (BannerInfoList) tData.data) != null && (banners = data.banners) != null) {
                    count = banners.size();
                } else {
                    count = null;
                }
                // Example: a SUCCESS result with four banners and no message logs "onChange,
                // status: SUCCESS, message: null, data: 4". Status, message and count all print
                // null for a null result.
                String msg = "onChange, status: " + loadState2 + ", message: " + message + ", data: " + count;
                Intrinsics.checkNotNullParameter(msg, "msg");
                // Written to the log only when Logger2.isDebug returns true.
                if ((Boolean) Logger2.isDebug.invoke()) {
                    Log.d("o80", msg);
                }
                if (tData == null) {
                    return;
                }
                LoadState loadState3 = tData.status;
                if (loadState3 == LoadState.SUCCESS) {
                    BannerInfoList data2 = (BannerInfoList) tData.data;
                    List dataList = data2 == null ? null : data2.banners;
                    FragmentActivity activity2 = (FragmentActivity) extra;
                    // dataList2 stays null when no banner list arrived. The empty check below
                    // treats that the same as an empty list and hides the pager.
                    ArrayList dataList2 = dataList == null ? null : new ArrayList();
                    if (dataList != null) {
                        Iterator it = dataList.iterator();
                        while (it.hasNext()) {
                            BannerInfo bannerInfo = (BannerInfo) it.next();
                            // Type 0 becomes a TaskListBannerItem keyed by the banner key, with no
                            // selection (-1) and an empty task list to be filled later. The listed
                            // types become plain BannerItems. Type 1 is added only when
                            // RemoteConfigManager reports banners enabled, and any other type is
                            // dropped.
                            switch (bannerInfo.type) {
                                case 0:
                                    TaskListBannerItem bannerEntry = new TaskListBannerItem(bannerInfo);
                                    bannerEntry.selectedIndex = -1;
                                    bannerEntry.tasks = EmptyList.INSTANCE;
                                    bannerEntry.key = bannerInfo.key;
                                    dataList2.add(bannerEntry);
                                    break;
                                case -1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 10:
                                case 11:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                    dataList2.add(new BannerItem(bannerInfo));
                                    break;
                                case 1:
                                    boolean flag0 = RemoteConfigManager.getInstance().isBannerEnabled();
                                    if (!flag0) {
                                        break;
                                    }
                                    dataList2.add(new BannerItem(bannerInfo));
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Sorting is skipped for zero or one item and otherwise uses
                        // SortComparator with argument 10.
                        if (dataList2.size() > 1) {
                            CollectionsKt.sortWith(dataList2, new SortComparator(10));
                        }
                    }
                    List dataList3 = dataList2;
                    if (dataList3 == null || dataList3.isEmpty()) {
                        LibraryTaskListFragment libFm = (LibraryTaskListFragment) target;
                        libFm.hideBannerPager();
                    } else {
                        LibraryTaskListFragment libFm2 = (LibraryTaskListFragment) target;
                        // Cleared and refilled in place rather than reassigned, so code holding
                        // the bannerItems reference sees the new entries.
                        libFm2.bannerItems.clear();
                        libFm2.bannerItems.addAll(dataList2);
                        BannerReporter.INSTANCE.register(libFm2, new IdleExitReportHandler(dataList2, libFm2));
                        boolean flag1 = DeveloperActivity.debugMode;
                        // bannersLoaded is set before the list is submitted and the saved page
                        // from the companion is restored.
                        libFm2.bannersLoaded = true;
                        BannerPagerAdapter bannerPagerAdapter = libFm2.bannerPagerAdapter;
                        if (bannerPagerAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                            throw null;
                        }
                        bannerPagerAdapter.submitList(dataList2);
                        libFm2.setBannerPage(LibraryTaskListFragment.Companion.getSavedBannerPage(), false);
                        libFm2.refreshBannerLayout();
                        List dataList4 = dataList2;
                        // True when at least one entry is a real banner with a non-empty image
                        boolean hasBanner = false;
                        // Example: a type -1 entry followed by a type 2 entry with an image URL
                        // gives true at the second item. A list holding only type -1 entries gives
                        // false.
                        if (!dataList4.isEmpty()) {
                            Iterator it2 = dataList4.iterator();
                            while (it2.hasNext()) {
                                BannerInfo tempInfo = ((BannerItem) it2.next()).bannerData;
                                if (tempInfo.type != -1 && tempInfo.imageUrl.length() > 0) {
                                    hasBanner = true;
                                    break;
                                }
                            }
                        }
                        View view4 = libFm2.bannerPager;
                        if (view4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
                            throw null;
                        }
                        // View.post queues the DeferredAction on the UI thread, so it runs after
                        // this handler returns rather than inline.
                        view4.post(new DeferredAction(7, libFm2, hasBanner));
                        BannerPagerAdapter bannerPagerAdapter2 = libFm2.bannerPagerAdapter;
                        if (bannerPagerAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                            throw null;
                        }
                        // Swiping and the dot indicator are enabled only when the adapter holds
                        // more than one banner; with one, user input is turned off.
                        int size = bannerPagerAdapter2.getBanners().size();
                        if (libFm2.bannerPagerAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                            throw null;
                        }
                        if (size > 1) {
                            boolean flag3 = DeveloperActivity.debugMode;
                            ViewPager2 pagerAll = libFm2.bannerPager;
                            if (pagerAll == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
                                throw null;
                            }
                            CircleIndicatorDecoration ciDeco = new CircleIndicatorDecoration(activity2);
                            ((RecyclerView) pagerAll.getChildAt(0)).addItemDecoration(ciDeco);
                            ViewPager2 pagerAll2 = libFm2.bannerPager;
                            if (pagerAll2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
                                throw null;
                            }
                            pagerAll2.setUserInputEnabled(true);
                        } else {
                            ViewPager2 pagerAll3 = libFm2.bannerPager;
                            if (pagerAll3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
                                throw null;
                            }
                            pagerAll3.setUserInputEnabled(false);
                        }
                        // Looks for the first type 5 banner whose key equals
                        // ActivityHelper.getBannerKey for this activity. Other types are skipped.
                        List dataList6 = dataList2;
                        boolean flag4 = DeveloperActivity.debugMode;
                        Object specificBanner = null;
                        Iterator it4 = dataList6.iterator();
                        while (it4.hasNext()) {
                            Object element = it4.next();
                            BannerInfo bInfo = ((BannerItem) element).bannerData;
                            if (bInfo.type != 5) {
                                continue;
                            }
                            String bannerKey = bInfo.key;
                            Lazy viewModelFactory = BannerViewModel.INSTANCE;
                            if (Intrinsics.areEqual(bannerKey, ActivityHelper.getBannerKey(activity2))) {
                                specificBanner = element;
                                break;
                            }
                        }
                        // Only when such a banner exists does the fragment start observing the
                        // banner view model's key LiveData.
                        if (specificBanner != null) {
                            boolean flag5 = DeveloperActivity.debugMode;
                            // Observed with the fragment's view lifecycle owner, so the observer
                            // is removed when the fragment's view is destroyed.
                            LiveData liveData = (MutableLiveData) libFm2.getBannerViewModel().keyLiveData.getValue();
                            LifecycleOwner viewLifecycleOwner = libFm2.getViewLifecycleOwner();
                            FragmentLambda keyCallback = new FragmentLambda(27, libFm2, activity2);
                            liveData.observe(viewLifecycleOwner, new LiveDataObserver(14, keyCallback));
                        }
                    }
                } else if (loadState3 == LoadState.ERROR) {
                    LibraryTaskListFragment libFm3 = (LibraryTaskListFragment) target;
                    libFm3.hideBannerPager();
                }
            }
            break;
            // Sync state for the My Work screen. With no account on the device it shows the
            // signed-out view regardless of status; otherwise the status string picks the panel.
            case 3: {
                SyncState task = (SyncState) o;
                Lazy syncHelper = SyncHelper.instance;
                String accountTag = UserAccountHelper.TAG;
                FragmentActivity activity3 = (FragmentActivity) extra;
                boolean isUserAccountAdded = UserAccountHelper.hasAccount(activity3);
                if (isUserAccountAdded == false) {
                    MyWorkFragment mwFm = (MyWorkFragment) target;
                    mwFm.showSignedOut();
                } else {
                    MyWorkFragment mwFm2 = (MyWorkFragment) target;
                    String state = task.status;
                    // The hash comparison narrows the branch and equals confirms it, so a string
                    // with a colliding hash changes nothing. A status matching none of the five
                    // names also does nothing.
                    int stateHash = state.hashCode();
                    if (stateHash == -1834164102) {
                        if (state.equals("SYNCED")) {
                            // SYNCED and FAILED both hand the state's detail to showSyncResult.
                            mwFm2.showSyncResult(task.detail);
                        }
                    } else if (stateHash == -1024508089) {
                        if (state.equals("SYNCING")) {
                            FragmentActivity activity5 = mwFm2.getActivity();
                            // Skipped when the fragment has no activity or the syncing panel is
                            // already visible, so repeated SYNCING emissions don't reload the
                            // account image.
                            if (activity5 != null
                                    && !(mwFm2.llLogInSyncing != null && mwFm2.llLogInSyncing.getVisibility() == View.VISIBLE)) {
                                mwFm2.loadAccountImage();
                                String accountName = UserAccountHelper.getAccountName(activity5);
                                TextView tvSyncing = mwFm2.tvSyncingAccountName;
                                if (tvSyncing != null) {
                                    tvSyncing.setText(accountName);
                                }
                                View viewLogIn = mwFm2.llNotLogIn;
                                if (viewLogIn != null) {
                                    // The other panels use INVISIBLE and keep their layout space,
                                    // while the click-to-sync text uses GONE and takes none.
                                    viewLogIn.setVisibility(View.INVISIBLE);
                                }
                                View viewSyncing = mwFm2.llLogInSyncing;
                                if (viewSyncing != null) {
                                    viewSyncing.setVisibility(View.VISIBLE);
                                }
                                View view = mwFm2.clLogInSynced;
                                if (view != null) {
                                    view.setVisibility(View.INVISIBLE);
                                }
                                View viewSignOut = mwFm2.llLogInLoggingOut;
                                if (viewSignOut != null) {
                                    viewSignOut.setVisibility(View.INVISIBLE);
                                }
                                View view2 = mwFm2.tvClickToSync;
                                if (view2 != null) {
                                    view2.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else if (stateHash == 2402104) {
                        if (state.equals("NONE")) {
                            // A NONE status shows the signed-out view, just as a missing account
                            // does.
                            mwFm2.showSignedOut();
                        }
                    } else if (stateHash == 601031214) {
                        if (state.equals("LOGGING_OUT")) {
                            FragmentActivity activity6 = mwFm2.getActivity();
                            if (activity6 != null
                                    && !(mwFm2.llLogInSyncing != null && mwFm2.llLogInSyncing.getVisibility() == View.VISIBLE)) {
                                mwFm2.loadAccountImage();
                                String accountName = UserAccountHelper.getAccountName(activity6);
                                TextView tvLogIn = mwFm2.tvLoggingOutAccountName;
                                if (tvLogIn != null) {
                                    tvLogIn.setText(accountName);
                                }
                                View viewLogIn = mwFm2.llNotLogIn;
                                if (viewLogIn != null) {
                                    viewLogIn.setVisibility(View.INVISIBLE);
                                }
                                View viewSyncing = mwFm2.llLogInSyncing;
                                if (viewSyncing != null) {
                                    viewSyncing.setVisibility(View.INVISIBLE);
                                }
                                View view = mwFm2.clLogInSynced;
                                if (view != null) {
                                    view.setVisibility(View.INVISIBLE);
                                }
                                View viewSignOut = mwFm2.llLogInLoggingOut;
                                if (viewSignOut != null) {
                                    viewSignOut.setVisibility(View.VISIBLE);
                                }
                                View view2 = mwFm2.tvClickToSync;
                                if (view2 != null) {
                                    view2.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else if (stateHash == 2066319421) {
                        if (state.equals("FAILED")) {
                            mwFm2.showSyncResult(task.detail);
                        }
                    }
                }
            }
            break;
            // Fills a banner item's task row. Only SUCCESS results are used; the paged list is
            // copied into a plain list, which stays empty when the data is null, and the item in
            // target refreshes against the fragment in extra.
            case 1: {
                ThemeResult aData = (ThemeResult) o;
                if (aData == null) {
                    return;
                }
                if (aData.status != LoadState.SUCCESS) {
                    return;
                }
                PagedList list = (PagedList) aData.data;
                ArrayList dataList = new ArrayList();
                if (list != null) {
                    for (PaintingTaskBrief item : (Iterable<PaintingTaskBrief>) list) {
                        // A null entry in the paged list throws here instead of reaching the tasks
                        // list.
                        Intrinsics.checkNotNull(item);
                        dataList.add(item);
                    }
                }
                TaskListBannerItem aGridAdapter = (TaskListBannerItem) target;
                aGridAdapter.tasks = dataList;
                aGridAdapter.refresh((LibraryTaskListFragment) extra);
            }
            break;
            // Single-delivery wrapper: the observer held in extra gets the value only if the
            // pending flag was true. The atomic swap to false allows one delivery per set, even
            // when several such observers compete.
            case 6: {
                SingleLiveEvent liveData8 = (SingleLiveEvent) target;
                if (liveData8.pending.compareAndSet(true, false)) {
                    ((Observer) extra).onChanged(o);
                }
            }
            break;
            // Module detail branch: logs a summary and shows the loading state on LOADING. On
            // SUCCESS with data it posts a ModuleTaskAction, saves the task ids and rebuilds the
            // locked-price list. The empty or list view is then chosen from the adapter's item
            // count.
            case 4: {
                ThemeResult pData = (ThemeResult) o;
                List unlockAdLocations = ModuleDetailActivity.unlockAdLocations;
                LoadState istate = null;
                if (pData != null) {
                    istate = pData.status;
                }
                String emsg = null;
                if (pData != null) {
                    emsg = pData.message;
                }
                Integer idata = null;
                if (pData != null) {
                    PagedList list = (PagedList) pData.data;
                    idata = list == null ? null : Integer.valueOf(list.size());
                }
                String msg = "onChange, status: " + istate + ", message: " + emsg + ", data: " + idata;
                Intrinsics.checkNotNullParameter(msg, "msg");
                if ((Boolean) Logger2.isDebug.invoke()) {
                    Log.d("ModuleDetailActivity", msg);
                }
                if (pData == null) {
                    return;
                }
                LoadState state2 = pData.status;
                ModuleDetailActivity activity4 = (ModuleDetailActivity) target;
                if (state2 == LoadState.LOADING) {
                    activity4.showLoadingState();
                    return;
                }
                if (state2 == LoadState.SUCCESS) {
                    PagedList pagedList = (PagedList) pData.data;
                    if (pagedList != null) {
                        ExecuteStateRepository eRepo = ExecuteStateRepository.INSTANCE;
                        ExecuteStateRepository.post(new ModuleTaskAction(activity4, pagedList, 0));
                        // The list is presized from the collection size (10 when unknown), and ids
                        // keep the page's order.
                        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(pagedList, 10));
                        Iterator idIterator = pagedList.iterator();
                        while (idIterator.hasNext()) {
                            ids.add(((PaintingTaskBrief) idIterator.next()).getId());
                        }
                        PaintingCache paintingCache = ConfigHolder.lruCache;
                        String sData = (String) extra;
                        // The ids are saved under the key string held in extra.
                        PaintingCache.saveTaskIds(sData, ids);
                        // Cleared first so prices from an earlier page are dropped. Only tasks
                        // priced above 0 are added as (id, price) pairs. Example: prices 0, 5 and
                        // 12 add two pairs.
                        activity4.lockedTaskPrices.clear();
                        Iterator priceIterator = pagedList.iterator();
                        Intrinsics.checkNotNullExpressionValue(priceIterator, "iterator(...)");
                        while (priceIterator.hasNext()) {
                            PaintingTaskBrief item3 = (PaintingTaskBrief) priceIterator.next();
                            if (item3.getDiamondPrice() > 0) {
                                activity4.lockedTaskPrices.add(new Pair(item3.getId(), Integer.valueOf(item3.getDiamondPrice())));
                            }
                        }
                        activity4.updatePriceDisplay();
                    }
                }
                // Reached for every status except LOADING, including ERROR, so loadInfo and the
                // empty check always follow the latest result.
                activity4.loadInfo = pData.getLoadInfo();
                PagingAdapterBase pAdapter = activity4.taskAdapter;
                if (pAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                    throw null;
                }
                // Emptiness is read from the adapter's current item count, not from this payload.
                boolean z = pAdapter.getItemCount() == 0;
                if (z) {
                    activity4.showEmptyState();
                    // autoRefreshed lets the automatic refreshModule run only once per screen
                    // instance, and that refresh is logged as a simple event. Later empty results
                    // just show the empty state.
                    if (activity4.autoRefreshed == false) {
                        activity4.refreshModule();
                        activity4.autoRefreshed = true;
                        LogPool logPool = AdUnits.logPool;
                        LogPool.logSimpleEvent("NoData_AutoRefresh_onCreate");
                    }
                } else {
                    activity4.showTaskList();
                }
            }
            break;
            // Any other mode: the same flow as mode 4, but for ThemeDetailActivity. On SUCCESS
            // with data it also sets hasLoadedAd from whether every task is Done and passes that
            // flag to bindRewards with the theme rewards.
            default: {
                ThemeResult pData = (ThemeResult) o;
                int defaultIndex = ThemeDetailActivity.DEFAULT_INDEX;
                LoadState istate = null;
                if (pData != null) {
                    istate = pData.status;
                }
                // Stays false unless a SUCCESS page with data arrives; it is read only inside that
                // branch.
                boolean z = false;
                String emsg = null;
                if (pData != null) {
                    emsg = pData.message;
                }
                Integer idata = null;
                if (pData != null) {
                    PagedList list = (PagedList) pData.data;
                    idata = list == null ? null : Integer.valueOf(list.size());
                }
                String msg = "onChange, status: " + istate + ", message: " + emsg + ", data: " + idata;
                Intrinsics.checkNotNullParameter(msg, "msg");
                if ((Boolean) Logger2.isDebug.invoke()) {
                    Log.d("ThemeDetailActivity", msg);
                }
                if (pData == null) {
                    return;
                }
                LoadState state = pData.status;
                ThemeDetailActivity activity1 = (ThemeDetailActivity) target;
                if (state == LoadState.LOADING) {
                    activity1.showLoading();
                    return;
                }
                if (state == LoadState.SUCCESS) {
                    PagedList pagedList = (PagedList) pData.data;
                    if (pagedList != null) {
                        ExecuteStateRepository eRepo = ExecuteStateRepository.INSTANCE;
                        ExecuteStateRepository.post(new ThemeTaskAction(activity1, pagedList, 0));
                        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(pagedList, 10));
                        Iterator idIterator = pagedList.iterator();
                        while (idIterator.hasNext()) {
                            ids.add(((PaintingTaskBrief) idIterator.next()).getId());
                        }
                        PaintingCache paintingCache = ConfigHolder.lruCache;
                        String sData = (String) extra;
                        // The ids are saved under the key string held in extra, as in mode 4.
                        PaintingCache.saveTaskIds(sData, ids);
                        // Cleared before refilling, so only this page's tasks priced above 0 are
                        // kept as (id, price) pairs.
                        activity1.cachedTasks.clear();
                        Iterator priceIterator = pagedList.iterator();
                        Intrinsics.checkNotNullExpressionValue(priceIterator, "iterator(...)");
                        while (priceIterator.hasNext()) {
                            PaintingTaskBrief item3 = (PaintingTaskBrief) priceIterator.next();
                            if (item3.getDiamondPrice() > 0) {
                                activity1.cachedTasks.add(new Pair(item3.getId(), Integer.valueOf(item3.getDiamondPrice())));
                            }
                        }
                        // True when every task in the page is done (or the page is empty)
                        z = true;
                        if (!pagedList.isEmpty()) {
                            Iterator it6 = pagedList.iterator();
                            while (it6.hasNext()) {
                                PaintingTaskBrief item = (PaintingTaskBrief) it6.next();
                                if (item.getExecuteStatus() != ExecuteStatus.Done) {
                                    z = false;
                                    break;
                                }
                            }
                        }
                        // Example: statuses Done, Done, Done give true. Done followed by any other
                        // status stops at the second item with false.
                        activity1.hasLoadedAd = z;
                        activity1.bindRewards(activity1.themeRewards, z);
                    }
                }
                activity1.loadInfo = pData.getLoadInfo();
                PagingAdapterBase pAdapter = activity1.paintingTaskAdapter;
                if (pAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                    throw null;
                }
                // As in mode 4, emptiness comes from the adapter's item count, and the one-time
                // auto refresh is guarded by autoRefreshed.
                boolean isEmpty = pAdapter.getItemCount() == 0;
                if (isEmpty) {
                    activity1.showEmptyState();
                    if (activity1.autoRefreshed == false) {
                        activity1.refreshModule();
                        activity1.autoRefreshed = true;
                        LogPool logPool = AdUnits.logPool;
                        LogPool.logSimpleEvent("NoData_AutoRefresh_onCreate");
                    }
                } else {
                    activity1.showContent();
                }
            }
        }
    }

    /**
     * Starts an activity through a wrapper. It logs the call, returns without starting anything
     * when the intent is null, and passes the intent to BrandSafetyUtils.detectAdClick before
     * calling context.startActivity. Mode 0 uses it for both category launches.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null){
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
