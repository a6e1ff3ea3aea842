package com.ixvonix.lib;

import android.content.Context;

/**
 * The context that the rate-us and log-in dialogs start their screens from.
 */
public final class RateUsSettings implements LogInDialogListener {
    public final Context context;

    public RateUsSettings(Context context) {
        this.context = context;
    }
}
