package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One chosen image of the form's image list, with its close button.
 */
public final class ImagePreviewHolder extends RecyclerView.ViewHolder {
    public final CallbackHolder binding;

    public ImagePreviewHolder(CallbackHolder binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
