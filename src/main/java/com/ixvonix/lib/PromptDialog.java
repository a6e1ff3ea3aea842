package com.ixvonix.lib;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A short prompt shown over a screen; its button closes it (ClickDispatcher2 action 8).
 */
public class PromptDialog extends AppCompatDialog {
    public PromptDialog(Context context) {
        super(context);
    }
}
