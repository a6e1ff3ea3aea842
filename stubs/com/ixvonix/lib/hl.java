// Stand-in for Firebase Remote Config's config cache client (renamed hl): holds one config
// container, or none.
package com.ixvonix.lib;

public final class hl {
    private volatile jl container;

    public hl(jl container) {
        this.container = container;
    }

    /** The cached config container, or null when none was stored. */
    public jl c() {
        return container;
    }
}
