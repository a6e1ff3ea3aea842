package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The search page's hot words, as the server sends them.
 */
@JsonObject
public class HotWords {
    @JsonField(name = "hot_tags")
    public List<String> hotTags = new ArrayList<>();

    @Override
    public String toString() {
        return "HotWords(hotTags=" + hotTags + ")";
    }
}
