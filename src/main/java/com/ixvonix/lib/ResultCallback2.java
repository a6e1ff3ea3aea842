package com.ixvonix.lib;

/**
 * Single-method callback that is handed a SearchResult2.
 */
public interface ResultCallback2 {
    void onResult(SearchResult2 result);
}
