/*
 * Dismiss listener that runs the function it was given when a dismiss is reported.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

public final class DismissCallback2 implements DismissListener {
    public final int kind;
    public final Function0 callback;

    public DismissCallback2(int i, Function0 conditionFunction) {
        this.kind = i;
        this.callback = conditionFunction;
    }

    @Override
    public final void onDismiss() {
        // Every kind value, zero or any other, ends in the same single call of callback.
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                return;
            default:
                this.callback.invoke();
                return;
        }
    }
}
