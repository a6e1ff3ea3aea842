/*
 * Shows the daily guide as a dialog fragment. onCreate configures the dialog, onCreateView
 * inflates the daily guide layout and sets up the dialog's window, and onViewCreated attaches
 * click handlers to the close icon and the go button. Both handlers are the same listener class,
 * told apart by index 0 for close and 1 for go, and each receives this fragment.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class DailyGuideDialog extends BaseDialogFragment {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean flagEnabled = FeatureFlags.enabled;

        configureDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_betty_daily_guide, container);

        // getDialog and its window can both be null, so window setup is skipped in that case
        // instead of throwing.
        Dialog dialog = getDialog();
        if(dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                WindowUtils.setup(0, window, 1);
            }
        }

        return (View) view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // With no host activity the method returns early, and neither click listener is attached.
        if (getActivity() == null) {
            return;
        }

        boolean flagEnabled = FeatureFlags.enabled;

        ((AppCompatImageView)(view.findViewById(R.id.iv_close))).setOnClickListener(new DailyGuideClickListener(this, 0));
        ((AppCompatTextView)(view.findViewById(R.id.tv_go_button))).setOnClickListener(new DailyGuideClickListener(this, 1));

    }

}
