package com.ixvonix.lib;

import com.norsalix.art.banner.BannerInfo;

import java.util.Comparator;

/** Orders the lists the app sorts; kind picks the order (10: gallery banners by their order). */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        BannerInfo first = ((BannerItem) a).bannerData;
        BannerInfo second = ((BannerItem) b).bannerData;
        return Integer.compare(first.order, second.order);
    }
}
