package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

/** The adapter of a gallery (GalleryRecyclerView): it knows which position the gallery centers. */
public abstract class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The position the gallery centers, as its auto-scroll last set it. */
    public int centerPosition;

    public void setCenterPosition(int position) {
        centerPosition = position;
    }
}
