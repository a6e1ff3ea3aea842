package com.ixvonix.lib;

import android.content.Context;

/** A context kept for later work; deviceProtected is whether device-protected storage is used. */
public final class ContextStore {
    public final Context context;
    public final boolean deviceProtected;

    public ContextStore(Context context, boolean deviceProtected) {
        this.context = context;
        this.deviceProtected = deviceProtected;
    }
}
