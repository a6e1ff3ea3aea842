package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * Holds the config service so it survives configuration changes of its owner.
 */
public final class FirebaseConfigViewModel extends ViewModel {
    public final OwnerParser configService;

    public FirebaseConfigViewModel(OwnerParser firebaseConfigService) {
        this.configService = firebaseConfigService;
    }
}
