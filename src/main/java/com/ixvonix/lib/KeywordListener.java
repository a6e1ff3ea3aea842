package com.ixvonix.lib;

/** Hears a search keyword being clicked. */
public interface KeywordListener {
    void onKeywordClick(String keyword);
}
