package com.ixvonix.lib;

import java.util.concurrent.ConcurrentHashMap;

/** A generic class's serializers (as ResultHolders) keyed by the list of type-argument serializers. */
public final class ParametrizedCacheEntry {
    public final ConcurrentHashMap serializers = new ConcurrentHashMap();
}
