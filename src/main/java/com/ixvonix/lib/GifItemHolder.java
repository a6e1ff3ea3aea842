package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/** A list row showing one animated picture; displayMode 1 is the tall 9:16 form. */
public final class GifItemHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView imageView;
    public final int displayMode;

    public GifItemHolder(View itemView, AppCompatImageView imageView, int displayMode) {
        super(itemView);
        this.imageView = imageView;
        this.displayMode = displayMode;
    }
}
