package com.ixvonix.lib;

import android.view.View;

// Forwards a click to the target's action; every kind does the same.

public final class ClickForwarder implements View.OnClickListener {
    /**
     * Any kind value works because both branches call perform(); the kind only matters to code
     * that reads the field.
     */
    public final int kind;
    public final ClickTarget target;

    public ClickForwarder(ClickTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                target.perform();
                return;
            default:
                target.perform();
                return;
        }
    }
}
