package com.ixvonix.lib;

import com.norsalix.art.banner.BannerInfo;

import java.util.Comparator;

/**
 * Orders the lists the app sorts; kind picks the order (1: collected badge quests, the latest
 * collected first; 10: gallery banners by their order).
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 1) {
            return Long.compare(collectedTime((CoroutineFrame) b), collectedTime((CoroutineFrame) a));
        }
        BannerInfo first = ((BannerItem) a).bannerData;
        BannerInfo second = ((BannerItem) b).bannerData;
        return Integer.compare(first.order, second.order);
    }

    /** When the quest's badge was collected; 0 when it was not. */
    private static long collectedTime(CoroutineFrame frame) {
        BadgeInfo badge = frame.badge;
        return badge == null || badge.collectedTime == null ? 0L : badge.collectedTime;
    }
}
