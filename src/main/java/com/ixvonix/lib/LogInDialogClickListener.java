package com.ixvonix.lib;

import android.view.View;

/**
 * Clicks of LogInOnDifferentDeviceDialog: 0 close, 1 log in again, 2 log in later. Each closes
 * the dialog.
 */
public final class LogInDialogClickListener implements View.OnClickListener {
    public final LogInOnDifferentDeviceDialog dialog;
    public final int kind;

    public LogInDialogClickListener(LogInOnDifferentDeviceDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }
}
