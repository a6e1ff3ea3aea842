package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the remote-config list: its views are in binding.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    /** The row's views: root and the text of its value. */
    public static final class Binding {
        public final View root;
        public final TextView valueView;

        public Binding(View root, TextView valueView) {
            this.root = root;
            this.valueView = valueView;
        }
    }

    public final Binding binding;

    public ItemViewHolder(TextView valueView) {
        super(valueView);
        this.binding = new Binding(valueView, valueView);
    }
}
