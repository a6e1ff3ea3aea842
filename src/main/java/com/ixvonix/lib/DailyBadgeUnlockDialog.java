/*
 * Builds an alert dialog around a single image view that Glide fills from the URL. The OK button's
 * click goes to the listener field, which must be set before the click to have any effect.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.norsalix.art.coloring.color.number.paint.animal.R;

/**
 * Shows a badge that was just lit (the image at argument "image_url"); its button tells the
 * listener to redraw the badges.
 */
public final class DailyBadgeUnlockDialog extends DialogFragment {
    /**
     * When this is null, the OK button only closes the dialog and nothing is redrawn.
     */
    public BadgeDialogListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatImageView image = new AppCompatImageView(requireContext());
        // The badge-size dimension sets a minimum height, so the view keeps that height even
        // before Glide delivers the picture.
        image.setMinimumHeight(image.getResources().getDimensionPixelSize(R.dimen.daily_badge_image_size));
        String url = getArguments() != null ? getArguments().getString("image_url") : null;
        Glide.with(this).load(url).into(image);
        return new AlertDialog.Builder(requireContext())
                .setView(image)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onBadgeRefresh();
                    }
                })
                .create();
    }
}
