/*
 * Routes ad lifecycle events to one of two targets, chosen by kind. Kind 0 drives an AdFlowState
 * (its listener, loading view and callback) through a reward ad. Any other kind drives a
 * PaintingTaskActivity that is waiting on an exit ad. For kind 0, onRewarded sets the rewarded
 * flag, and onAdClosed later reads it to decide whether the callback fires. For the activity
 * kinds, the same flag makes sure the activity finishes only once, whichever of close or failure
 * comes first.
 */
package com.ixvonix.lib;

import android.util.Log;

import com.norsalix.art.activity.PaintingTaskActivity;

public final class AdCallbackHandler extends AdListenerBase {
    public AdCallbackHandler(int kind, Object target, boolean showAd) {
        super();
        this.kind = kind;
        this.target = target;
        this.showAd = showAd;
    }

    public final int kind;

    public final Object target;

    public final boolean showAd;
    /**
     * Mutable and starting false. For kind 0 it records that a reward arrived before close;
     * otherwise it marks that the activity has already been finished.
     */
    public boolean rewarded;

    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 0:
                // showAd picks the code reported to the listener: 0 for the reward-ad path, 1 for
                // the other path.
                boolean showAd = this.showAd;
                AdFlowState state = (AdFlowState) this.target;
                if (showAd) {
                    state.listener.onAdClicked(0);
                } else {
                    state.listener.onAdClicked(1);
                }
        }
    }

    @Override
    public void onRewarded(int adContext, String vendorKey) {
        switch (this.kind) {
            case 0:
                this.rewarded = true;
                ((AdFlowState) this.target).listener.onAdReward();
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0:
                AdFlowState state = (AdFlowState) this.target;
                // 8 is View.GONE, so the loading overlay is hidden as soon as the ad closes,
                // whatever the outcome.
                state.loadingView.setVisibility(8);

                Log.d("AdFlowManager", "result: show reward ad, rewarded: " + this.rewarded);

                // With showAd set, the callback gets 0 only when a reward arrived first, so
                // closing early calls nothing. Without showAd, the callback gets 1 whether or not
                // a reward arrived.
                if (this.showAd) {
                    if (this.rewarded) {
                        state.callback.invoke(0);
                    }
                } else {
                    state.callback.invoke(1);
                }
                break;
            default:
                // onAdFailed for kind 1 uses the same guard, so a close that follows a failure, or
                // the reverse, does not finish the activity twice.
                if (!this.rewarded) {
                    this.rewarded = true;
                    ((PaintingTaskActivity) target).isFinishAdShowing = false;
                    PaintingTaskActivity.finishActivityNow((PaintingTaskActivity) target);
                }
        }

    }

    @Override
    public void onAdDisplayed() {
        switch (this.kind) {
            case 1:
                if (this.showAd) {
                    // The debug line is written only when showAd is set and the debug switch
                    // returns true, but the exit show event is logged every time.
                    if (((Boolean) (Logger2.isDebug.invoke())).booleanValue()) {
                        Log.d("ad", "in 30s ad show");
                    }
                }

                AnalyticsHolder.tracker.logAdShow("exit");
                break;
        }
    }

    @Override
    public void onAdFailed(String error) {

        switch (this.kind) {

            case 1:
                if (!this.rewarded) {
                    this.rewarded = true;
                    ((PaintingTaskActivity) target).isFinishAdShowing = false;
                    PaintingTaskActivity.finishActivityNow((PaintingTaskActivity) target);
                }
        }


    }

}
