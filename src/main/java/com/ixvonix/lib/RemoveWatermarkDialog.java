package com.ixvonix.lib;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norsalix.art.coloring.color.number.paint.animal.R;

/**
 * Offers to remove the picture's watermark for an ad: "Watch ad" asks the listener for the
 * picture without the watermark; the listener also hears when the dialog opens and is dismissed.
 */
public final class RemoveWatermarkDialog extends DialogFragment {
    public ShareCallback listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.remove_watermark_message)
                .setPositiveButton(R.string.remove_watermark_watch, (dialog, which) -> {
                    if (listener != null) {
                        listener.onDownloadRequested();
                    }
                })
                .setNegativeButton(R.string.gallery_close, null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) {
            listener.onStarted();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismissed();
        }
    }
}
