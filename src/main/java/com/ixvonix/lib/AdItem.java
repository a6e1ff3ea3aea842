package com.ixvonix.lib;

/**
 * An ad unit of an ad space (see AdItemBase).
 */
public abstract class AdItem extends AdItemBase {
    public AdItem(String adId, boolean primary) {
        super(adId, primary);
    }
}
