/*
 * Handles a tap on one preview of the support form's chosen images: it reaches the form through
 * the adapter's listener and drops the image at the stored position.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.SubmitFormActivity;

/**
 * Kind 1 removes the chosen image at position from the support form whose adapter this is.
 */
public final class ItemPositionClickListener implements View.OnClickListener {
    public final ImagePreviewAdapter adapter;
    public final int position;
    public final int kind;

    public ItemPositionClickListener(ImagePreviewAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the tap does nothing; the listener's target is cast to
        // SubmitFormActivity.
        TaggedWrapper listener = adapter.listener;
        if (listener == null) {
            return;
        }
        SubmitFormActivity activity = (SubmitFormActivity) listener.target;
        // A stale position is skipped, e.g. 3 after the list shrank to two images.
        if (position >= 0 && position < activity.selectedImages.size()) {
            activity.selectedImages.remove(position);
            activity.updateImageList();
        }
    }
}
