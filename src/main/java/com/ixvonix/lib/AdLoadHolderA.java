package com.ixvonix.lib;

/** Holds the listener that an ad load reports to. */
public final class AdLoadHolderA {
    /** Told of every load and load failure. */
    public final AdListenerBase loadListener;

    public AdLoadHolderA(AdListenerBase loadListener) {
        this.loadListener = loadListener;
    }
}
