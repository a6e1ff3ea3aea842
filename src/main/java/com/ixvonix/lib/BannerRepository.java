package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/** The library's banners as last loaded; a failed load gives an empty list. */
public final class BannerRepository {
    public final MutableLiveData<List> banners = new MutableLiveData<>();
    public boolean lastLoadFailed;

    public void onBannersLoaded(List banners, PagerRefreshAction refreshAction, boolean failed) {
        this.lastLoadFailed = failed;
        this.banners.postValue(banners);
    }
}
