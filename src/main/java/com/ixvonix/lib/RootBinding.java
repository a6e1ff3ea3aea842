package com.ixvonix.lib;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A binding that keeps only its layout's root.
 */
public final class RootBinding implements ViewBinding {
    public ConstraintLayout root;

    @Override
    public View getRoot() {
        return root;
    }
}
