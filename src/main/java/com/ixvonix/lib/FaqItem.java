package com.ixvonix.lib;

/**
 * One FAQ category: its icon and its title.
 */
public final class FaqItem {
    public final int iconId;
    public final String title;

    public FaqItem(int iconId, String title) {
        this.iconId = iconId;
        this.title = title;
    }
}
