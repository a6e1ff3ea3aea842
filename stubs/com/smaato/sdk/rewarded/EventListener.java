// Stand-in for the Smaato SDK's rewarded-ad EventListener.
package com.smaato.sdk.rewarded;

public interface EventListener {
    void onAdError(Throwable error);
}
