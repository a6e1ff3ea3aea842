/*
 * Immutable key pairing a CacheValue with a boolean; it equals only another such key holding an
 * equal value and the same flag.
 */
package com.ixvonix.lib;

public final class CacheValueKey {
    public final CacheValue cacheValue;
    public final boolean flag;

    public CacheValueKey(CacheValue cacheValue, boolean flag) {
        this.cacheValue = cacheValue;
        this.flag = flag;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheValueKey)) {
            return false;
        }
        CacheValueKey other = (CacheValueKey) obj;
        return other.cacheValue.equals(this.cacheValue) && other.flag == this.flag;
    }

    public final int hashCode() {
        // Mixes the value's hash with the flag's, which Boolean hashes as 1231 for true and 1237
        // for false, so one value under the two flags gives two different hashes.
        return ((this.cacheValue.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.flag).hashCode();
    }
}
