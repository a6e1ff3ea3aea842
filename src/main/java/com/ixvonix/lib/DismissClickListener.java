/*
 * Adapts a view click into closing a dialog. For any kind value, invoke checks that the clicked
 * view is non-null, dismisses the dialog with state loss allowed and returns the unit value.
 */
package com.ixvonix.lib;

import android.view.View;

public final class DismissClickListener implements Function1 {
    public final int kind;
    public final DismissibleDialog dialog;

    public DismissClickListener(DismissibleDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        View view = (View) obj;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
            default:
                KotlinChecks.checkNotNullParameter(view, "it");
                BaseDialogFragment baseDialogFragment = this.dialog;
                baseDialogFragment.getClass();
                // Dismissing with state loss allowed avoids the exception a plain dismiss throws
                // once the host has saved its state.
                baseDialogFragment.dismissAllowingStateLoss();
                return unit;
        }
    }
}
