package com.ixvonix.lib;

import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

/** Builds the shared-element launch options for a tapped item of a task list. */
public final class SharedElementHelper {
    private SharedElementHelper() {
    }

    /**
     * Scales the launch up from the item at the position; null when the item is not laid out
     * (a position of -1 included), so the activity starts without options.
     */
    public static ActivityOptionsCompat createOptions(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = position < 0 ? null : list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return null;
        }
        View item = holder.itemView;
        return ActivityOptionsCompat.makeScaleUpAnimation(item, 0, 0, item.getWidth(), item.getHeight());
    }
}
