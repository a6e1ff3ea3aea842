package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.jvm.internal.Intrinsics;

/**
 * The bonus claim dialog: the bonus painting (argument "brief", handed in by its opener), its
 * colour button, which plays the rewarded ad and then opens the painting (ClickActionHandler kind
 * 2), and its close view (ActionRouter kind 6), which dismisses it; the first close also opens the
 * task list and finishes the screen beneath.
 */
public class BonusClaimDialog extends BasePopup {
    /** The space asked for the colour button's rewarded ad; the ad plays through rewardedAd. */
    public final RewardedAdSpace rewardedAdSpace = new RewardedAdSpace(rewardedAd);

    public static BonusClaimDialog newInstance(PaintingTaskBrief brief) {
        BonusClaimDialog dialog = new BonusClaimDialog();
        Bundle args = new Bundle();
        args.putSerializable("brief", brief);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        configureDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.dialog_bonus_claim, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        PaintingTaskBrief brief = (PaintingTaskBrief) requireArguments().getSerializable("brief");
        ImageView picture = view.findViewById(R.id.iv_preview);
        Glide.with(picture).load(brief.preview).into(picture);
        ChannelFactory.setOnThrottledClickListener(200L, view.findViewById(R.id.tv_color),
                new ClickActionHandler(this, view.findViewById(R.id.loading), brief, 2));
        ChannelFactory.setOnThrottledClickListener(200L, view.findViewById(R.id.iv_close), new ActionRouter(this, 6));
    }
}
