package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.ThemeRewardActivity;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.Theme;
import com.norsalix.art.model.ThemeInfo;
import com.norsalix.art.model.ThemeReward;

import java.util.List;

/**
 * Shows a theme's rewards on the reward screen once the theme's load succeeds: the rewards this
 * user can get (as the theme page lists them), the first in the first slot, the second in the
 * second; a slot without a reward stays as the layout has it.
 */
public final class RewardObserver implements Observer<Object> {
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
    public void onChanged(Object value) {
        ThemeResult result = (ThemeResult) value;
        if (result == null || result.status != LoadState.SUCCESS || result.data == null) {
            return;
        }
        Theme theme = ((ThemeInfo) result.data).theme;
        if (theme == null) {
            return;
        }
        CardEventInfo event = CardEventInfo.getActivateEvent();
        Boolean hasTicket = adTicketViewModel.ticketAvailable.getValue();
        List<ThemeReward> rewards = theme.getRewardList(!PremiumState.getActive(),
                hasTicket == null || !hasTicket, event != null && event.isEnableCollecting());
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
