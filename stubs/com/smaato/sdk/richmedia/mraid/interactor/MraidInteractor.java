// Stand-in for the Smaato SDK's MraidInteractor: the MRAID ad's visibility check.
package com.smaato.sdk.richmedia.mraid.interactor;

public class MraidInteractor {
    /** How many times the ad's visibility parameters were checked. */
    public int visibilityChecks;

    public void handleVisibilityParamsCheck() {
        visibilityChecks++;
    }
}
