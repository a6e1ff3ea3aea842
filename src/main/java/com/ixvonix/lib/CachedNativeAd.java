package com.ixvonix.lib;

/** An ad unit whose native ad is taken from the cache of loaded native ads. */
public interface CachedNativeAd {
}
