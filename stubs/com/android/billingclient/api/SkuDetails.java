// Stand-in for Play Billing's SkuDetails: a product with its price.
package com.android.billingclient.api;

import java.util.Locale;

public final class SkuDetails {
    private final String sku;
    private final String type;
    private final long priceAmountMicros;

    SkuDetails(String sku, String type, long priceAmountMicros) {
        this.sku = sku;
        this.type = type;
        this.priceAmountMicros = priceAmountMicros;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    /** The price as shown to the user, e.g. "$4.99". */
    public String getPrice() {
        return String.format(Locale.US, "$%.2f", priceAmountMicros / 1_000_000.0);
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return "USD";
    }
}
