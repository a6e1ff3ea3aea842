package com.ixvonix.lib;

import android.content.Context;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickAction implements Function1<Object, Object> {

    public final int kind;
    public final View view;
    /** The screen a kind acts on; null for the (View, int) kinds. */
    public final Object target;

    public ViewClickAction(View view, int i) {
        this.kind = i;
        this.view = view;
        this.target = null;
    }

    /** Kind 26: the close button of the home screen's daily-quest notice, which is [view]. */
    public ViewClickAction(int i, Object target, View view) {
        this.kind = i;
        this.view = view;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 ignores its argument, clicks the stored view and returns unit. Kind 26 slides the
        // daily-quest notice away. Any other kind requires a Context argument.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.view.performClick();
                return Unit.INSTANCE;
            case 26:
                PaintingTaskListActivity.slideView(this.view, false);
                return Unit.INSTANCE;
            default:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.q.a(this.view,
                        (Context) obj);
        }
    }
}
