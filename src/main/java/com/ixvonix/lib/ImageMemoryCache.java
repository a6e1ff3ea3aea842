package com.ixvonix.lib;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

/**
 * get returns a CachedValue for a key. put stores a bitmap together with a map.
 */
public interface ImageMemoryCache {
    CachedValue get(MemoryCache.Key key);

    void put(MemoryCache.Key key, Bitmap bitmap, Map map);

    void trimMemory(int level);
}
