// Stand-in for the AppLovin MAX SDK's MaxInterstitialAd: a load succeeds at once; showAd puts a
// plain full-screen placeholder marked "Ad" over the activity and reports it displayed; tapping
// or closing the placeholder hides it. Nothing is sent anywhere.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd loaded;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = new PlaceholderAd(adUnitId);
        if (listener != null) {
            listener.onAdLoaded(loaded);
        }
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void showAd(Activity activity) {
        MaxAd ad = loaded;
        if (ad == null) {
            return;
        }
        loaded = null;
        showPlaceholder(activity, () -> {
            if (listener != null) {
                listener.onAdHidden(ad);
            }
        });
        if (listener != null) {
            listener.onAdDisplayed(ad);
        }
    }

    public void destroy() {
        loaded = null;
        listener = null;
    }

    static void showPlaceholder(Activity activity, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(Color.DKGRAY);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(32f);
        label.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(label);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }

    /** A loaded placeholder ad. */
    static final class PlaceholderAd implements MaxAd {
        private final String adUnitId;

        PlaceholderAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public String getNetworkName() {
            return "placeholder";
        }

        @Override
        public double getRevenue() {
            return 0.01;
        }
    }
}
