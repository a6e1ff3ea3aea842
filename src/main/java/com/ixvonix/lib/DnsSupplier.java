/*
 * Returns whatever DiDns.d() yields, on every call to get().
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.util.fi.Supplier;

public final class DnsSupplier implements Supplier {
    @Override // com.smaato.sdk.core.util.fi.Supplier
    public final Object get() {
        return DiDns.d();
    }
}
