package com.ixvonix.lib;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A dialog showing a bottom sheet edge to edge: on each insets change the sheet's callback is
 * built again for the new insets (DispatchingCallback type 20).
 */
public class EdgeToEdgeSheetDialog extends AppCompatDialog {
    public final View bottomSheet;
    public final BottomSheetBehavior behavior;
    public EdgeToEdgeInsetsCallback edgeToEdgeCallback;

    public EdgeToEdgeSheetDialog(Context context, View bottomSheet, BottomSheetBehavior behavior) {
        super(context);
        this.bottomSheet = bottomSheet;
        this.behavior = behavior;
        ViewCompat.setOnApplyWindowInsetsListener(bottomSheet, new DispatchingCallback(this, 20));
    }
}
