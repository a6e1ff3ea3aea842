package com.ixvonix.lib;

import com.norsalix.art.banner.BannerInfoList;

import java.util.List;

/**
 * The library's banners as last loaded: a load's banners go to the refresh action's
 * BannerListResource, which posts them; a failed load posts the banners held before.
 */
public final class BannerRepository {

    /**
     * Asks the server for the banners; MultiRoleHolder's banner kind (any kind its other callbacks
     * leave) answers here.
     */
    public void refresh(PagerRefreshAction refreshAction) {
        ApiClientHolder.INSTANCE.getCommonApi().getBannerList().enqueue(new MultiRoleHolder(9, this, refreshAction));
    }

    public void onBannersLoaded(List banners, PagerRefreshAction refreshAction, boolean failed) {
        if (!failed) {
            BannerInfoList list = new BannerInfoList();
            list.banners = banners;
            ((BannerListResource) refreshAction.getTarget()).setBannerInfoList(list);
        }
        refreshAction.onComplete();
    }
}
