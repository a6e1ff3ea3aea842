package com.ixvonix.lib;

/** Whether an ad space loads its ads ahead when a screen preloads it. */
public final class PreloadPolicy {
    public final boolean enabled;

    public PreloadPolicy(boolean enabled) {
        this.enabled = enabled;
    }
}
