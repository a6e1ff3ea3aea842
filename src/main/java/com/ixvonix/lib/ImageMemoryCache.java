package com.ixvonix.lib;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

/**
 * get returns the cached value for a key. put stores a bitmap together with a map.
 */
public interface ImageMemoryCache {
    MemoryCache.Value get(MemoryCache.Key key);

    void put(MemoryCache.Key key, Bitmap bitmap, Map<String, Object> map);

    void trimMemory(int level);
}
