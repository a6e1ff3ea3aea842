package com.ixvonix.lib;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

/**
 * Sends the user to another app's page in the Play store, as the app-transfer dialog offers.
 */
public final class PlayBillingClientWrapper {
    private PlayBillingClientWrapper() {
    }

    /** Opens the store page of packageName, in the web store when no store app is there. */
    public static void showMessage(FragmentActivity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
