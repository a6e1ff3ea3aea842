package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The user's hints, kept in the preferences under "prefHintCount".
 */
public final class HintViewModel extends AndroidViewModel {
    public final MutableLiveData<Integer> hintCount = new MutableLiveData<>();

    public HintViewModel(Application application) {
        super(application);
        hintCount.setValue(PrefsHelper.getInt(application, "prefHintCount"));
    }

    /** Adds count to the user's hints and saves the new total. */
    public void addHints(int count) {
        int total = PrefsHelper.getInt(getApplication(), "prefHintCount") + count;
        PrefsHelper.putInt(total, "prefHintCount");
        hintCount.setValue(total);
    }
}
