package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

/** A page whose rewarded ad grants pumpkins through its reward coordinator. */
public class RewardHostFragment extends Fragment {
    private final RewardCoordinator coordinator = new RewardCoordinator();

    public RewardCoordinator rewardCoordinator() {
        return coordinator;
    }
}
