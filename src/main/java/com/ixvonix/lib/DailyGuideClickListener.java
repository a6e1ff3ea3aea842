/*
 * Any click closes the guide dialog; kind is stored, but it does not change what happens.
 */
package com.ixvonix.lib;

import android.view.View;

/**
 * Clicks of DailyGuideDialog: 0 close, 1 go. Both close the guide.
 */
public final class DailyGuideClickListener implements View.OnClickListener {
    public final DailyGuideDialog dialog;
    public final int kind;

    public DailyGuideClickListener(DailyGuideDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // This dismisses the dialog even after the host's state has been saved, where a plain
        // dismiss would throw.
        dialog.dismissAllowingStateLoss();
    }
}
