package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/** The tasks the user has unlocked (UnlockTaskInfo rows), as a module page shows them. */
public final class SubscribeViewModel extends AndroidViewModel {
    private final MutableLiveData<java.util.List> unlockedTasks = new MutableLiveData<>();

    public SubscribeViewModel(Application application) {
        super(application);
    }

    /** The unlocked tasks; unset until a list is known. */
    public MutableLiveData<java.util.List> subscriptionState() {
        return this.unlockedTasks;
    }
}
