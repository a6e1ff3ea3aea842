/*
 * Handles the two buttons of a reward break dialog, chosen by kind. Kind 0 reports a claim; any
 * other kind reports continue and then dismisses the dialog. Both paths ignore taps while the
 * fragment's loading view is visible (visibility 0), and both log a button event through
 * LogFormat.track.
 */
package com.ixvonix.lib;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AdsBreakClickListener implements View.OnClickListener {
    public final int kind;
    public final RewardBreakDialogFragment fragment;

    /**
     * The fragment comes first and the kind second; kind 0 selects the claim path and every other
     * value selects the continue path.
     */
    public AdsBreakClickListener(RewardBreakDialogFragment rewardBreakDialogFragment, int i) {
        this.kind = i;
        this.fragment = rewardBreakDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        RewardBreakDialogFragment rewardBreakDialogFragment = this.fragment;
        switch (this.kind) {
            case 0:
                View view2 = rewardBreakDialogFragment.loadingView;
                // An unset loadingView throws instead of counting as hidden, so this listener must
                // not fire before the fragment has created its views.
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                    throw null;
                }
                if (view2.getVisibility() != 0) {
                    MultiPurposeHolder multiPurposeHolder = rewardBreakDialogFragment.breakListener;
                    if (multiPurposeHolder != null) {
                        multiPurposeHolder.onClaim();
                    }
                    EventTracker eventTracker = AnalyticsHolder.tracker;
                    LogFormat.track("button", "Claim", "AdsBreak_onClick");
                    return;
                }
                return;
            default:
                View view3 = rewardBreakDialogFragment.loadingView;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                    throw null;
                }
                if (view3.getVisibility() != 0) {
                    EventTracker eventTracker2 = AnalyticsHolder.tracker;
                    LogFormat.track("button", "Continue", "AdsBreak_onClick");
                    // Unlike kind 0, this path logs before calling the listener. It then dismisses
                    // with state loss allowed, so a tap that arrives after the fragment state is
                    // saved still closes the dialog without throwing.
                    MultiPurposeHolder multiPurposeHolder2 = rewardBreakDialogFragment.breakListener;
                    if (multiPurposeHolder2 != null) {
                        multiPurposeHolder2.onContinue();
                    }
                    rewardBreakDialogFragment.dismissAllowingStateLoss();
                    return;
                }
                return;
        }
    }
}
