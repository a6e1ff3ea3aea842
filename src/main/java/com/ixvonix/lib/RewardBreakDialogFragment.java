/*
 * Shows a reward-break dialog whose count comes from the "rewardCount" argument. onCreate applies
 * the no-title style and calls configureDialog, and onCreateView inflates the layout and passes
 * the dialog window to WindowUtils.setup. onViewCreated dismisses the dialog at once when the
 * activity is gone or the count is zero or less. Otherwise it binds the views, fills the two
 * texts, attaches the click listeners and logs "AdsBreak_onCreate". The public view fields stay
 * null until onViewCreated binds them.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.norsalix.art.coloring.color.number.paint.animal.R;

import kotlin.jvm.internal.Intrinsics;

public final class RewardBreakDialogFragment extends BaseDialogFragment {

    @Nullable
    public MultiPurposeHolder breakListener;

    @Nullable
    public View claimButton;

    @Nullable
    public AppCompatTextView countText;

    @Nullable
    public AppCompatTextView rewardCountText;

    @Nullable
    public View loadingView;

    @Nullable
    public AppCompatTextView continueText;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        // 1 is the no-title dialog style
        setStyle(1, R.style.RewardBreakDialogStyle);
        configureDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.dialog_reward_break, container);

        Dialog dialog = getDialog();
        // Both checks guard only the window setup: without a dialog or a window, the inflated
        // layout is still returned, just without WindowUtils.setup.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.setup(0, window, 1);
            }
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, bundle);

        // Returning here leaves every view field null and attaches no listener.
        Context activity = getActivity();
        if (activity == null) {
            return;
        }

        // Missing arguments and a missing key both leave the count at 0, because getInt defaults
        // to 0, so the dialog then dismisses itself.
        int rewardCount = 0;
        Bundle arguments = getArguments();
        if (arguments != null) {
            rewardCount = arguments.getInt("rewardCount");
        }

        if (rewardCount <= 0) {
            // dismissAllowingStateLoss does not throw when the fragment's state has already been
            // saved, which plain dismiss would.
            dismissAllowingStateLoss();
            return;
        }

        countText = view.findViewById(R.id.tv_count);
        rewardCountText = view.findViewById(R.id.tv_reward_count);
        claimButton = view.findViewById(R.id.view_button);
        continueText = view.findViewById(R.id.tv_continue);
        loadingView = view.findViewById(R.id.loading);

        TextView countTextView = countText;
        if (countTextView != null) {
            // A count of 3 gives the text "x3".
            StringBuilder sb = new StringBuilder();
            sb.append('x');
            sb.append(rewardCount);
            countTextView.setText(sb);
        }

        // The value is read but not used.
        boolean featureFlag = FeatureFlags.enabled;

        TextView rewardTextView = rewardCountText;
        if (rewardTextView != null) {
            // The count fills the format argument of the reward_break_claim string.
            String rewardText = activity.getResources().getString(R.string.reward_break_claim, rewardCount);
            Intrinsics.checkNotNull(rewardText);
            rewardTextView.setText(rewardText);
        }

        View claimBtn = claimButton;
        if (claimBtn != null) {
            // The same listener class gets 0 for the claim view and 1 for the continue view; a
            // view missing from the layout simply gets no listener.
            claimBtn.setOnClickListener(new AdsBreakClickListener(this, 0));
        }

        View continueBtn = continueText;
        if (continueBtn != null) {
            continueBtn.setOnClickListener(new AdsBreakClickListener(this, 1));
        }

        EventTracker tracker = AnalyticsHolder.tracker;
        // Reached only after all binding, so a dialog dismissed early logs no event.
        EventTracker.logSimpleEvent("AdsBreak_onCreate");
    }
}
