package com.ixvonix.lib;

import android.content.DialogInterface;

/**
 * Holds up to two open dialogs; DismissCallback clears each reference when its dialog is dismissed.
 */
public class DialogOwner {
    public DialogInterface firstDialog;
    public DialogInterface secondDialog;
}
