package com.ixvonix.lib;

/** What an ad on the painting screen is shown for: its placement, as the ad events report it. */
public final class AdContext {
    public final String placement;

    public AdContext(String placement) {
        this.placement = placement;
    }
}
