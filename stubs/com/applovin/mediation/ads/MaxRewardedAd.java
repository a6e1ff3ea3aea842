// Stand-in for the AppLovin MAX SDK's MaxRewardedAd: one instance per ad unit; a load succeeds at
// once; showAd puts a plain full-screen placeholder marked "Ad" over the activity and reports it
// displayed; tapping or closing the placeholder earns the reward and hides it.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAd loaded;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Context context) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            instances.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = new MaxInterstitialAd.PlaceholderAd(adUnitId);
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
        MaxInterstitialAd.showPlaceholder(activity, () -> {
            if (listener != null) {
                listener.onUserRewarded(ad, new MaxReward() {
                    @Override
                    public int getAmount() {
                        return 1;
                    }

                    @Override
                    public String getLabel() {
                        return "reward";
                    }
                });
                listener.onAdHidden(ad);
            }
        });
        if (listener != null) {
            listener.onAdDisplayed(ad);
        }
    }

    public void destroy() {
        loaded = null;
    }
}
