package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** The gallery's list source: categoryData takes each load of the category list. */
public final class LibraryPagedListApi {
    public final MutableLiveData<ThemeResult> categoryData = new MutableLiveData<>();
}
