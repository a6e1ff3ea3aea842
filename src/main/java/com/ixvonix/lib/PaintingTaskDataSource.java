/*
 * Supplies pages of painting task briefs to the Android Paging library, fetching them through
 * Retrofit calls and reshaping each page before handing it on. loadInitial fetches pages 1 through
 * listState.level in one pass, while loadAfter fetches one page per key and writes that key back
 * into listState.level, so the shared Priority object records how far the list has been paged.
 * Both pass the fetched briefs through applyFilters, which attaches execute status from a
 * repository snapshot and then narrows the list by push gifts, completed state, saved gifts and
 * bonus ids, depending on the list key and the constructor flags. When ad banner settings allow
 * it, both loads insert type-3 placeholder items at regular positions, and loadInitial may also
 * insert one type-5 transfer item. Progress and failure are published through loadState.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;
import androidx.room.util.DBUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.PaintingDataBase_Impl;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.PushGift;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.model.TransferInfo;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ResultData;
import com.norsalix.art.tasklist.LibraryTaskData;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public final class PaintingTaskDataSource extends PageKeyedDataSource<Integer, PaintingTaskBrief> {
    /**
     * Identifies the list on the server; it also selects the api in createCall, the special
     * branches in applyFilters and the placeholder offset, and it is the category reported on
     * errors.
     */
    public final String taskListKey;
    /**
     * Only enables hiding of Done tasks; hiding also needs the stored preference to be present and
     * false.
     */
    public final boolean showCompleteInLibrary;
    /**
     * When true, applyFilters keeps only tasks that have a saved gift row, ordered using that
     * gift's updated time.
     */
    public final boolean giftFilterEnabled;
    /**
     * Shared paging position: loadInitial fetches pages 1 through level, and loadAfter overwrites
     * level with each key it loads. Its strict flag gates placeholder insertion.
     */
    public final Priority listState;
    /**
     * Both values are read from the ad banner settings once in the constructor and default to 0
     * when no settings exist; an interval of 0 turns off repeated placeholders.
     */
    public final int transferStartIndex;
    public final int transferInterval;
    public final CategoryAdBanner transferSettings;
    /**
     * Receives LOADING, SUCCESS or ERROR through postValue, so it can be updated from the paging
     * background thread.
     */
    public final MutableLiveData loadState = new MutableLiveData();

    public PaintingTaskDataSource(String listKey, boolean showCompleteInLibrary, boolean giftFilterEnabled, Priority listState) {
        this.taskListKey = listKey;
        this.showCompleteInLibrary = showCompleteInLibrary;
        this.giftFilterEnabled = giftFilterEnabled;
        this.listState = listState;
        RemoteConfigManager.Companion instance = RemoteConfigManager.Companion;
        Context applicationContext;
        Reference contextRef = ContextHolder.contextRef;
        // The context lookup falls back from the held weak reference to AppContextProvider and
        // then to the application instance; checkNotNull throws if all three are null.
        if (contextRef == null || (applicationContext = (Context) contextRef.get()) == null) {
            applicationContext = AppContextProvider.getContext();
            if (applicationContext == null) {
                applicationContext = PaintingApplication.instance;
                Intrinsics.checkNotNull(applicationContext);
            }
        }
        this.transferSettings = instance.getInstance(applicationContext).getCategoryListAdBanner();
        CategoryAdBanner categoryAdBanner = this.transferSettings;
        this.transferStartIndex = categoryAdBanner == null ? 0 : categoryAdBanner.getStartIndex();
        CategoryAdBanner categoryAdBanner2 = this.transferSettings;
        this.transferInterval = categoryAdBanner2 == null ? 0 : categoryAdBanner2.getInterval();
    }

    @Override // androidx.paging.PageKeyedDataSource
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> loadInitialParams, PageKeyedDataSource.LoadInitialCallback<Integer, PaintingTaskBrief> loadInitialCallback) {
        StringBuilder builder = new StringBuilder("loadInitial -> size: ");
        builder.append(loadInitialParams.requestedLoadSize).append(" ").append(this.listState.level).append(" ");
        String startMessage = builder.append(this).toString();
        if ((Boolean) Logger2.debugEnabled.invoke()) {
            Log.d("a90", startMessage);
        }
        this.loadState.postValue(LoadState.LOADING);
        try {
            int taskType = 0;
            ArrayList<PaintingTaskBrief> tasks = new ArrayList<>();
            // Collects the transfer url, image and index from each page that returns a list; later
            // pages overwrite earlier ones.
            TransferInfo transferInfo = new TransferInfo(null, null, 0, 7, null);
            int pageCount = this.listState.level;
            // Pages are numbered from 1, so if loadAfter had advanced level to 3, this loop
            // refetches pages 1, 2 and 3 and concatenates them; a level below 1 fetches nothing
            // and ends in the empty-list error.
            if (1 <= pageCount) {
                int page = 1;
                while (true) {
                    Logger2.info("a90", "loadInitial -> key: " + page);
                    Response response = createCall(page, loadInitialParams.requestedLoadSize).execute();
                    // A failed page is only logged; the loop moves on, and the load fails only if
                    // no page yields any briefs.
                    if (!response.isSuccessful()) {
                        int code = response.code();
                        ResponseBody errorBody = response.errorBody();
                        Logger2.warn("a90", "PaintingTaskPageKeyedDataSource.onFailure " + this.taskListKey + " page " + page + " " + code + " " + (errorBody != null ? errorBody.string() : null) + " " + response.message());
                    } else {
                        ResultData resultData = (ResultData) response.body();
                        if (resultData == null) {
                            Logger2.info("a90", "Null request response, " + this.taskListKey + " page " + page);
                        } else {
                            PaintingTaskBriefList paintingTaskBriefList = (PaintingTaskBriefList) resultData.data;
                            Logger2.info("a90", "PaintingTaskPageKeyedDataSource.data: " + paintingTaskBriefList);
                            if (paintingTaskBriefList != null) {
                                taskType = paintingTaskBriefList.getTaskType();
                                transferInfo.setTransferUrl(paintingTaskBriefList.getTransferUrl());
                                transferInfo.setTransferImg(paintingTaskBriefList.getTransferImg());
                                // Stored one lower so it can be used directly as a list index for
                                // the insertion further down.
                                transferInfo.setTransferIndex(paintingTaskBriefList.getTransferIndex() - 1);
                                // Remembers the latest task type per list key in a shared cache.
                                ConfigHolder.lruCache.put(this.taskListKey, Integer.valueOf(paintingTaskBriefList.getTaskType()));
                                // In debug mode each brief carries the page it came from in its
                                // bundle.
                                if (DeveloperActivity.debugMode) {
                                    for (PaintingTaskBrief paintingTaskBrief : paintingTaskBriefList.getFullList()) {
                                        paintingTaskBrief.getBundle().putInt("page", page);
                                    }
                                }
                                tasks.addAll(paintingTaskBriefList.getFullList());
                            }
                        }
                    }
                    if (page == pageCount) {
                        break;
                    }
                    page++;
                }
            }
            // Emptiness is checked before filtering, so briefs that are all filtered out still end
            // in a successful empty result rather than an error.
            if (tasks.isEmpty()) {
                String failedMessage = "loadInitial -> failed: " + this.taskListKey + " " + this.listState.level;
                if ((Boolean) Logger2.debugEnabled.invoke()) {
                    Log.d("a90", failedMessage);
                }
                reportLoadError(loadInitialCallback, new Throwable("list is empty"));
                return;
            }
            List<PaintingTaskBrief> filters = applyFilters(tasks, true);
            String successMessage = "loadInitial -> success: " + this.taskListKey + " " + filters.size();
            if ((Boolean) Logger2.debugEnabled.invoke()) {
                Log.d("a90", successMessage);
            }
            // Placeholders need a non-empty list, a strict list state, a task type other than 1,
            // the global AdConfig switch and an enabled banner setting.
            if (!filters.isEmpty() && this.listState.strict && taskType != 1) {
                boolean enabled = false;
                if (AdConfig.enabled) {
                    CategoryAdBanner categoryAdBanner = this.transferSettings;
                    enabled = categoryAdBanner != null ? categoryAdBanner.isEnabled() : false;
                }
                if (enabled) {
                    int interval = this.transferInterval;
                    int startIndex = this.transferStartIndex;
                    // Nothing is inserted when both interval and start index are 0.
                    if (interval > 0 || startIndex > 0) {
                        ArrayList<PaintingTaskBrief> withPlaceholders = new ArrayList<>(filters);
                        int offset = 0;
                        // These two keys shift every placeholder position one place further down.
                        if (this.taskListKey.equals("") || this.taskListKey.equals("KmWcXonF4A")) {
                            offset = 1;
                        }
                        if (interval > 0 && filters.size() > startIndex + interval) {
                            // Rounds down to the last interval step after startIndex: with 20
                            // items, startIndex 3, interval 5 and offset 0, size is (17 / 5) * 5 +
                            // 3 = 18.
                            int size = (((filters.size() - startIndex) / interval) * interval) + startIndex + offset;
                            // Only the offset can push size past the end: with 20 items,
                            // startIndex 0, interval 5 and offset 1, size is 21, so it steps back
                            // to 16.
                            if (size > filters.size()) {
                                size -= interval;
                            }
                            // Inserting from the highest index downward keeps every lower target
                            // valid, since an insertion only shifts later items; in the 18
                            // example, placeholders go in at 18, 13 and 8, and the loop stops at
                            // 3, which the next block fills.
                            while (size > startIndex) {
                                // Placeholder item of type 3; every other field keeps its default
                                withPlaceholders.add(size, new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0,
                                        null, 0, 0, 0, 3, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0,
                                        0L, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L,
                                        null, null, null, -32769, 65535, null));
                                size -= interval;
                            }
                        }
                        if (startIndex > 0) {
                            int index = startIndex + offset;
                            // Clamped to the list length so the add appends instead of throwing
                            // when the list is shorter than startIndex plus offset.
                            if (index > filters.size()) {
                                index = filters.size();
                            }
                            withPlaceholders.add(index, new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0,
                                    null, 0, 0, 0, 3, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L,
                                    0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null,
                                    null, null, -32769, 65535, null));
                        }
                        filters = withPlaceholders;
                    }
                }
            }
            // TransferInfo decides whether a transfer item is shown; it is placed after any
            // placeholders, so its index counts them.
            if (!filters.isEmpty() && transferInfo.isEnable()) {
                ArrayList<PaintingTaskBrief> withTransfer = new ArrayList<>(filters);
                filters = withTransfer;
                int transferIndex = transferInfo.getTransferIndex();
                // Transfer item of type 5; every other field keeps its default
                PaintingTaskBrief paintingTaskBrief2 = new PaintingTaskBrief(null, null, null, null, null, null, null, null, null,
                        null, 0, null, 0, 0, 0, 5, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L,
                        0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null,
                        null, -32769, 65535, null);
                paintingTaskBrief2.setTransferImg(transferInfo.getTransferImg());
                paintingTaskBrief2.setTransferUrl(transferInfo.getTransferUrl());
                // An index outside 0 to size makes add throw; the catch below turns that into
                // reportLoadError.
                withTransfer.add(transferIndex, paintingTaskBrief2);
            }
            // The previous key is null, and the next key is the page after the last one fetched.
            loadInitialCallback.onResult(filters, null, Integer.valueOf(this.listState.level + 1));
            this.loadState.postValue(LoadState.SUCCESS);
        } catch (Exception e) {
            // Any exception from the requests, the filtering or the insertions ends the initial
            // load as an empty error result.
            reportLoadError(loadInitialCallback, e);
        }
    }

    /**
     * Left empty because both loadInitial and reportLoadError pass a null previous key.
     */
    @Override // androidx.paging.PageKeyedDataSource
    public final void loadBefore(PageKeyedDataSource.LoadParams<Integer> loadParams, PageKeyedDataSource.LoadCallback<Integer, PaintingTaskBrief> loadCallback) {
    }

    @Override // androidx.paging.PageKeyedDataSource
    public final void loadAfter(PageKeyedDataSource.LoadParams<Integer> loadParams, PageKeyedDataSource.LoadCallback<Integer, PaintingTaskBrief> loadCallback) {
        List emptyList = Collections.emptyList();
        Integer key = loadParams.key;
        Intrinsics.checkNotNull(key);
        // Recording the key in the shared state lets a later loadInitial restore every page up to
        // this one.
        this.listState.level = key.intValue();
        int pageSize = loadParams.requestedLoadSize;
        Logger2.debug("a90", "loadAfter -> key: " + key + ", size: " + pageSize + " ");
        this.loadState.postValue(LoadState.LOADING);
        try {
            Response response = createCall(key.intValue(), pageSize).execute();
            if (!response.isSuccessful()) {
                Logger2.warn("a90", "PaintingTaskPageKeyedDataSource.onFailure " + response.message());
                // Every outcome in this method passes key + 1 as the next key, so a failed or
                // empty page is skipped rather than ending the list.
                loadCallback.onResult(emptyList, Integer.valueOf(key.intValue() + 1));
                this.loadState.postValue(LoadState.ERROR);
                return;
            }
            ResultData resultData = (ResultData) response.body();
            if (resultData == null) {
                Logger2.info("a90", "Null request response");
                loadCallback.onResult(emptyList, Integer.valueOf(key.intValue() + 1));
                this.loadState.postValue(LoadState.ERROR);
                return;
            }
            PaintingTaskBriefList paintingTaskBriefList = (PaintingTaskBriefList) resultData.data;
            Logger2.info("a90", "PaintingTaskPageKeyedDataSource.data: " + paintingTaskBriefList);
            // A response without data counts as success with an empty page, unlike a null body,
            // which posts ERROR.
            if (paintingTaskBriefList == null) {
                loadCallback.onResult(emptyList, Integer.valueOf(key.intValue() + 1));
                this.loadState.postValue(LoadState.SUCCESS);
                return;
            }
            int taskType = paintingTaskBriefList.getTaskType();
            ConfigHolder.lruCache.put(this.taskListKey, Integer.valueOf(paintingTaskBriefList.getTaskType()));
            if (DeveloperActivity.debugMode) {
                for (PaintingTaskBrief paintingTaskBrief : paintingTaskBriefList.getFullList()) {
                    paintingTaskBrief.getBundle().putInt("page", key.intValue());
                }
            }
            // Passing false means the bonus header is only ever added by loadInitial.
            List<PaintingTaskBrief> applyFilters = applyFilters(paintingTaskBriefList.getFullList(), false);
            String successMessage = "loadAfter -> success: " + this.taskListKey + " " + applyFilters.size();
            if ((Boolean) Logger2.debugEnabled.invoke()) {
                Log.d("a90", successMessage);
            }
            if (!applyFilters.isEmpty() && this.listState.strict && taskType != 1) {
                boolean enabled = false;
                if (AdConfig.enabled) {
                    CategoryAdBanner categoryAdBanner = this.transferSettings;
                    enabled = categoryAdBanner != null ? categoryAdBanner.isEnabled() : false;
                }
                if (enabled) {
                    int interval = this.transferInterval;
                    // Unlike loadInitial, only the repeated placeholders are added here, and
                    // positions are counted within this page alone.
                    if (interval > 0) {
                        List<PaintingTaskBrief> arrayList = new ArrayList<>(applyFilters);
                        int offset = (this.taskListKey.equals("") || this.taskListKey.equals("KmWcXonF4A")) ? 1 : 0;
                        // With 12 items, interval 5 and offset 0, size is 10; with 10 items and
                        // offset 1, size is 11, which is past the end, so it drops to 6.
                        int size = ((applyFilters.size() / interval) * interval) + offset;
                        if (size > applyFilters.size()) {
                            size -= interval;
                        }
                        // Descending insertion as in loadInitial: with 12 items and
                        // transferStartIndex 3, placeholders go in at 10 and 5, and the loop stops
                        // at 0.
                        for (int index = size; index > this.transferStartIndex; index -= interval) {
                            // Placeholder item of type 3; every other field keeps its default
                            arrayList.add(index, new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0,
                                    null, 0, 0, 0, 3, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L,
                                    0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null,
                                    null, null, -32769, 65535, null));
                        }
                        applyFilters = arrayList;
                    }
                }
            }
            loadCallback.onResult(applyFilters, Integer.valueOf(key.intValue() + 1));
            this.loadState.postValue(LoadState.SUCCESS);
        } catch (Exception e) {
            loadCallback.onResult(emptyList, Integer.valueOf(key.intValue() + 1));
            this.loadState.postValue(LoadState.ERROR);
        }
    }

    /**
     * For one list key the request goes through extraServiceLazy, read while holding the
     * ApiClientHolder.INSTANCE lock. All other keys use the default api.
     */
    public final Call createCall(int page, int pageSize) {
        if (this.taskListKey.equals("AldNqOY7JM")) {
            CommonApi api;
            synchronized (ApiClientHolder.INSTANCE) {
                api = (CommonApi) ApiClientHolder.extraServiceLazy.getValue();
            }
            return ScopeFactory.requestTaskList(api, this.taskListKey, page, pageSize);
        }
        // The returned call has not run yet; both load methods run it synchronously with
        // execute().
        return ScopeFactory.requestTaskList(ApiClientHolder.INSTANCE.getCommonApi(), this.taskListKey, page, pageSize);
    }

    public final List<PaintingTaskBrief> applyFilters(List<PaintingTaskBrief> list, boolean withHeader) {
        // The snapshot is taken once per call and searched linearly for each brief; the first row
        // with a matching task id decides the status.
        List<ExecuteState> executeStates = ExecuteStateRepository.INSTANCE.getSnapshot();
        for (PaintingTaskBrief paintingTaskBrief : list) {
            ExecuteStatus executeStatus = ExecuteStatus.None;
            Iterator<ExecuteState> it = executeStates.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ExecuteState next = it.next();
                if (Objects.equals(next.taskId, paintingTaskBrief.getId())) {
                    // valueOf throws for a status name that is not in ExecuteStatus, and the
                    // exception reaches the caller's catch.
                    executeStatus = ExecuteStatus.valueOf(next.status);
                    // A brief at 100 percent that is still marked Processing is treated as Done.
                    if (paintingTaskBrief.getPercentage() == 100 && executeStatus == ExecuteStatus.Processing) {
                        executeStatus = ExecuteStatus.Done;
                    }
                    break;
                }
            }
            // The status is written onto the brief objects themselves, so the Done check below can
            // read it.
            paintingTaskBrief.setExecuteStatus(executeStatus);
        }
        // Completed tasks are hidden only when the flag is set and the preference has been stored
        // as false; with no stored preference nothing is hidden.
        boolean hideCompleted = this.showCompleteInLibrary
                && PrefsHelper.getPrefs().contains("prefShowCompleteInLibrary")
                && !PrefsHelper.getBoolean("prefShowCompleteInLibrary", false);
        AppComponentHolder companion = AppComponentHolder.instance;
        List<PaintingTaskBrief> result;
        // This key takes the push-gift branch instead of the completed filter: only briefs whose
        // id matches a push gift task id, ignoring case, are kept, then sorted using each gift's
        // order.
        if (this.taskListKey.equals("ra3KHGX2fm")) {
            ArrayList<PushGift> pushGifts = new ArrayList<>();
            companion.getDatabase();
            PaintingDataBase database = AppComponentHolder.sInstancePaintingDB;
            PushGiftDao pushGiftDao = (PushGiftDao) ((PaintingDataBase_Impl) database).pushGiftDao.getValue();
            pushGifts.addAll((List<PushGift>) DBUtil.performBlocking(pushGiftDao.database, true, true,
                    new PushGiftQuery()));
            // A later push gift with the same task id overwrites the earlier order but keeps the
            // key's first insertion position.
            LinkedHashMap<String, Object> giftOrder = new LinkedHashMap<>();
            for (PushGift gift : pushGifts) {
                giftOrder.put(gift.taskId, gift.order);
            }
            ArrayList<PaintingTaskBrief> matched = new ArrayList<>();
            for (PaintingTaskBrief paintingTaskBrief : list) {
                Iterable<String> keys = giftOrder.keySet();
                ArrayList<String> lowerKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                for (String giftKey : keys) {
                    lowerKeys.add(giftKey.toLowerCase(Locale.ROOT));
                }
                if (lowerKeys.contains(paintingTaskBrief.getId().toLowerCase(Locale.ROOT))) {
                    matched.add(paintingTaskBrief);
                }
            }
            result = CollectionsKt.sortedWith(matched, new TaskBriefComparator(0, giftOrder));
        } else if (hideCompleted) {
            ArrayList<PaintingTaskBrief> notDone = new ArrayList<>();
            for (PaintingTaskBrief paintingTaskBrief : list) {
                if (paintingTaskBrief.getExecuteStatus() != ExecuteStatus.Done) {
                    notDone.add(paintingTaskBrief);
                }
            }
            result = notDone;
        } else {
            result = list;
        }
        // Applied on top of whichever list the branch above produced; id matching here is
        // case-sensitive, unlike the push-gift match.
        if (this.giftFilterEnabled) {
            ArrayList<Gift> gifts = new ArrayList<>();
            GiftDaoHolder giftDao = companion.getDatabase().giftDao();
            gifts.addAll((List<Gift>) DBUtil.performBlocking(giftDao.database, true, true, new DbActions(9)));
            CollectionsKt.sortWith(gifts, new IndexedComparator(13));
            LinkedHashMap<Object, Object> giftOrder = new LinkedHashMap<>();
            for (Gift gift : gifts) {
                // If two gifts share a task id, the later one in the sorted list sets the value.
                giftOrder.put(gift.taskId, gift.updatedTime);
            }
            ArrayList<PaintingTaskBrief> matched = new ArrayList<>();
            for (PaintingTaskBrief paintingTaskBrief : result) {
                if (giftOrder.keySet().contains(paintingTaskBrief.getId())) {
                    matched.add(paintingTaskBrief);
                }
            }
            result = CollectionsKt.sortedWith(matched, new TaskBriefComparator(1, giftOrder));
        }
        String bonusListKey = LibraryTaskData.bonusTaskListKey;
        // Only the list whose key equals a non-blank bonus list key is narrowed to the ids saved
        // in the bonus preference set.
        if (!StringUtils.isBlank(bonusListKey) && this.taskListKey.equals(bonusListKey)) {
            HashSet bonusIds = PrefsHelper.getStringSet("prefBonusTaskIdSet");
            ArrayList<PaintingTaskBrief> bonusTasks = new ArrayList<>();
            for (PaintingTaskBrief paintingTaskBrief : result) {
                if (bonusIds.contains(paintingTaskBrief.getId())) {
                    bonusTasks.add(paintingTaskBrief);
                }
            }
            // Marks the kept brief objects themselves as bonus pictures.
            for (PaintingTaskBrief paintingTaskBrief : bonusTasks) {
                paintingTaskBrief.setBonusPic(true);
            }
            // With withHeader true and at least one bonus task, a header brief with id
            // bonus_list_header goes first; otherwise just the bonus tasks are returned, possibly
            // none.
            if (withHeader && !bonusTasks.isEmpty()) {
                result = CollectionsKt.plus(
                        CollectionsKt.listOf(new PaintingTaskBrief("bonus_list_header", null, null, null, null, null, null,
                        null, null, null, 0, null, 0, 0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null,
                        null, 0, 0L, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L,
                        null, null, null, -2, 65535, null)), bonusTasks);
            } else {
                result = bonusTasks;
            }
        }
        return result;
    }

    public final void reportLoadError(PageKeyedDataSource.LoadInitialCallback<Integer, PaintingTaskBrief> loadInitialCallback, Throwable error) {
        // Answers the initial load with an empty list, no previous key and next key 2.
        loadInitialCallback.onResult(Collections.emptyList(), null, 2);
        Bundle bundle = new Bundle();
        bundle.putString("category", this.taskListKey);
        // Without a message, the reason is the exception's class name.
        if (TextUtils.isEmpty(error.getMessage())) {
            bundle.putString("reason", error.getClass().getCanonicalName());
            if (100 > Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(error);
            }
        } else {
            String message = error.getMessage();
            Intrinsics.checkNotNull(message);
            // Longer messages are cut to their first 100 characters: IntRange(0, 99) is inclusive,
            // so a 150-character message keeps characters 0 through 99.
            if (message.length() > 100) {
                String fullMessage = error.getMessage();
                bundle.putString("reason", fullMessage != null ? StringsKt.substring(fullMessage, new IntRange(0, 99)) : null);
            } else {
                bundle.putString("reason", error.getMessage());
            }
        }
        // The event carries the list key as category and the reason built above.
        EventLogger.logEvent(bundle, "ErrorMessage_NoData_onCreate");
        this.loadState.postValue(LoadState.ERROR);
    }
}
