package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.common.firebase.remoteconfig.validation.model.FirebaseConfigItem;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import kotlin.text.StringsKt;

/**
 * Holds the config service so it survives configuration changes of its owner.
 */
public final class FirebaseConfigViewModel extends ViewModel {
    public final OwnerParser configService;
    /** The keys found by the last search. */
    public final MutableLiveData<List<FirebaseConfigItem>> configs = new MutableLiveData<>();

    public FirebaseConfigViewModel(OwnerParser firebaseConfigService) {
        this.configService = firebaseConfigService;
    }

    /** Finds the app's remote config keys (its in-app defaults) that hold the keyword, in order. */
    public void searchAdmConfig(String keyword, boolean ignoreCase) {
        List<FirebaseConfigItem> found = new ArrayList<>();
        for (String key : new TreeSet<>(RemoteConfigManager.getInstance().getDefaults().keySet())) {
            if (StringsKt.contains(key, keyword, ignoreCase)) {
                found.add(new FirebaseConfigItem(key, false));
            }
        }
        configs.setValue(found);
    }
}
