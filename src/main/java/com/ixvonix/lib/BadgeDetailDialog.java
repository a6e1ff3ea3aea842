package com.ixvonix.lib;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A badge's name and what earns it (arguments "badge_title", "badge_description").
 */
public class BadgeDetailDialog extends DialogFragment {
    /** Given by the page that shows the dialog. */
    public DispatchingCallback dismissCallback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("badge_title"))
                .setMessage(args.getString("badge_description"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
