package com.ixvonix.lib;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The badge quest shown as a dialog; back closes the quest activity (DispatchingCallback type 12).
 */
public class BadgeQuestDialog extends AppCompatDialog {
    public BadgeQuestController questController;

    public BadgeQuestDialog(Context context) {
        super(context);
    }

    @Override
    public void onBackPressed() {
        ((CloseListener) new DispatchingCallback(this, 12)).onBackPressed();
        super.onBackPressed();
    }
}
