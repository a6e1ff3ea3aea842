/*
 * Handles the three buttons of an ExitWindowDialog, chosen by action. 0 only dismisses. 1 logs an
 * exit click, notifies the exit listener and dismisses. Any other value logs a cancel click and
 * dismisses.
 */
package com.ixvonix.lib;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public DialogClickListener(ExitWindowDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    public final int action;
    public final ExitWindowDialog dialog;

    @Override
    public final void onClick(View view) {
        ExitWindowDialog exitDialog = this.dialog;
        switch (this.action) {
            case 0:
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state, where a plain dismiss would throw.
                exitDialog.dismissAllowingStateLoss();
                break;
            case 1:

                EventTracker tracker = AnalyticsHolder.tracker;
                LogFormat.logClick("btn_text", "exit", "PaintingTaskActivity_ExitWindow_onClick");

                ExitListener exitListener = exitDialog.exitListener;
                // When no exit listener is set, the exit button just closes the dialog.
                if (exitListener != null) {
                    exitListener.onExit();
                }
                // The listener runs before the dialog is dismissed, so it still sees the dialog
                // attached.
                exitDialog.dismissAllowingStateLoss();
                break;
            default:

                EventTracker tracker2 = AnalyticsHolder.tracker;
                LogFormat.logClick("btn_text", "cancel", "PaintingTaskActivity_ExitWindow_onClick");
                exitDialog.dismissAllowingStateLoss();
        }
    }


}
