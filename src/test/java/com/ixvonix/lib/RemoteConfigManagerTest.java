/*
 * Checks RemoteConfigManager's built-in defaults and the fallback a caller passes for an unknown
 * key. It then checks that a ConfigOverrides entry takes the place of a default. The second test
 * puts an order JSON in the overrides and calls loadMediationOrders. The finish and secondary
 * interstitial spaces should then hold its interstitial entries in order, while the rewarded space
 * keeps its default. Overrides are cleared after each test.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigManagerTest {

    @After
    public void clearOverrides() {
        ConfigOverrides.values.clear();
    }

    @Test
    public void answersTheAppDefaultsAndTheCallersOwnForUnknownKeys() {
        RemoteConfigManager config = RemoteConfigManager.getInstance();
        assertSame(config, RemoteConfigManager.instanceHolder.getInstance());

        assertEquals(15, config.getAdCooldownTotal());
        // With no override the admin version code is Long.MAX_VALUE. After the string override "7"
        // it reads as 7L.
        assertEquals(Long.MAX_VALUE, config.getAdminVersionCode());
        assertEquals(listOf("tNw9z9He_V", "9rK0tr9Ekv", "mCzddyppvC"), config.getEventRecommendKeys());
        assertTrue(config.getBoolean("no_such_key", true));

        ConfigOverrides.values.put("admin_version_code", "7");
        assertEquals(7L, config.getAdminVersionCode());
    }

    @Test
    public void adOrderJsonFillsEveryInterstitialSpaceInOrderSkippingUnknownTypes() {
        RemoteConfigManager config = RemoteConfigManager.getInstance();
        // Of the three entries, the "banner" type is dropped. That leaves m1 as a MAX interstitial
        // and a1 as an AdMob interstitial, in that order.
        ConfigOverrides.values.put("mediation_interstitial_order_and_type",
                "{\"ads\":[{\"type\":\"max_inter_ad\",\"id\":\"m1\"},{\"type\":\"banner\",\"id\":\"b\"},"
                        + "{\"type\":\"admob_inter_ad\",\"id\":\"a1\"}]}");

        config.loadMediationOrders();

        // Both interstitial spaces are checked against the same expected order: two ads, m1 first.
        for (AdSource space : new AdSource[]{AdNetworkRegistry.finishInter.getValue(), AdNetworkRegistry.secondaryInter()}) {
            List<?> ads = space.getAds();
            assertEquals(2, ads.size());
            assertEquals("m1", ((MaxInterAd) ads.get(0)).adId);
            assertTrue(ads.get(1) instanceof AdmobInterAd);
        }
        // The rewarded space keeps the default order: one MAX rewarded ad.
        List<?> reward = AdNetworkRegistry.rewardAd().getAds();
        assertEquals(1, reward.size());
        assertEquals("max_ad_id_reward_video", ((MaxRewardAd) reward.get(0)).adId);
        // The two spaces are expected to hold separate list objects even though their contents
        // match.
        assertFalse(AdNetworkRegistry.finishInter.getValue().getAds() == AdNetworkRegistry.secondaryInter().getAds());
    }

    private static List<String> listOf(String... items) {
        return java.util.Arrays.asList(items);
    }
}
