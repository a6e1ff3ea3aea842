/*
 * Dismiss listener that clears one dialog reference on a DialogOwner once that dialog closes. Kind
 * 0 nulls firstDialog and any other kind nulls secondDialog, so one class serves both slots.
 */
package com.ixvonix.lib;

import android.content.DialogInterface;

public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final int kind;
    public final DialogOwner owner;

    public DismissCallback(DialogOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                this.owner.firstDialog = null;
                return;
            default:
                this.owner.secondDialog = null;
                return;
        }
    }
}
