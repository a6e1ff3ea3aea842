package com.ixvonix.lib;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.BadgeQuestActivity;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.FaqFirstActivity;
import com.norsalix.art.activity.LogInActivity;
import com.norsalix.art.activity.SettingsActivity;
import com.norsalix.art.coloring.color.number.paint.animal.R;

/**
 * Clicks that lead out of the settings rows and the My Works header. On the settings screen the
 * kinds are: 0 contact us (the help centre, FaqFirstActivity), 1 privacy policy, 2 terms of
 * service, 3 version (the developer screen in a debug build), 4 highlight style, 5 animation
 * effect, 6 and 9 back, 7 log out, 8 widget, 10 remove ads, 11 coupons, 12 clear cache and 13 rate
 * us (the rate-us dialog). From My Works, kind 0 opens the settings, 1 the sign-in screen and 2
 * the badge quests.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final int kind;

    public SettingsClickListener(FragmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (!(activity instanceof SettingsActivity)) {
            Class<?> screen = kind == 0 ? SettingsActivity.class : kind == 1 ? LogInActivity.class : BadgeQuestActivity.class;
            activity.startActivity(new Intent(activity, screen));
            return;
        }
        SettingsActivity settings = (SettingsActivity) activity;
        switch (kind) {
            case 0:
                settings.startActivity(new Intent(settings, FaqFirstActivity.class));
                return;
            case 1:
                openUrl(settings.getString(R.string.privacy_policy_url));
                return;
            case 2:
                openUrl(settings.getString(R.string.terms_of_service_url));
                return;
            case 3:
                if (PaintingApplication.isDebugBuild) {
                    settings.startActivity(new Intent(settings, DeveloperActivity.class));
                }
                return;
            case 4:
                new HighlightAreaSettings(settings).show();
                return;
            case 5:
                new AnimEffectSettings(settings).show();
                return;
            case 6:
            case 9:
                settings.finish();
                return;
            case 12:
                settings.clearCache();
                return;
            case 13: {
                RateUsDialog dialog = new RateUsDialog();
                dialog.rateUsSettings = new RateUsSettings(settings);
                dialog.show(settings.getSupportFragmentManager(), "RateUsDialog");
                return;
            }
            default:
                // Log out, widget, remove ads and coupons: their rows stay hidden in this build
                // (nobody is signed in, no widget, no store subscription, no coupons).
                return;
        }
    }

    /** Opens the address in an app that shows it; with no such app nothing happens. */
    private void openUrl(String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // Nothing on the device opens this address.
        }
    }
}
