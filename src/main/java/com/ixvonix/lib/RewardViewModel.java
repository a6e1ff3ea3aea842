package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Tells the screen when its rewarded ad has granted the reward (true).
 */
public final class RewardViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> adRewarded = new MutableLiveData<>();

    public RewardViewModel(Application application) {
        super(application);
    }
}
