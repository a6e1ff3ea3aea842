/*
 * A mutable key–value pair with Map.Entry equality, hashing and key=value text. The key is fixed
 * at construction, and only the value can be replaced.
 */
package com.ixvonix.lib;

import java.util.Map;

public final class MapEntry implements Map.Entry, YQ {
    public final Object key;

    public Object value;

    public MapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual = false;
        // null and anything that is not a Map.Entry are unequal. Any Map.Entry implementation with
        // equal key and value counts as equal, so comparison works across entry types.
        if (other != null) {
            if (other instanceof Map.Entry) {
                if (BO.e(((Map.Entry) other).getKey(), this.key)
                        && BO.e(((Map.Entry) other).getValue(), this.value)) {
                    isEqual = true;
                }

                return isEqual;
            }
        }

        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object key = this.key;
        BO.i(key);
        // The hash is the key hash XOR the value hash, as Map.Entry specifies. For example, key hash 1
        // and value hash 2 give 3.
        int k = key.hashCode();
        Object value = this.value;
        BO.i(value);
        return k ^ value.hashCode();
    }

    @Override
    public final Object setValue(Object newValue) {
        // The value is replaced in place, and the same argument is returned.
        this.value = newValue;
        return newValue;
    }

    @Override
    public final String toString() {
        // Building the text with string concatenation means null keys and values print as null
        // instead of throwing.
        return "" + this.key + "=" + this.value;
    }
}
