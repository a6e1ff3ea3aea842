package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

/** Loads a task list; state holds the latest load as a Resource (loading, success or error). */
public final class RecTaskRepository {
    /** Pages of 20, the first load three pages. */
    public static final PagedList.Config config = new PagedList.Config.Builder().setPageSize(20).setInitialLoadSizeHint(60).build();

    public final MutableLiveData<Resource> state = new MutableLiveData<>();
}
