package com.ixvonix.lib;

/** A page that its pull-to-refresh loads again. */
public interface RefreshablePage {
    /** Loads the page's content again. */
    void reload();
}
