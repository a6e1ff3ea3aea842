package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.ThemeRewardActivity;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.ThemeReward;

import java.util.List;

/**
 * Shows a theme's rewards on the reward screen: the first reward in the first slot, the second in
 * the second; a slot without a reward stays as the layout has it.
 */
public final class RewardObserver implements Observer<List<ThemeReward>> {
    public final ThemeRewardActivity activity;
    public final RewardViewModel rewardViewModel;
    public final AdTicketViewModel adTicketViewModel;
    public final int kind;

    public RewardObserver(ThemeRewardActivity activity, RewardViewModel rewardViewModel, AdTicketViewModel adTicketViewModel, int kind) {
        this.activity = activity;
        this.rewardViewModel = rewardViewModel;
        this.adTicketViewModel = adTicketViewModel;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<ThemeReward> rewards) {
        if (rewards == null) {
            return;
        }
        CardEventInfo event = CardEventInfo.getActivateEvent();
        if (rewards.size() > 0) {
            activity.bindReward(rewards.get(0), activity.rewardImage1, activity.rewardItemImage1,
                    activity.descriptionText1, activity.rewardCountText1, event);
        }
        if (rewards.size() > 1) {
            activity.bindReward(rewards.get(1), activity.rewardImage2, activity.rewardItemImage2,
                    activity.descriptionText2, activity.rewardCountText2, event);
        }
    }
}
