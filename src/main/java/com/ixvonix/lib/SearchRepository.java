package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** Searches paintings by keyword; searchResult carries the search's Resource. */
public final class SearchRepository {
    public final MutableLiveData searchResult = new MutableLiveData();
}
