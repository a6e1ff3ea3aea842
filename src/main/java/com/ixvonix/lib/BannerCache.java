package com.ixvonix.lib;

import java.util.concurrent.ConcurrentHashMap;

/** The loaded Smaato banner views, by ad id. */
public final class BannerCache {
    public static final ConcurrentHashMap<String, Object> banners = new ConcurrentHashMap<>();

    private BannerCache() {
    }
}
