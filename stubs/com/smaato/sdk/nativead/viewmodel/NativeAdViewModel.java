// Stand-in for the Smaato SDK's NativeAdViewModel: the privacy link of a native ad.
package com.smaato.sdk.nativead.viewmodel;

public class NativeAdViewModel {
    /** Set once the privacy page was asked for; no page is opened here. */
    public boolean privacyUrlLaunched;

    public void launchPrivacyUrl() {
        privacyUrlLaunched = true;
    }
}
