package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A key's row of the remote-config key list.
 */
public class ConfigKeyViewHolder extends RecyclerView.ViewHolder {
    public ConfigKeyViewHolder(View itemView) {
        super(itemView);
    }
}
