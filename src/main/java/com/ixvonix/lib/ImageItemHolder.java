package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/** A list row showing one image, with a progress view while it loads. */
public final class ImageItemHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView imageView;
    public final View progressView;

    public ImageItemHolder(View itemView, AppCompatImageView imageView, View progressView) {
        super(itemView);
        this.imageView = imageView;
        this.progressView = progressView;
    }
}
