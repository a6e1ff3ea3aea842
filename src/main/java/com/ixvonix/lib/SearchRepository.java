package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** Searches paintings by keyword; searchResult carries the search's Resource. */
public final class SearchRepository {
    public final MutableLiveData searchResult = new MutableLiveData();

    /** Asks the server for the keyword's paintings; the answer (or the failure) reaches searchResult. */
    public void search(String keyword) {
        searchResult.setValue(new Resource(LoadState.LOADING, null, null));
        ApiClientHolder.INSTANCE.getCommonApi().search(keyword).enqueue(new ResponseHandler(9, this, keyword));
    }
}
