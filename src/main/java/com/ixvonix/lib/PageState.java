/*
 * Groups a page's items with a TimeRangeData key, a PageConfig and a tag. Every field is final and
 * set once in the constructor.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PageState {
    public static final int DEFAULT_FLAG = 0;
    public final TimeRangeData key;
    public final PageConfig config;
    public final String tag;
    public final List items;

    /**
     * The items list is stored as passed, without a defensive copy.
     */
    public PageState(TimeRangeData key, List items, PageConfig config, String tag) {
        this.key = key;
        this.items = items;
        this.config = config;
        this.tag = tag;
    }

    static {
        Collections.unmodifiableList(new ArrayList());
    }
}
