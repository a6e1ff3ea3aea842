package com.ixvonix.lib;

/** An ad placement's switch: the placement number and whether its ads may show. */
public class AdPlacementState {
    /** The placement's number. */
    public int placement;

    /** Whether the placement's ads may show: only while the app shows ads. */
    public boolean isEnabled() {
        return AdConfig.enabled;
    }
}
