package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The search page's hot words, as the server sends them.
 */
public class HotWords {
    public List<String> hotTags = new ArrayList<>();

    @Override
    public String toString() {
        return "HotWords(hotTags=" + hotTags + ")";
    }
}
