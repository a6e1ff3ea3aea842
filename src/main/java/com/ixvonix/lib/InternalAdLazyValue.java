/*
 * Lazy value whose get() calls one of four static InternalAd accessors on the stored ad, chosen by
 * id. Ids 0, 1 and 2 map to f, h and g, and any other id maps to c. Nothing is cached here, so
 * each get() runs the accessor again.
 */
package com.ixvonix.lib;

import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.utils.lazy.LazyValue;

public final class InternalAdLazyValue implements LazyValue {
    public final int id;
    public final InternalAd ad;

    public InternalAdLazyValue(InternalAd ad, int i) {
        this.id = i;
        this.ad = ad;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return InternalAd.f(ad);
            case 1:
                return InternalAd.h(ad);
            case 2:
                return InternalAd.g(ad);
            default:
                return InternalAd.c(ad);
        }
    }
}
