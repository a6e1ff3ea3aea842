/*
 * Countdown that settles an ad load when its time runs out, unless the shared finished flag shows
 * the load is already settled. When it ends, it reports Loaded if the result holder has a value
 * and Failed with "timeout" otherwise. It reports to the callbacks and, when reporting is on, to
 * the status reporter.
 */
package com.ixvonix.lib;

import android.os.CountDownTimer;

public final class AdTimeoutTimer extends CountDownTimer {
    public final AdSource source;
    public final BooleanHolder finishedFlag;
    public final AdResultHolder result;
    public final AdCallbacks callbacks;

    public AdTimeoutTimer(AdSource source, BooleanHolder finishedFlag, AdResultHolder result, AdCallbacks callbacks, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.source = source;
        this.finishedFlag = finishedFlag;
        this.result = result;
        this.callbacks = callbacks;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        BooleanHolder booleanHolder = this.finishedFlag;
        // The flag is shared, so whichever holder sets it first settles the load; setting it
        // before reporting means a second onFinish sees the load as already settled.
        if (booleanHolder.value) {
            return;
        }
        booleanHolder.value = true;
        Object obj = this.result.value;
        AdSource adSource = this.source;
        AdCallbacks adCallbacks = this.callbacks;
        if (obj != null) {
            if (adCallbacks != null) {
                adCallbacks.onLoaded(obj);
            }
            if (DescriptorBase.reportingEnabled != null) {
                AdStatusReporter.report(adSource.id, AdStatus.Loaded, null);
                return;
            }
            return;
        }
        if (adCallbacks != null) {
            adCallbacks.onFailed("timeout");
        }
        if (DescriptorBase.reportingEnabled != null) {
            AdStatusReporter.report(adSource.id, AdStatus.Failed, "timeout");
        }
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        // Once the source stops loading, cancel ends the countdown so onFinish does not run and
        // nothing is reported from here.
        if (this.source.loading) {
            return;
        }
        cancel();
    }
}
