package com.ixvonix.lib;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The badge quest shown as a sheet; back closes the quest activity (DispatchingCallback's default
 * back branch, type 13).
 */
public class BadgeQuestSheet extends AppCompatDialog {
    public BadgeQuestController questController;

    public BadgeQuestSheet(Context context) {
        super(context);
    }

    @Override
    public void onBackPressed() {
        ((CloseListener) new DispatchingCallback(this, 13)).onBackPressed();
        super.onBackPressed();
    }
}
