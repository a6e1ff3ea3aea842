/*
 * Configures PagingAdapterBase with fixed constructor arguments and reports itself as always
 * enabled and never locked.
 */
package com.ixvonix.lib;

import android.content.Context;

public final class FixedStateConfig extends PagingAdapterBase {
    public final boolean enabled = true;

    public FixedStateConfig(Context context, int i) {
        // Only context and i come from the caller.
        super(context, false, true, true, false, false, 0, false, i, null, false, null, true, 4768);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean isLocked() {
        return false;
    }
}
