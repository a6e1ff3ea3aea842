/*
 * Routes clicks on an end-card component's views to one of its three handlers, chosen by id. An id
 * of 0 calls c, 1 calls a, and any other id calls b, each with the clicked view.
 */
package com.ixvonix.lib;

import android.view.View;

import com.zmaticoo.sdk.flow.components.EndCardComponent2;

public final class EndCardClickListener implements View.OnClickListener {
    public final EndCardComponent2 component;
    public final int id;

    public EndCardClickListener(EndCardComponent2 endCardComponent, int i) {
        this.id = i;
        this.component = endCardComponent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                this.component.c(view);
                return;
            case 1:
                this.component.a(view);
                return;
            default:
                this.component.b(view);
                return;
        }
    }
}
