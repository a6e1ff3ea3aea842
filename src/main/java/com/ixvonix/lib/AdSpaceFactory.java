/*
 * Builds one object for an integer selector when run as a Kotlin zero-argument function. Most
 * selectors return an AdSource holding a space name, an ordered ad list, a VersionedName, an
 * integer limit and a PreloadPolicy. The others return a filtered list of reward ids, a freshly
 * initialized ExparirableValue, shared-state values or the AgeCompliance instance. For most
 * spaces, AdNetworkConfig.useAdmob picks between AdMob ad objects built from named keys through
 * AdIdDefaults.getAdId and MAX ad objects. Nothing is cached, so each call reads flags and remote
 * config as they stand at that moment and builds a new result.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.obtetix.lib.age.signals.AgeCompliance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * An instance is bound to one selector at construction, and the result is built only when invoke
 * runs.
 */
public final class AdSpaceFactory implements Function0<Object> {
    /**
     * The selector is read by invoke's switch. The values 0 to 28 have cases, and any other value
     * reaches the default branch.
     */
    public final int spaceType;

    public AdSpaceFactory(int i) {
        this.spaceType = i;
    }

    @Override
    public final Object invoke() {
        // Every case returns directly, so there is no fall-through. The result types differ from
        // case to case, which is why invoke returns Object, and callers must cast to whatever
        // their selector yields.
        switch (this.spaceType) {
            case 0: {
                ExparirableValue exparirableValue = new ExparirableValue();
                exparirableValue.liveData = new MutableLiveData();
                // liveData is assigned before initialize() is called, so any read of liveData
                // inside initialize sees this new MutableLiveData.
                exparirableValue.initialize();
                return exparirableValue;
            }
            case 1: {
                // AppFlags.useSecondRewardVideo is read on every call. When it is set, two keys
                // are resolved in order; otherwise only the first key is resolved.
                Iterable iterableF = (Iterable) (AppFlags.useSecondRewardVideo
                        ? CollectionsKt.listOf(new String[]{"max_ad_id_reward_video", "max_ad_id_reward_video_2"})
                        : CollectionsKt.listOf("max_ad_id_reward_video"));
                // collectionSizeOrDefault gives the size of a Collection (1 or 2 here) and 10 for
                // other iterables. It only presizes the list and does not limit it.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableF, 10));
                Iterator it = iterableF.iterator();
                while (it.hasNext()) {
                    arrayList.add(AdIdDefaults.getAdId((String) it.next()));
                }
                // Ids that resolve to blank strings are dropped, and the surviving ids keep their
                // key order. For example, with the flag on and the second key resolving blank, the
                // result is a one-element list holding the first id. If both keys resolve blank,
                // the list is empty.
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : arrayList) {
                    if (!StringUtils.isBlank((String) obj)) {
                        arrayList2.add(obj);
                    }
                }
                return arrayList2;
            }
            // Achievement space. With MAX, each id from RewardAdIdProvider becomes a MaxRewardAd
            // flagged false. With AdMob, the list is a single AdmobRewardAd on the achievement
            // key.
            case 2: {
                List adIdList = AdIdDefaults.ids;
                boolean enabled = FeatureFlags.enabled;
                List list;
                if (!AdNetworkConfig.useAdmob) {
                    Iterable iterableF = (Iterable) RewardAdIdProvider.getRewardAdIds();
                    // The mapping fills a presized ArrayList in the provider's iteration order and
                    // applies no filtering. An empty provider list yields an AdSource with an
                    // empty ad list, and the later cases that use this loop behave the same way.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableF, 10));
                    list = arrayList;
                    Iterator it = iterableF.iterator();
                    while (it.hasNext()) {
                        arrayList.add(new MaxRewardAd((String) it.next(), false));
                    }
                } else {
                    Object companion = AdmobRewardAd.Companion;
                    String adId = AdIdDefaults.getAdId("admob_reward_ad_achievement");
                    list = CollectionsKt.listOf(new AdmobRewardAd(adId, false));
                }
                // The space name, limit 7 and PreloadPolicy(true) are constants here, so only the
                // ad list varies with the network flag.
                return new AdSource("ad_space_achievement", list, new VersionedName(1), 7, new PreloadPolicy(true));
            }
            // Unlock space with rewarded ads. The MAX mapping matches case 2, except that every
            // MaxRewardAd is flagged true.
            case 3: {
                List adIdList = AdIdDefaults.ids;
                boolean enabled = FeatureFlags.enabled;
                List list;
                if (!AdNetworkConfig.useAdmob) {
                    Iterable iterableF = (Iterable) RewardAdIdProvider.getRewardAdIds();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableF, 10));
                    list = arrayList;
                    Iterator it = iterableF.iterator();
                    while (it.hasNext()) {
                        arrayList.add(new MaxRewardAd((String) it.next(), true));
                    }
                } else {
                    Object companion = AdmobRewardAd.Companion;
                    String adId1 = AdIdDefaults.getAdId("admob_reward_ad_enter_detail_1");
                    AdmobRewardAd ad1 = new AdmobRewardAd(adId1, true);
                    String adId2 = AdIdDefaults.getAdId("admob_reward_ad_enter_detail_2");
                    AdmobRewardAd ad2 = new AdmobRewardAd(adId2, true);
                    String adId3 = AdIdDefaults.getAdId("admob_reward_ad_enter_detail_3");
                    AdmobRewardAd ad3 = new AdmobRewardAd(adId3, true);
                    // The three enter_detail keys are listed in the order 1, 2, 3. Since nothing
                    // filters them, this list always has three entries, even if a key resolves
                    // blank.
                    list = CollectionsKt.listOf(new AdmobRewardAd[]{ad1, ad2, ad3});
                }
                return new AdSource("ad_space_unlock", list, new VersionedName(1), 7, new PreloadPolicy(true));
            }
            // Remove-watermark space. It has the same shape as case 2 with its own AdMob key, but
            // it is the only one of cases 2 to 5 built with PreloadPolicy(false).
            case 4: {
                List adIdList = AdIdDefaults.ids;
                boolean enabled = FeatureFlags.enabled;
                List list;
                if (!AdNetworkConfig.useAdmob) {
                    Iterable iterableF = (Iterable) RewardAdIdProvider.getRewardAdIds();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableF, 10));
                    list = arrayList;
                    Iterator it = iterableF.iterator();
                    while (it.hasNext()) {
                        arrayList.add(new MaxRewardAd((String) it.next(), false));
                    }
                } else {
                    Object companion = AdmobRewardAd.Companion;
                    String adId = AdIdDefaults.getAdId("admob_reward_ad_remove_watermark");
                    list = CollectionsKt.listOf(new AdmobRewardAd(adId, false));
                }
                return new AdSource("ad_space_remove_watermark", list, new VersionedName(1), 7, new PreloadPolicy(false));
            }
            // Daily-quest space. It has the same shape as case 2, with its own AdMob key and
            // preload set to true.
            case 5: {
                List adIdList = AdIdDefaults.ids;
                boolean enabled = FeatureFlags.enabled;
                List list;
                if (!AdNetworkConfig.useAdmob) {
                    Iterable iterableF = (Iterable) RewardAdIdProvider.getRewardAdIds();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableF, 10));
                    list = arrayList;
                    Iterator it = iterableF.iterator();
                    while (it.hasNext()) {
                        arrayList.add(new MaxRewardAd((String) it.next(), false));
                    }
                } else {
                    Object companion = AdmobRewardAd.Companion;
                    String adId = AdIdDefaults.getAdId("admob_reward_ad_daily_quest");
                    list = CollectionsKt.listOf(new AdmobRewardAd(adId, false));
                }
                return new AdSource("ad_space_daily_quest", list, new VersionedName(1), 7, new PreloadPolicy(true));
            }
            // Coin-bonus space. It ignores useAdmob and always uses one AdmobRewardAd flagged
            // true, with preload false.
            case 6: {
                Object companion = AdmobRewardAd.Companion;
                String adId = AdIdDefaults.getAdId("admob_coin_bonus_ad");
                List list = CollectionsKt.listOf(new AdmobRewardAd(adId, true));
                return new AdSource("ad_space_coin_bonus", list, new VersionedName(1), 7, new PreloadPolicy(false));
            }
            // Playing-time space. It is built like case 6, with its own key and space name.
            case 7: {
                Object companion = AdmobRewardAd.Companion;
                String adId = AdIdDefaults.getAdId("admob_reward_ad_playing_time");
                List list = CollectionsKt.listOf(new AdmobRewardAd(adId, true));
                return new AdSource("ad_space_playing_time", list, new VersionedName(1), 7, new PreloadPolicy(false));
            }
            // Cases 8 and 9 ignore useAdmob and build one MaxInterAd on the shared interstitial
            // key, with limit 10. Both reuse the ad_space_unlock name.
            case 8: {
                boolean enabled = FeatureFlags.enabled;
                Object companion = MaxInterAd.Companion;
                String adId = AdIdDefaults.getAdId("max_ad_id_interstitial");
                List list = CollectionsKt.listOf(new MaxInterAd(adId, true));
                return new AdSource("ad_space_unlock", list, new VersionedName(1), 10, new PreloadPolicy(true));
            }
            // This is identical to case 8 except that it passes PreloadPolicy(false).
            case 9: {
                boolean enabled = FeatureFlags.enabled;
                Object companion = MaxInterAd.Companion;
                String adId = AdIdDefaults.getAdId("max_ad_id_interstitial");
                List list = CollectionsKt.listOf(new MaxInterAd(adId, true));
                return new AdSource("ad_space_unlock", list, new VersionedName(1), 10, new PreloadPolicy(false));
            }
            // Continue space. MAX gives one MaxInterAd on the shared interstitial key, and AdMob
            // gives three AdmobInterAds on the continue_1, _2 and _3 keys, all flagged true.
            // VersionedName is fixed at 1 here, whereas case 15 builds the same list but reads its
            // value from remote config.
            case 10: {
                List adIdList = AdIdDefaults.ids;
                boolean enabled = FeatureFlags.enabled;
                List list;
                if (!AdNetworkConfig.useAdmob) {
                    Object companion = MaxInterAd.Companion;
                    String adId = AdIdDefaults.getAdId("max_ad_id_interstitial");
                    list = CollectionsKt.listOf(new MaxInterAd(adId, true));
                } else {
                    Object companion = AdmobInterAd.Companion;
                    String adId1 = AdIdDefaults.getAdId("admob_ad_id_continue_1_ins");
                    AdmobInterAd ad1 = new AdmobInterAd(adId1, true);
                    String adId2 = AdIdDefaults.getAdId("admob_ad_id_continue_2_ins");
                    AdmobInterAd ad2 = new AdmobInterAd(adId2, true);
                    String adId3 = AdIdDefaults.getAdId("admob_ad_id_continue_3_ins");
                    AdmobInterAd ad3 = new AdmobInterAd(adId3, true);
                    list = CollectionsKt.listOf(new AdmobInterAd[]{ad1, ad2, ad3});
                }
                return new AdSource("ad_space_continue", list, new VersionedName(1), 7, new PreloadPolicy(true));
            }
            // Unlock space tuned by remote config. The isUnlockRewardVideoMultilayer setting only
            // affects the AdMob branch: true gives the three enter_detail ads and false gives
            // enter_detail_3 alone. The MAX branch ignores it.
            case 11: {
                List adIdList = AdIdDefaults.ids;
                boolean enabled = FeatureFlags.enabled;
                List list;
                if (!AdNetworkConfig.useAdmob) {
                    Iterable iterableF = (Iterable) RewardAdIdProvider.getRewardAdIds();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableF, 10));
                    list = arrayList;
                    Iterator it = iterableF.iterator();
                    while (it.hasNext()) {
                        arrayList.add(new MaxRewardAd((String) it.next(), true));
                    }
                } else if (RemoteConfigManager.instanceHolder.getConfig().isUnlockRewardVideoMultilayer()) {
                    Object companion = AdmobRewardAd.Companion;
                    String adId1 = AdIdDefaults.getAdId("admob_reward_ad_enter_detail_1");
                    AdmobRewardAd ad1 = new AdmobRewardAd(adId1, true);
                    String adId2 = AdIdDefaults.getAdId("admob_reward_ad_enter_detail_2");
                    AdmobRewardAd ad2 = new AdmobRewardAd(adId2, true);
                    String adId3 = AdIdDefaults.getAdId("admob_reward_ad_enter_detail_3");
                    AdmobRewardAd ad3 = new AdmobRewardAd(adId3, true);
                    list = CollectionsKt.listOf(new AdmobRewardAd[]{ad1, ad2, ad3});
                } else {
                    Object companion = AdmobRewardAd.Companion;
                    String adId = AdIdDefaults.getAdId("admob_reward_ad_enter_detail_3");
                    list = CollectionsKt.listOf(new AdmobRewardAd(adId, true));
                }
                // Both values come from the same config holder and are narrowed to int by a cast.
                // The VersionedName value comes from the show_ad_every_n_times_unlock_reward
                // controller, and the limit comes from getUnlockPicAdLoad in place of the constant
                // 7 used elsewhere.
                AdIdStore provider = RemoteConfigManager.instanceHolder;
                int frequency = (int) provider.getConfig().getAdController("show_ad_every_n_times_unlock_reward").getFreq();
                VersionedName versionedName = new VersionedName(frequency);
                Integer limit = (int) provider.getConfig().getUnlockPicAdLoad();
                return new AdSource("ad_space_unlock", list, versionedName, limit, new PreloadPolicy(true));
            }
            // Download space. It chooses its list like case 10, but every ad object is built with
            // false, and its VersionedName value comes from the download controller.
            case 12: {
                List adIdList = AdIdDefaults.ids;
                boolean enabled = FeatureFlags.enabled;
                List list;
                if (!AdNetworkConfig.useAdmob) {
                    Object companion = MaxInterAd.Companion;
                    String adId = AdIdDefaults.getAdId("max_ad_id_interstitial");
                    list = CollectionsKt.listOf(new MaxInterAd(adId, false));
                } else {
                    Object companion = AdmobInterAd.Companion;
                    String adId1 = AdIdDefaults.getAdId("admob_ad_id_continue_1_ins");
                    AdmobInterAd ad1 = new AdmobInterAd(adId1, false);
                    String adId2 = AdIdDefaults.getAdId("admob_ad_id_continue_2_ins");
                    AdmobInterAd ad2 = new AdmobInterAd(adId2, false);
                    String adId3 = AdIdDefaults.getAdId("admob_ad_id_continue_3_ins");
                    AdmobInterAd ad3 = new AdmobInterAd(adId3, false);
                    list = CollectionsKt.listOf(new AdmobInterAd[]{ad1, ad2, ad3});
                }
                int frequency = (int) RemoteConfigManager.instanceHolder.getConfig().getAdController("show_ad_every_n_times_download_inter").getFreq();
                return new AdSource("ad_space_download", list, new VersionedName(frequency), 7, new PreloadPolicy(true));
            }
            // This builds the same ad list as case 11 and still reads the limit from
            // getUnlockPicAdLoad. However, VersionedName is fixed at 1 and preload is off, so the
            // two cases share the ad_space_unlock name but differ in these settings.
            case 13: {
                List adIdList = AdIdDefaults.ids;
                boolean enabled = FeatureFlags.enabled;
                List list;
                if (!AdNetworkConfig.useAdmob) {
                    Iterable iterableF = (Iterable) RewardAdIdProvider.getRewardAdIds();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableF, 10));
                    list = arrayList;
                    Iterator it = iterableF.iterator();
                    while (it.hasNext()) {
                        arrayList.add(new MaxRewardAd((String) it.next(), true));
                    }
                } else if (RemoteConfigManager.instanceHolder.getConfig().isUnlockRewardVideoMultilayer()) {
                    Object companion = AdmobRewardAd.Companion;
                    String adId1 = AdIdDefaults.getAdId("admob_reward_ad_enter_detail_1");
                    AdmobRewardAd ad1 = new AdmobRewardAd(adId1, true);
                    String adId2 = AdIdDefaults.getAdId("admob_reward_ad_enter_detail_2");
                    AdmobRewardAd ad2 = new AdmobRewardAd(adId2, true);
                    String adId3 = AdIdDefaults.getAdId("admob_reward_ad_enter_detail_3");
                    AdmobRewardAd ad3 = new AdmobRewardAd(adId3, true);
                    list = CollectionsKt.listOf(new AdmobRewardAd[]{ad1, ad2, ad3});
                } else {
                    Object companion = AdmobRewardAd.Companion;
                    String adId = AdIdDefaults.getAdId("admob_reward_ad_enter_detail_3");
                    list = CollectionsKt.listOf(new AdmobRewardAd(adId, true));
                }
                VersionedName versionedName = new VersionedName(1);
                Integer limit = (int) RemoteConfigManager.instanceHolder.getConfig().getUnlockPicAdLoad();
                return new AdSource("ad_space_unlock", list, versionedName, limit, new PreloadPolicy(false));
            }
            // Hint space. With MAX it uses reward ads flagged true; with AdMob it uses a single
            // get_hint AdmobRewardAd.
            case 14: {
                List adIdList = AdIdDefaults.ids;
                boolean enabled = FeatureFlags.enabled;
                List list;
                if (!AdNetworkConfig.useAdmob) {
                    Iterable iterableF = (Iterable) RewardAdIdProvider.getRewardAdIds();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableF, 10));
                    list = arrayList;
                    Iterator it = iterableF.iterator();
                    while (it.hasNext()) {
                        arrayList.add(new MaxRewardAd((String) it.next(), true));
                    }
                } else {
                    Object companion = AdmobRewardAd.Companion;
                    String adId = AdIdDefaults.getAdId("admob_reward_ad_get_hint");
                    list = CollectionsKt.listOf(new AdmobRewardAd(adId, true));
                }
                RemoteConfigManager.instanceHolder.getConfig();
                // (int) 1L is simply 1, so VersionedName gets the same value as in the other fixed
                // cases.
                return new AdSource("ad_space_hint", list, new VersionedName((int) 1L), 7, new PreloadPolicy(false));
            }
            // Continue space with remote-config tuning. The ad list is identical to case 10, but
            // the VersionedName value comes from the continue controller.
            case 15: {
                List adIdList = AdIdDefaults.ids;
                boolean enabled = FeatureFlags.enabled;
                List list;
                if (!AdNetworkConfig.useAdmob) {
                    Object companion = MaxInterAd.Companion;
                    String adId = AdIdDefaults.getAdId("max_ad_id_interstitial");
                    list = CollectionsKt.listOf(new MaxInterAd(adId, true));
                } else {
                    Object companion = AdmobInterAd.Companion;
                    String adId1 = AdIdDefaults.getAdId("admob_ad_id_continue_1_ins");
                    AdmobInterAd ad1 = new AdmobInterAd(adId1, true);
                    String adId2 = AdIdDefaults.getAdId("admob_ad_id_continue_2_ins");
                    AdmobInterAd ad2 = new AdmobInterAd(adId2, true);
                    String adId3 = AdIdDefaults.getAdId("admob_ad_id_continue_3_ins");
                    AdmobInterAd ad3 = new AdmobInterAd(adId3, true);
                    list = CollectionsKt.listOf(new AdmobInterAd[]{ad1, ad2, ad3});
                }
                int frequency = (int) RemoteConfigManager.instanceHolder.getConfig().getAdController("show_ad_every_n_times_continue_inter").getFreq();
                return new AdSource("ad_space_continue", list, new VersionedName(frequency), 7, new PreloadPolicy(true));
            }
            // Theme space. It reuses the continue_1, _2 and _3 AdMob keys under the ad_space_theme
            // name, and its frequency comes from the theme controller.
            case 16: {
                List adIdList = AdIdDefaults.ids;
                boolean enabled = FeatureFlags.enabled;
                List list;
                if (!AdNetworkConfig.useAdmob) {
                    Object companion = MaxInterAd.Companion;
                    String adId = AdIdDefaults.getAdId("max_ad_id_interstitial");
                    list = CollectionsKt.listOf(new MaxInterAd(adId, true));
                } else {
                    Object companion = AdmobInterAd.Companion;
                    String adId1 = AdIdDefaults.getAdId("admob_ad_id_continue_1_ins");
                    AdmobInterAd ad1 = new AdmobInterAd(adId1, true);
                    String adId2 = AdIdDefaults.getAdId("admob_ad_id_continue_2_ins");
                    AdmobInterAd ad2 = new AdmobInterAd(adId2, true);
                    String adId3 = AdIdDefaults.getAdId("admob_ad_id_continue_3_ins");
                    AdmobInterAd ad3 = new AdmobInterAd(adId3, true);
                    list = CollectionsKt.listOf(new AdmobInterAd[]{ad1, ad2, ad3});
                }
                int frequency = (int) RemoteConfigManager.instanceHolder.getConfig().getAdController("show_ad_every_n_times_theme_inter").getFreq();
                return new AdSource("ad_space_theme", list, new VersionedName(frequency), 7, new PreloadPolicy(true));
            }
            // Event space. It ignores useAdmob and uses a single MaxInterAd. It is the only case
            // with a limit of 5.
            case 17: {
                Object companion = MaxInterAd.Companion;
                String adId = AdIdDefaults.getAdId("max_ad_id_interstitial");
                List list = CollectionsKt.listOf(new MaxInterAd(adId, true));
                int frequency = (int) RemoteConfigManager.instanceHolder.getConfig().getAdController("show_ad_every_n_times_event_inter").getFreq();
                return new AdSource("ad_space_event", list, new VersionedName(frequency), 5, new PreloadPolicy(true));
            }
            // My-work continue space. AdMob uses its own three my_work_continue keys, while MAX
            // falls back to the shared interstitial key.
            case 18: {
                List adIdList = AdIdDefaults.ids;
                boolean enabled = FeatureFlags.enabled;
                List list;
                if (!AdNetworkConfig.useAdmob) {
                    Object companion = MaxInterAd.Companion;
                    String adId = AdIdDefaults.getAdId("max_ad_id_interstitial");
                    list = CollectionsKt.listOf(new MaxInterAd(adId, true));
                } else {
                    Object companion = AdmobInterAd.Companion;
                    String adId1 = AdIdDefaults.getAdId("admob_ad_id_my_work_continue_1_ins");
                    AdmobInterAd ad1 = new AdmobInterAd(adId1, true);
                    String adId2 = AdIdDefaults.getAdId("admob_ad_id_my_work_continue_2_ins");
                    AdmobInterAd ad2 = new AdmobInterAd(adId2, true);
                    String adId3 = AdIdDefaults.getAdId("admob_ad_id_my_work_continue_3_ins");
                    AdmobInterAd ad3 = new AdmobInterAd(adId3, true);
                    list = CollectionsKt.listOf(new AdmobInterAd[]{ad1, ad2, ad3});
                }
                int frequency = (int) RemoteConfigManager.instanceHolder.getConfig().getAdController("show_ad_every_n_times_mywork_continue_inter").getFreq();
                return new AdSource("ad_space_my_work_continue", list, new VersionedName(frequency), 7, new PreloadPolicy(true));
            }
            // Half-progress space. AdMob uses the three half_progress keys in order, and the
            // frequency comes from the halfprogress exit controller.
            case 19: {
                List adIdList = AdIdDefaults.ids;
                boolean enabled = FeatureFlags.enabled;
                List list;
                if (!AdNetworkConfig.useAdmob) {
                    Object companion = MaxInterAd.Companion;
                    String adId = AdIdDefaults.getAdId("max_ad_id_interstitial");
                    list = CollectionsKt.listOf(new MaxInterAd(adId, true));
                } else {
                    Object companion = AdmobInterAd.Companion;
                    String adId1 = AdIdDefaults.getAdId("admob_ad_id_half_progress_1_ins");
                    AdmobInterAd ad1 = new AdmobInterAd(adId1, true);
                    String adId2 = AdIdDefaults.getAdId("admob_ad_id_half_progress_2_ins");
                    AdmobInterAd ad2 = new AdmobInterAd(adId2, true);
                    String adId3 = AdIdDefaults.getAdId("admob_ad_id_half_progress_3_ins");
                    AdmobInterAd ad3 = new AdmobInterAd(adId3, true);
                    list = CollectionsKt.listOf(new AdmobInterAd[]{ad1, ad2, ad3});
                }
                int frequency = (int) RemoteConfigManager.instanceHolder.getConfig().getAdController("show_ad_every_n_times_halfprogress_exit_inter").getFreq();
                return new AdSource("ad_space_half_progress", list, new VersionedName(frequency), 7, new PreloadPolicy(true));
            }
            // Cases 20 and 21 build identical lists from the single exit_detail_1 AdMob key. They
            // differ only in space name and in which controller supplies the frequency: exit_inter
            // here and exit_inter_short in case 21.
            case 20: {
                List adIdList = AdIdDefaults.ids;
                boolean enabled = FeatureFlags.enabled;
                List list;
                if (!AdNetworkConfig.useAdmob) {
                    Object companion = MaxInterAd.Companion;
                    String adId = AdIdDefaults.getAdId("max_ad_id_interstitial");
                    list = CollectionsKt.listOf(new MaxInterAd(adId, true));
                } else {
                    Object companion = AdmobInterAd.Companion;
                    String adId = AdIdDefaults.getAdId("admob_ad_id_exit_detail_1_ins");
                    list = CollectionsKt.listOf(new AdmobInterAd(adId, true));
                }
                int frequency = (int) RemoteConfigManager.instanceHolder.getConfig().getAdController("show_ad_every_n_times_exit_inter").getFreq();
                return new AdSource("ad_space_exit_detail", list, new VersionedName(frequency), 7, new PreloadPolicy(true));
            }
            case 21: {
                List adIdList = AdIdDefaults.ids;
                boolean enabled = FeatureFlags.enabled;
                List list;
                if (!AdNetworkConfig.useAdmob) {
                    Object companion = MaxInterAd.Companion;
                    String adId = AdIdDefaults.getAdId("max_ad_id_interstitial");
                    list = CollectionsKt.listOf(new MaxInterAd(adId, true));
                } else {
                    Object companion = AdmobInterAd.Companion;
                    String adId = AdIdDefaults.getAdId("admob_ad_id_exit_detail_1_ins");
                    list = CollectionsKt.listOf(new AdmobInterAd(adId, true));
                }
                int frequency = (int) RemoteConfigManager.instanceHolder.getConfig().getAdController("show_ad_every_n_times_exit_inter_short").getFreq();
                return new AdSource("ad_space_exit_detail_30s", list, new VersionedName(frequency), 7, new PreloadPolicy(true));
            }
            // Finish-detail space. It has the same structure as case 20, with the finish_detail_1
            // key and the finish controller.
            case 22: {
                List adIdList = AdIdDefaults.ids;
                boolean enabled = FeatureFlags.enabled;
                List list;
                if (!AdNetworkConfig.useAdmob) {
                    Object companion = MaxInterAd.Companion;
                    String adId = AdIdDefaults.getAdId("max_ad_id_interstitial");
                    list = CollectionsKt.listOf(new MaxInterAd(adId, true));
                } else {
                    Object companion = AdmobInterAd.Companion;
                    String adId = AdIdDefaults.getAdId("admob_ad_id_finish_detail_1_ins");
                    list = CollectionsKt.listOf(new AdmobInterAd(adId, true));
                }
                int frequency = (int) RemoteConfigManager.instanceHolder.getConfig().getAdController("show_ad_every_n_times_finish_inter").getFreq();
                return new AdSource("ad_space_finish_detail", list, new VersionedName(frequency), 7, new PreloadPolicy(true));
            }
            // Cases 23 and 24 ignore useAdmob and always map the provider ids to MaxRewardAd
            // flagged true under ad_space_discover. Case 23 takes its frequency from the discover
            // controller and preloads, while case 24 fixes the value at 1 and does not preload.
            case 23: {
                Iterable iterableF = (Iterable) RewardAdIdProvider.getRewardAdIds();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableF, 10));
                Iterator it = iterableF.iterator();
                while (it.hasNext()) {
                    arrayList.add(new MaxRewardAd((String) it.next(), true));
                }
                int frequency = (int) RemoteConfigManager.instanceHolder.getConfig().getAdController("show_ad_every_n_times_discover_unlock_reward").getFreq();
                return new AdSource("ad_space_discover", arrayList, new VersionedName(frequency), 7, new PreloadPolicy(true));
            }
            case 24: {
                Iterable iterableF = (Iterable) RewardAdIdProvider.getRewardAdIds();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableF, 10));
                Iterator it = iterableF.iterator();
                while (it.hasNext()) {
                    arrayList.add(new MaxRewardAd((String) it.next(), true));
                }
                return new AdSource("ad_space_discover", arrayList, new VersionedName(1), 7, new PreloadPolicy(false));
            }
            case 25:
                // A new SharedState is created on every call.
                return new SharedState();
            case 26:
                // The cast requires the holder's current value to be a SharedState. A null value
                // passes the cast but throws NullPointerException when data is read.
                return ((SharedState) SharedStateHolder.state.getValue()).data;
            case 27:
                return SharedStateHolder.fallback;
            case 28:
                return AgeCompliance.getInstance();
            default:
                // Selectors outside 0 to 28 are logged with the message pending, and the branch
                // returns Unit.INSTANCE rather than throwing, so callers still get a non-null
                // value.
                AnalyticsLogger.log(6, "pending", null, null);
                return Unit.INSTANCE;
        }
    }
}
