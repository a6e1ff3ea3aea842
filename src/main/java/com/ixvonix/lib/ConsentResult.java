package com.ixvonix.lib;

/** What the consent step ended with; null error when the form closed cleanly. */
public final class ConsentResult {
    public final ConsentFormError error;
    public final boolean userConsentRequired;
    public final boolean canLoadAndShowAds;
    public final boolean privacyOptionsRequired;
    public final boolean hasPreviousConsents;
    public final boolean canShowAds;
    /** Ads may be loaded and shown: both the stored consent and the consent state allow it. */
    public final boolean granted;

    public ConsentResult(ConsentFormError error, boolean userConsentRequired, boolean canLoadAndShowAds,
            boolean privacyOptionsRequired, boolean hasPreviousConsents, boolean canShowAds) {
        this.error = error;
        this.userConsentRequired = userConsentRequired;
        this.canLoadAndShowAds = canLoadAndShowAds;
        this.privacyOptionsRequired = privacyOptionsRequired;
        this.hasPreviousConsents = hasPreviousConsents;
        this.canShowAds = canShowAds;
        this.granted = canLoadAndShowAds && canShowAds;
    }
}
