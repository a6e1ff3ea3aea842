package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShimmerPlaceholder extends com.facebook.shimmer.c implements Placeholder {
    /** Encoded parameter names, each with its encoded values in the order added. */
    public final Map<String, List<String>> valuesMap = new LinkedHashMap<>();

    public ShimmerPlaceholder(int i) {
        super(i);
    }

    /** The values under name, or null when it has none. */
    public List<String> getAll(String name) {
        return valuesMap.get(name);
    }

    /** Adds values under name, after any it has. */
    public void appendAll(List<String> values, String name) {
        List<String> list = valuesMap.get(name);
        if (list == null) {
            list = new ArrayList<>();
            valuesMap.put(name, list);
        }
        list.addAll(values);
    }
}
