package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/** The user's diamonds, the currency that buys locked paintings. */
public final class DiamondViewModel extends AndroidViewModel {
    private final MutableLiveData<Integer> currency = new MutableLiveData<>();

    public DiamondViewModel(Application application) {
        super(application);
    }

    /** How many diamonds the user holds; unset until a count is known. */
    public MutableLiveData<Integer> getCurrency() {
        return this.currency;
    }
}
