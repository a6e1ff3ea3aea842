package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The paintings found for a keyword, and those recommended with them, as the server sends them. */
@JsonObject
public final class SearchResult {
    @JsonField(name = "keywords")
    private String keywords;
    @JsonField(name = "search_list")
    public List<PaintingTaskBrief> searchList = new ArrayList<>();
    @JsonField(name = "rec_list")
    public List<PaintingTaskBrief> recList = new ArrayList<>();
    /** Keywords recommended with the result. */
    @JsonField(name = "rec_keywords")
    public List<String> recKeywords = new ArrayList<>();

    public SearchResult() {
    }

    public SearchResult(String keywords, List<PaintingTaskBrief> searchList, List<PaintingTaskBrief> recList, List<String> recKeywords) {
        this.keywords = keywords;
        this.searchList = searchList;
        this.recList = recList;
        this.recKeywords = recKeywords;
    }

    /**
     * Bits of defaults leave an argument out, taking an empty list instead: 2 searchList,
     * 4 recList, 8 recKeywords. marker is unused.
     */
    public SearchResult(String keywords, List<PaintingTaskBrief> searchList, List<PaintingTaskBrief> recList, List<String> recKeywords, int defaults, Object marker) {
        this(keywords, (defaults & 2) != 0 ? new ArrayList<>() : searchList, (defaults & 4) != 0 ? new ArrayList<>() : recList, (defaults & 8) != 0 ? new ArrayList<>() : recKeywords);
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    @Override
    public String toString() {
        return "SearchResult(keywords=" + keywords + ", searchList=" + searchList + ", recList=" + recList + ", recKeywords=" + recKeywords + ")";
    }
}
