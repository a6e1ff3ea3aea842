/*
 * Bridges the platform's unhandled-key callback to a ViewCompat compat listener. The platform's
 * view and key event are not passed on, and the result of the listener's call is returned as the
 * platform's handled flag.
 */
package com.ixvonix.lib;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyListenerAdapter implements View.OnUnhandledKeyEventListener {
    public final ViewCompat.OnUnhandledKeyEventListenerCompat listener;

    public UnhandledKeyListenerAdapter(ViewCompat.OnUnhandledKeyEventListenerCompat onUnhandledKeyEventListenerCompat) {
        this.listener = onUnhandledKeyEventListenerCompat;
    }

    @Override // android.view.View.OnUnhandledKeyEventListener
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        return this.listener.a();
    }
}
