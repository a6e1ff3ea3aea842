package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The user's state as a screen shows it (on the theme page, the theme's reward list).
 */
public final class UserStateViewModel extends AndroidViewModel {
    public final MutableLiveData<Object> state = new MutableLiveData<>();

    public UserStateViewModel(Application application) {
        super(application);
    }

    public LiveData<Object> getUserState() {
        return state;
    }
}
