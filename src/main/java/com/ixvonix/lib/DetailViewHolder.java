package com.ixvonix.lib;

import android.view.View;

/** A row of the daily list whose painting is not loaded yet; the adapter keeps it hidden. */
public final class DetailViewHolder extends DailyItemViewHolder {
    public DetailViewHolder(View itemView, Object listener, int variant) {
        super(itemView, listener, variant);
    }
}
