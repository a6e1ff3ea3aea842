/*
 * Lists the four banner sizes offered, each tied to its matching Smaato BannerAdSize so callers
 * can pass adSize to the SDK.
 */
package com.ixvonix.lib;

import com.smaato.sdk.banner.ad.BannerAdSize;

public enum BannerSize {

    XX_LARGE_320x50(BannerAdSize.XX_LARGE_320x50),
    MEDIUM_RECTANGLE_300x250(BannerAdSize.MEDIUM_RECTANGLE_300x250),
    LEADERBOARD_728x90(BannerAdSize.LEADERBOARD_728x90),
    SKYSCRAPER_120x600(BannerAdSize.SKYSCRAPER_120x600);

    public final BannerAdSize adSize;

    BannerSize(BannerAdSize bannerSize) {
        adSize = bannerSize;
    }
}
