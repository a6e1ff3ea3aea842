package com.ixvonix.lib

/**
 * The image memory cache: a strong cache (a) in front of a weak one (b). A bitmap is looked up in
 * a first and in b after a miss.
 */
class CombinedMemoryCache(val a: ImageMemoryCache, val b: AF0)
