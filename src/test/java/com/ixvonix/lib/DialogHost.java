package com.ixvonix.lib;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Shows a dialog fragment on a started AppCompatActivity, as a screen of the app does. */
final class DialogHost {

    static AppCompatActivity activity() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    static <T extends DialogFragment> T show(AppCompatActivity activity, T dialog, String tag) {
        dialog.show(activity.getSupportFragmentManager(), tag);
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return dialog;
    }
}
