/*
 * Builds an alert dialog whose message is the granted count with a plus sign and whose OK button
 * just closes it.
 */
package com.ixvonix.lib;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/** Tells the user the reward granted: the "count" argument, shown as "+count". */
public class RewardDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments, or without a "count" key, the count is 0, so the message reads "+0".
        int count = args != null ? args.getInt("count") : 0;
        return new AlertDialog.Builder(requireContext())
                .setMessage("+" + count)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
