package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The HTTP client and JSON converter of the CDN's API, made on first use.
 */
public final class CdnClientHolder {
    public static final Lazy client = LazyKt.lazy(new ServiceFactory(28));
    public static final Lazy converterFactory = LazyKt.lazy(new ServiceFactory(26));

    private CdnClientHolder() {
    }
}
