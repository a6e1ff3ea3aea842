package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the user to confirm logging out; argument "extra_from" tells where it was opened. Confirm
 * logs out (ClickDispatcher kind 21), cancel closes it.
 */
public class LogoutDialog extends BaseDialogFragment {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        configureDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.dialog_logout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new ClickDispatcher(21, requireActivity(), this));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
