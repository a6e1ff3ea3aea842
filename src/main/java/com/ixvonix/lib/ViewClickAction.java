package com.ixvonix.lib;

import android.content.Context;
import android.view.View;

public final class ViewClickAction implements lG {

    public final int kind;
    public final View view;

    public ViewClickAction(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 ignores its argument, clicks the stored view and returns unit. Any other kind
        // requires a Context argument.
        switch (this.kind) {
            case 0:
                BO.l((View) obj, "it");
                this.view.performClick();
                return zB0.a;
            default:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.q.a(this.view,
                        (Context) obj);
        }
    }
}
