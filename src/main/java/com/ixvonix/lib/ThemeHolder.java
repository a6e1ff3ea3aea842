package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A theme's row on a module's theme page; params.target is the page.
 */
public class ThemeHolder extends RecyclerView.ViewHolder {
    public NotificationParams params;

    public ThemeHolder(View itemView) {
        super(itemView);
    }
}
