package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.ShowFullScreenAdActivity;

/**
 * The listener of a full-screen ad that a screen or flow shows; kind picks the owner's type.
 * Kind 0: the interstitial an AdFlowState shows when its rewarded ad did not load; its result is
 * 1 once the ad closes and -1 if it fails to show. Kind 5: the launch ad of a
 * ShowFullScreenAdActivity, which goes on to the home screen once the ad closes or fails. Kind 2:
 * the push token a DeveloperActivity asked for, as a function of the token.
 */
public final class ActivityCallback extends AdListenerBase implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final Object owner;
    public final int kind;

    public ActivityCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        switch (kind) {
            case 0:
                finishFlow(1);
                return;
            case 5:
                ((ShowFullScreenAdActivity) owner).openTaskListAndFinish();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdFailed(String error) {
        switch (kind) {
            case 0:
                finishFlow(-1);
                return;
            case 5:
                ((ShowFullScreenAdActivity) owner).openTaskListAndFinish();
                return;
            default:
                return;
        }
    }

    private void finishFlow(int result) {
        AdFlowState state = (AdFlowState) owner;
        state.stateTracker.update(0);
        state.loadingView.setVisibility(View.GONE);
        state.callback.invoke(result);
    }

    /** Kind 2: the developer screen's push token has come. */
    @Override
    public kotlin.Unit invoke(Object result) {
        if (kind == 2) {
            ((com.norsalix.art.activity.DeveloperActivity) owner).showPushToken((String) result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
