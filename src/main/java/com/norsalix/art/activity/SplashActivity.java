package com.norsalix.art.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.ixvonix.lib.AdConfig;
import com.ixvonix.lib.ConsentDismissListener;
import com.ixvonix.lib.ConsentResult;
import com.ixvonix.lib.PremiumState;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.coloring.color.number.paint.animal.R;

/**
 * The launcher screen: shows the logo while consent is settled, then moves on.
 */
public class SplashActivity extends AppCompatActivity {

    /** Set once the consent step has ended, whatever its answer. */
    public boolean isConsentDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        requestConsent();
    }

    /**
     * Updates the consent state, shows the consent form where one is required, and ends the
     * consent step either way: a failed update ends it with that error.
     */
    private void requestConsent() {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        ConsentDismissListener dismissListener = new ConsentDismissListener(this::onConsentResult, this);
        consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, dismissListener),
                dismissListener::onConsentFormDismissed);
    }

    private void onConsentResult(ConsentResult result) {
        isConsentDone = true;
        // Ads are set up only for granted consent and a user without a subscription; the launch
        // ad is skipped once where it should not show.
        if (result.granted) {
            if (!PremiumState.getActive() && getApplication() instanceof PaintingApplication) {
                ((PaintingApplication) getApplication()).initAds();
            }
            ShowFullScreenAdActivity.showAd = shouldShowFullScreenAd();
        } else {
            ShowFullScreenAdActivity.showAd = false;
        }
        proceedWhenReady();
    }

    /** Whether the launch shows a full-screen ad: ads are on and the user has no subscription. */
    public boolean shouldShowFullScreenAd() {
        return AdConfig.enabled && !PremiumState.getActive();
    }

    /** Moves on from the splash once the consent step is done. */
    public void proceedWhenReady() {
        if (!isConsentDone || isFinishing()) {
            return;
        }
        // On to the home screen through the launch ad's hop, which forwards the launch's extras
        // (a push message's target).
        Intent home = new Intent(this, ShowFullScreenAdActivity.class);
        if (getIntent().getExtras() != null) {
            home.putExtras(getIntent().getExtras());
        }
        home.putExtra("key_show_promotion", true);
        startActivity(home);
        finish();
    }

    /** The Singular callbacks' holder; the callbacks themselves keep no state. */
    public static com.ixvonix.lib.ShimCallback singularCallback;
}
