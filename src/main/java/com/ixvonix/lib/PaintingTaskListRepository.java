package com.ixvonix.lib;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loads one server task list as a paged list of PaintingTaskDataSource pages; state holds the
 * latest load as a Resource (loading, success or error), posted by NotificationParams kind 7.
 */
public final class PaintingTaskListRepository {
    /**
     * Pages of 20. The first load asks for the same size, as it fetches its pages by number
     * (1 through the deepest page reached) and the later pages follow on from them.
     */
    public static final PagedList.Config config = new PagedList.Config.Builder().setPageSize(20).setInitialLoadSizeHint(20).build();

    public final MutableLiveData state;
    public final String taskListKey;
    public final boolean showCompleteInLibrary;
    public final boolean giftFilterEnabled;
    /**
     * The list's state over its loads: level is the deepest page reached (1 at first), strict
     * whether ad placeholder slots go in.
     */
    public final Priority listState = new Priority();

    public PaintingTaskListRepository(MutableLiveData state, String taskListKey, boolean showCompleteInLibrary,
            boolean giftFilterEnabled, boolean insertPlaceholders) {
        this.state = state;
        this.taskListKey = taskListKey;
        this.showCompleteInLibrary = showCompleteInLibrary;
        this.giftFilterEnabled = giftFilterEnabled;
        this.listState.strict = insertPlaceholders;
    }

    /** Marks the list as loading and builds it again off the main thread from a new data source. */
    public void refresh() {
        state.postValue(new Resource(LoadState.LOADING, null, null));
        Single.fromCallable(() -> new PagedList.Builder<>(
                        new PaintingTaskDataSource(taskListKey, showCompleteInLibrary, giftFilterEnabled, listState), config)
                        .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                        .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                        .build())
                .subscribeOn(Schedulers.io())
                .subscribe(new NotificationParams(this, 7));
    }
}
