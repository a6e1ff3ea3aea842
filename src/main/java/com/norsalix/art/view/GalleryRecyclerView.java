package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The store page's gallery of paintings. */
public class GalleryRecyclerView extends RecyclerView {
    public GalleryRecyclerView(Context context) {
        super(context);
    }

    public GalleryRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True while the gallery scrolls by itself (autoScrollCoroutine). */
    public boolean autoScrolling;

    /** The adapter position of the item nearest the gallery's middle; 0 while it shows none. */
    public int getCurrentPosition() {
        int middle = getWidth() / 2;
        int position = 0;
        int nearest = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - middle);
            if (distance < nearest) {
                nearest = distance;
                position = getChildAdapterPosition(child);
            }
        }
        return position;
    }
}
