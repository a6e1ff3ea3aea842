package com.ixvonix.lib;

/** Holds the listener that an ad load reports to. */
public final class AdLoadHolderB {
    /** Told of every load and load failure. */
    public final AdListenerBase loadListener;

    public AdLoadHolderB(AdListenerBase loadListener) {
        this.loadListener = loadListener;
    }
}
