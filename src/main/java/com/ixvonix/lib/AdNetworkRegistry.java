package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's ad spaces, each made on first use. The remote settings give each space its order of
 * ads and its frequency (RemoteConfigManager.applyAdSettings).
 */
public final class AdNetworkRegistry {
    /** The rewarded space. */
    public static final Lazy<AdSource> adSource = LazyKt.lazy(AdSource::new);
    public static final Lazy<AdSource> primaryInter = LazyKt.lazy(AdSource::new);
    public static final Lazy<AdSource> continueInter = LazyKt.lazy(AdSource::new);
    public static final Lazy<AdSource> themeInter = LazyKt.lazy(AdSource::new);
    public static final Lazy<AdSource> downloadInter = LazyKt.lazy(AdSource::new);
    public static final Lazy<AdSource> myWorkContinueInter = LazyKt.lazy(AdSource::new);
    public static final Lazy<AdSource> halfProgressExitInter = LazyKt.lazy(AdSource::new);
    public static final Lazy<AdSource> exitInter = LazyKt.lazy(AdSource::new);
    public static final Lazy<AdSource> exitInterShort = LazyKt.lazy(AdSource::new);
    public static final Lazy<AdSource> finishInter = LazyKt.lazy(AdSource::new);
    private static final Lazy<AdSource> secondaryInter = LazyKt.lazy(AdSource::new);
    private static final Lazy<AdSource> unlockPicAd = LazyKt.lazy(AdSource::new);
    private static final Lazy<AdSource> nativeAd = LazyKt.lazy(AdSource::new);
    private static final Lazy<AdSource> splashAd = LazyKt.lazy(AdSource::new);
    private static final Lazy<AdSource> bannerAd = LazyKt.lazy(AdSource::new);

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
