package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

/** A page that shows a rewarded ad and then the reward of the task the user picked. */
public class RewardFragment extends Fragment {
    /** The ad that grants the reward once shown; null when none is loaded. */
    public AdItemBase rewardGranter;

    /** The position of the task whose reward is shown. */
    public int selectedPosition = -1;

    /** The rewarded ad failed: the fragment drops it, so the next try loads a new one. */
    public static void onRewardAdFailed(RewardFragment fragment) {
        fragment.rewardGranter = null;
    }
}
