/*
 * Handles the two buttons of a GuideDialog. Each click logs a Newspage_guide_onClick analytics
 * event tagged with the button, then dismisses the dialog.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

public final class GuideClickListener implements View.OnClickListener {
    public final int action;
    public final GuideDialog dialog;

    public GuideClickListener(GuideDialog guideDialog, int i) {
        this.action = i;
        this.dialog = guideDialog;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 is the close button, whose event Bundle is built here. Any other value logs the
        // go button through EventLogger. dismissAllowingStateLoss lets the dismissal go through
        // even after the host has saved its state.
        switch (this.action) {
            case 0:
                GuideDialog guideDialog = this.dialog;
                LogPool pool = AnalyticsHolder.logPool;
                Bundle bundle = new Bundle();
                bundle.putString("button", "close");
                LogPool.logEvent(bundle, "Newspage_guide_onClick");
                guideDialog.dismissAllowingStateLoss();
                return;
            default:
                GuideDialog guideDialog2 = this.dialog;
                LogPool pool2 = AnalyticsHolder.logPool;
                EventLogger.logEvent("button", "go", "Newspage_guide_onClick");
                guideDialog2.dismissAllowingStateLoss();
                return;
        }
    }
}
