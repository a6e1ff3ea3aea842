package com.ixvonix.lib;

public final class DismissCallback2 implements DismissListener {
    public final int kind;
    public final ConditionFunction callback;

    public DismissCallback2(int i, ConditionFunction conditionFunction) {
        this.kind = i;
        this.callback = conditionFunction;
    }

    @Override
    public final void onDismiss() {
        // Both kinds invoke the callback the same way, so kind makes no difference on dismiss.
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
