/*
 * Wraps a view so that executing the action performs a click on it. Both switch branches do the
 * same thing, so the kind value does not change the result.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ClickRunnable implements SimpleAction {
    public final int kind;
    public final View view;

    public ClickRunnable(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // com.ixvonix.lib.SimpleAction
    public final void execute() {
        switch (this.kind) {
            case 0:
                this.view.performClick();
                return;
            default:
                this.view.performClick();
                return;
        }
    }
}
