// Stand-in for Firebase Remote Config's rollouts state (renamed B8): the set of rollout
// assignments.
package com.ixvonix.lib;

import java.util.Set;

public final class B8 {
    public final Set a;

    public B8(Set a) {
        this.a = a;
    }
}
