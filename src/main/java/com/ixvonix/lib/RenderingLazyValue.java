/*
 * Supplies a BidMachine rendering value for a stored cache type, choosing by kind between two
 * AdaptiveRenderingParamsKt functions.
 */
package com.ixvonix.lib;

import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParamsKt;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.utils.lazy.LazyValue;

public final class RenderingLazyValue implements LazyValue {

    public final int kind;
    public final Rendering.CacheType type;

    public RenderingLazyValue(Rendering.CacheType cacheType, int i) {
        this.kind = i;
        this.type = cacheType;
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public final Object get() {
        // Kind 0 calls e and any other kind calls a; nothing is stored, so each get repeats the
        // call.
        switch (this.kind) {
            case 0:
                return AdaptiveRenderingParamsKt.e(this.type);
            default:
                return AdaptiveRenderingParamsKt.a(this.type);
        }
    }
}
