package com.ixvonix.lib;

import android.content.Context;

/** The application context handed to the crash reporter's helpers. */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
