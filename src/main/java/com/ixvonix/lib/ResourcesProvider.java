/*
 * Hands out the held Context's Resources on each get call.
 */
package com.ixvonix.lib;

import android.content.Context;

/** Provides the app's resources. */
public final class ResourcesProvider {
    public final Context context;

    public ResourcesProvider(Context context) {
        this.context = context;
    }

    /**
     * Typed as Object, so callers cast it to Resources.
     */
    public Object get() {
        return context.getResources();
    }
}
