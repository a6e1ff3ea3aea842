package com.ixvonix.lib;

import java.util.Set;

/** The rollouts that Remote Config publishes to its subscribers (Fj0 items). */
public final class RolloutsPayload {
    public final Set rollouts;

    public RolloutsPayload(Set rollouts) {
        this.rollouts = rollouts;
    }
}
