package com.ixvonix.lib;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.norsalix.art.activity.PaintingTaskListActivity;

/**
 * Actions 0 and 2 return the activity's ViewModel store, 1 and any other value its default
 * creation extras; both are read on each call.
 */
public final class ActivityViewModelStoreProvider extends LambdaBase implements Function0 {
    public final int action;
    public final PaintingTaskListActivity activity;

    public ActivityViewModelStoreProvider(PaintingTaskListActivity paintingTaskListActivity, int i) {
        super(0);
        this.action = i;
        this.activity = paintingTaskListActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                return viewModelStore;
            case 1:
                CreationExtras extras = this.activity.getDefaultViewModelCreationExtras();
                return extras;
            case 2:
                ViewModelStore viewModelStore2 = this.activity.getViewModelStore();
                return viewModelStore2;
            default:
                CreationExtras extras2 = this.activity.getDefaultViewModelCreationExtras();
                return extras2;
        }
    }
}
