/*
 * Supplies one of two values from the host activity of a task-detail dialog fragment, chosen by
 * id. An id of 0 returns the activity's ViewModelStore, and any other id returns its default
 * ViewModel creation extras.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSupplier extends Lambda implements Function0 {
    public final TaskDetailDialogFragment fragment;
    public final int id;

    public ActivityViewModelSupplier(TaskDetailDialogFragment taskDetailDialogFragment, int i) {
        super(0);
        this.id = i;
        this.fragment = taskDetailDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so invoke only works while it is attached.
                return this.fragment.requireActivity().getViewModelStore();
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
