package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The support form's state: submitResult tells whether the last request was filed, loading
 * whether one is on its way, and fieldValue is the value of the request's third custom field.
 */
public final class SubmitFormViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> submitResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public Object fieldValue = "";

    public SubmitFormViewModel(Application application) {
        super(application);
    }
}
