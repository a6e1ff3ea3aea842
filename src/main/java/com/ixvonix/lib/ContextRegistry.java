/*
 * Bundles an Android Context with a SearchResult2 and a raw HashMap that starts empty.
 */
package com.ixvonix.lib;

import android.content.Context;

import java.util.HashMap;

public final class ContextRegistry {
    public final Context context;
    public final SearchResult2 config;
    public final HashMap entries = new HashMap();

    public ContextRegistry(Context context, SearchResult2 searchResult2) {
        this.context = context;
        this.config = searchResult2;
    }
}
