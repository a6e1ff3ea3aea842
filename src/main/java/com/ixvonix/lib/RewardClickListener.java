package com.ixvonix.lib;

import android.view.View;

/**
 * Claims one of a finished quest's rewards (index 0: the first, 1: the second): the reward is
 * marked claimed, its button turns off, and the claim is logged.
 */
public final class RewardClickListener implements View.OnClickListener {
    public final BadgeQuestHeaderViewHolder holder;
    public final CoroutineFrame quest;
    public final int index;

    public RewardClickListener(BadgeQuestHeaderViewHolder holder, CoroutineFrame quest, int index) {
        this.holder = holder;
        this.quest = quest;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            quest.firstRewardClaimed = 1;
        } else {
            quest.secondRewardClaimed = 1;
        }
        view.setEnabled(false);
        view.setOnClickListener(null);
        EventTracker.logSimpleEvent("BadgeQuestReward_onClick");
    }
}
