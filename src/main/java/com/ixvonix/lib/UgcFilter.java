package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

/**
 * The user-made painting list filter, made once per kind through ServiceFactory.
 */
public final class UgcFilter {
    /** Paging of the user-made painting lists: pages of 20, no placeholders. */
    public static final PagedList.Config pageConfig = new PagedList.Config.Builder().setPageSize(20).setEnablePlaceholders(false).build();
    public final int kind;
    /** The filtered list's load state, as a Resource. */
    public final MutableLiveData liveData = new MutableLiveData();

    public UgcFilter(int kind) {
        this.kind = kind;
    }

    /** Reloads a brief store; mask marks the arguments left at their defaults (3: all). */
    public static void refresh(BriefStore store, int mask) {
        store.reload();
    }
}
