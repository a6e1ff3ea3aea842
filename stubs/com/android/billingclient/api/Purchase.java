// Stand-in for Play Billing's Purchase: the products a completed purchase holds. The stand-in
// completes no purchase itself; a Purchase exists only where a test makes one.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    private final List<String> skus;

    public Purchase(List<String> skus) {
        this.skus = new ArrayList<>(skus);
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(skus);
    }
}
