/*
 * When the consent form closes, gathers the form error, if there is one, and the current consent
 * flags from ConsentPreferences, then passes them all to the callback as one ConsentResult. The
 * flags that need a context read it from the activity's application context.
 */
package com.ixvonix.lib;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.norsalix.art.activity.SplashActivity;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ConsentCallback callback;
    public final SplashActivity activity;

    public ConsentDismissListener(ConsentCallback consentCallback, SplashActivity splashActivity) {
        this.callback = consentCallback;
        this.activity = splashActivity;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // A null FormError means the form closed without an error, so the result carries a null
        // error.
        ConsentFormError consentFormError = null;
        if (formError != null) {
            int errorCode = formError.getErrorCode();
            String message = formError.getMessage();
            Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
            consentFormError = new ConsentFormError(errorCode, message);
        }
        // The flags are read when the form is dismissed, not when the listener is built, so the
        // result holds the state stored once the form has closed. canShowAds is the only flag read
        // without a context.
        boolean userConsentRequired = ConsentPreferences.isUserConsentRequired(applicationContext);
        boolean canLoadAndShowAds = ConsentPreferences.canLoadAndShowAds(applicationContext);
        boolean privacyOptionsRequired = ConsentPreferences.isPrivacyOptionsRequired(applicationContext);
        boolean hasPreviousConsents = ConsentPreferences.hasPreviousConsents(applicationContext);
        boolean canShowAds = ConsentPreferences.canShowAds();
        this.callback.invoke(new ConsentResult(consentFormError, userConsentRequired, canLoadAndShowAds, privacyOptionsRequired, hasPreviousConsents, canShowAds));
    }
}
