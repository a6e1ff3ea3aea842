/*
 * Dialog fragment that inflates the different-device login layout and wires three views to one
 * click listener class. Each listener gets its own index: 0 for the close icon, 1 for log in again
 * and 2 for log in later. The static isShowing flag is set in onCreate and cleared in onDismiss,
 * so other code can check whether such a dialog is up. The flag is shared by all instances, so
 * dismissing any one of them clears it.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class LogInOnDifferentDeviceDialog extends BaseDialogFragment {
    /**
     * Public and not assigned in this class, so whoever creates the dialog must set it.
     */
    public LogInDialogListener listener;
    public static boolean isShowing = false;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Dialog configuration runs before isShowing becomes true and before any view exists.
        configureDialog();
        isShowing = true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_log_in_on_different_device, viewGroup);
        // The window is set up only when both the dialog and its window exist. Otherwise the step
        // is skipped without error.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.setup(0, window, 1);
            }
        }
        return inflate;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        isShowing = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View ivClose = (AppCompatImageView) view.findViewById(R.id.iv_close);
        // A missing view in the layout makes this throw straight away. The throw null after it is
        // never reached, because the Intrinsics call always throws.
        if (ivClose == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivClose");
            throw null;
        }
        // Index 0 tells the shared listener class that the close icon was tapped.
        ivClose.setOnClickListener(new LogInDialogClickListener(this, 0));

        View tvLogInAgain = (AppCompatTextView) view.findViewById(R.id.tv_log_in_again);
        if (tvLogInAgain == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvLogInAgain");
            throw null;
        }
        // Index 1 marks the log-in-again action.
        tvLogInAgain.setOnClickListener(new LogInDialogClickListener(this, 1));
        View tvLogInLater = (AppCompatTextView) view.findViewById(R.id.tv_log_in_later);
        boolean enabled = FeatureFlags.enabled;
        if (tvLogInLater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvLogInLater");
            throw null;
        }
        // Index 2 marks the log-in-later action.
        tvLogInLater.setOnClickListener(new LogInDialogClickListener(this, 2));
    }
}
