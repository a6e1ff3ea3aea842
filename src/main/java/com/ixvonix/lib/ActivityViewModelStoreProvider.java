/*
 * Supplies a PaintingTaskListActivity's ViewModelStore or its default CreationExtras on demand as
 * a Kotlin Function0, with one class serving several suppliers chosen by an integer code.
 */
package com.ixvonix.lib;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.norsalix.art.activity.PaintingTaskListActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider<T> extends Lambda<T> implements Function0<T> {
    public final int action;
    public final PaintingTaskListActivity activity;

    public ActivityViewModelStoreProvider(PaintingTaskListActivity paintingTaskListActivity, int i) {
        super(0);
        this.action = i;
        this.activity = paintingTaskListActivity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        // Codes 0 and 2 both return the activity's ViewModelStore, and code 1 and any other value
        // return its default CreationExtras. The value is read from the activity on each invoke()
        // and not cached. The unchecked cast to T holds only when the caller's type parameter
        // matches the branch its code selects.
        switch (this.action) {
            case 0:
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                return (T) viewModelStore;
            case 1:
                CreationExtras extras = this.activity.getDefaultViewModelCreationExtras();
                return (T) extras;
            case 2:
                ViewModelStore viewModelStore2 = this.activity.getViewModelStore();
                return (T) viewModelStore2;
            default:
                CreationExtras extras2 = this.activity.getDefaultViewModelCreationExtras();
                return (T) extras2;
        }
    }
}
