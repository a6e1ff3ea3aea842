package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The support form's state: submitResult tells whether the last request was filed.
 */
public final class SubmitFormViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> submitResult = new MutableLiveData<>();

    public SubmitFormViewModel(Application application) {
        super(application);
    }
}
