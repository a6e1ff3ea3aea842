package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.norsalix.art.coloring.color.number.paint.animal.R;

/**
 * Tells that the content could not be loaded over the network and offers to try again. The
 * caller makes it non-cancelable, so the retry button is the way on.
 */
public class NonCancelableDialog extends BaseDialogFragment {
    /** Runs when the user taps "Try again"; the dialog stays up until it is dismissed. */
    public Runnable onRetry;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.network_error_message)
                .setPositiveButton(R.string.search_try_again, (dialog, which) -> {
                    if (onRetry != null) {
                        onRetry.run();
                    }
                })
                .create();
    }
}
