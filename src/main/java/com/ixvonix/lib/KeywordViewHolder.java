package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of search keywords: type 1 the search history, 3 the recommended ones. */
public final class KeywordViewHolder extends RecyclerView.ViewHolder {
    public final int type;
    public KeywordListener listener;

    public KeywordViewHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
    }
}
