package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A painting's row with a share button; the share goes to listener.
 */
public class TaskShareHolder extends RecyclerView.ViewHolder {
    public PaintingTaskListener2 listener;

    public TaskShareHolder(View itemView) {
        super(itemView);
    }
}
