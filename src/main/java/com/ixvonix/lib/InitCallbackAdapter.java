/*
 * Bridges an SDK initialization listener to a mediation InitializationCompleteCallback. Success
 * passes straight through. An error is logged as a warning under the Vungle adapter's tag and
 * reported as an initialization failure with the error's string form.
 */
package com.ixvonix.lib;

import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class InitCallbackAdapter implements VungleInitListener {
    public final InitializationCompleteCallback callback;

    public InitCallbackAdapter(InitializationCompleteCallback initializationCompleteCallback) {
        this.callback = initializationCompleteCallback;
    }

    @Override // com.ixvonix.lib.VungleInitListener
    public final void onInitializeError(AdError adError) {
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        this.callback.onInitializationFailed(adError.toString());
    }

    @Override // com.ixvonix.lib.VungleInitListener
    public final void onInitializeSuccess() {
        this.callback.onInitializationSucceeded();
    }
}
