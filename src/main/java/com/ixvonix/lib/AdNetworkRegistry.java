package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's ad spaces, each made on first use: AdSpaceFactory makes those of the app's placements
 * (rewarded unlock, unlock and continue, download, theme, my work, half progress, exit, finish
 * interstitials). The remote settings then give each space its order of ads and its frequency
 * (RemoteConfigManager.applyAdSettings).
 */
public final class AdNetworkRegistry {
    /** The rewarded space. */
    public static final Lazy<AdSource> adSource = space(3);
    public static final Lazy<AdSource> primaryInter = space(8);
    public static final Lazy<AdSource> continueInter = space(15);
    public static final Lazy<AdSource> themeInter = space(16);
    public static final Lazy<AdSource> downloadInter = space(12);
    public static final Lazy<AdSource> myWorkContinueInter = space(18);
    public static final Lazy<AdSource> halfProgressExitInter = space(19);
    public static final Lazy<AdSource> exitInter = space(20);
    public static final Lazy<AdSource> exitInterShort = space(21);
    public static final Lazy<AdSource> finishInter = space(22);
    private static final Lazy<AdSource> secondaryInter = space(9);
    private static final Lazy<AdSource> unlockPicAd = space(11);
    private static final Lazy<AdSource> nativeAd = LazyKt.lazy(AdSource::new);
    private static final Lazy<AdSource> splashAd = LazyKt.lazy(AdSource::new);
    private static final Lazy<AdSource> bannerAd = LazyKt.lazy(AdSource::new);

    /** The space AdSpaceFactory makes for the kind, on first use. */
    private static Lazy<AdSource> space(int kind) {
        return LazyKt.lazy(() -> (AdSource) new AdSpaceFactory(kind).invoke());
    }

    /** The rewarded space, the same as {@link #adSource}. */
    public static AdSource rewardAd() {
        return adSource.getValue();
    }

    /** The space of ads that unlock a picture; it takes rewarded and interstitial ads. */
    public static AdSource unlockPicAd() {
        return unlockPicAd.getValue();
    }

    /** Whether the space has ads to load. */
    public static boolean isValid(AdSource space) {
        return !space.getAds().isEmpty();
    }

    public static AdSource secondaryInter() {
        return secondaryInter.getValue();
    }

    /** The native ad space. */
    public static AdSource nativeSource() {
        return nativeAd.getValue();
    }

    /** The splash (app-open) ad space. */
    public static AdSource splashSource() {
        return splashAd.getValue();
    }

    /** The banner ad space. */
    public static AdSource bannerSource() {
        return bannerAd.getValue();
    }

    /** The rewarded space a page holds for its own lifetime: the app's rewarded space. */
    public static AdSource createRewardManager() {
        return rewardAd();
    }

    /** The interstitial space a page holds for its own lifetime: the app's main interstitial. */
    public static AdSource createInterstitialManager() {
        return primaryInter.getValue();
    }
}
