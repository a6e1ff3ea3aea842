package com.ixvonix.lib;

import android.view.View;

/**
 * Told how a popup's rewarded ad ended. Kind 4: once the ad closes or fails, the view is hidden
 * and the popup's dismiss action runs.
 */
public final class HideViewAction extends AdCallbacks {
    public final int kind;
    public final View view;
    public final DismissAction action;

    public HideViewAction(int kind, View view, DismissAction action) {
        this.kind = kind;
        this.view = view;
        this.action = action;
    }

    @Override
    public void onClosed() {
        finish();
    }

    @Override
    public void onFailed(String message) {
        finish();
    }

    private void finish() {
        if (this.kind == 4) {
            this.view.setVisibility(View.GONE);
            this.action.invoke();
        }
    }
}
