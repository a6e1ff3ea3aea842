package com.ixvonix.lib;

/**
 * Callbacks of an ad shown from the task detail dialog. Kind 1 is the continue click's ad: once
 * it closes, or fails to show, the task continues.
 */
public final class MyWorkAdCallback extends AdCallbacks {
    public final TaskDetailDialogFragment fragment;
    public final int kind;

    public MyWorkAdCallback(TaskDetailDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClosed() {
        if (kind == 1) {
            fragment.continueTask();
        }
    }

    @Override
    public void onFailed(String message) {
        if (kind == 1) {
            fragment.continueTask();
        }
    }
}
