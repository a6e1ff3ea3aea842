// Stand-in for the Smaato SDK's ExpirationBasedDnsResourceCache: only its test of a cached entry.
package com.smaato.sdk.core.dnsbasedresource;

import java.util.Map;

public final class ExpirationBasedDnsResourceCache {
    private ExpirationBasedDnsResourceCache() {
    }

    /** Whether the cached entry holds anything; nothing is cached here, so only a filled map does. */
    public static boolean b(Map entry) {
        return entry != null && !entry.isEmpty();
    }
}
