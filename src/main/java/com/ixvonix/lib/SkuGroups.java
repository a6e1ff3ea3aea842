package com.ixvonix.lib;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * The store's products by group: the subscriptions (weekly, monthly and yearly), the yearly ones
 * among them that grant premium by themselves, the one-time premium (ad removal) purchases and the
 * bundles (unlimited hints).
 */
public final class SkuGroups {
    private SkuGroups() {
    }

    private static Set<String> subscriptionSkus;
    private static Set<String> premiumSubscriptionSkus;
    private static Set<String> premiumSkus;
    private static Set<String> bundleSkus;

    /** Builds the groups once; later calls do nothing. */
    public static synchronized void init() {
        if (subscriptionSkus != null) {
            return;
        }
        premiumSubscriptionSkus = new HashSet<>(Arrays.asList("89.99usd_year", "59.99usd_year_discount",
                "69.99usd_year_discount", "8.99usd_year_discount", "39.99usd_year_xmas"));
        Set<String> subscriptions = new HashSet<>(premiumSubscriptionSkus);
        subscriptions.addAll(Arrays.asList("1.99usd_week_discount", "4.99usd_week", "4.99usd_week_discount",
                "6.99_weekly_subscribe", "12.99usd_month", "12.99usd_month_discount", "3.99usd_month_discount",
                "4.99usd_month_discount", "5.99usd_month_discount", "8.49usd_month_discount",
                "9.99usd_month_discount"));
        premiumSkus = new HashSet<>(Arrays.asList("5.99usd_removeads", "6.99_remove_ads"));
        bundleSkus = new HashSet<>(Arrays.asList("9.99usd_unlimitedhints", "3.99usd_unlimitedhints",
                "4.99usd_unlimitedhint", "6.99usd_unlimitedhints_xmas"));
        subscriptionSkus = subscriptions;
    }

    /** Every subscription product. */
    public static Collection<String> getSubscriptionSkus() {
        init();
        return subscriptionSkus;
    }

    /** Whether sku is a subscription that grants premium by itself. */
    public static boolean isPremiumSubscription(String sku) {
        init();
        return premiumSubscriptionSkus.contains(sku);
    }

    /** Whether sku is a one-time purchase that grants premium. */
    public static boolean isPremiumSku(String sku) {
        init();
        return premiumSkus.contains(sku);
    }

    /** Whether sku is a bundle. */
    public static boolean isBundleSku(String sku) {
        init();
        return bundleSkus.contains(sku);
    }
}
