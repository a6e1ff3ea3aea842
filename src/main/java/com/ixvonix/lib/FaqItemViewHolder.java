/*
 * Holds one item_faq row and looks up its icon and title views once, when the holder is made, so
 * binding does not search the view tree again.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.coloring.color.number.paint.animal.R;

/**
 * A row of the FAQ lists (item_faq): an optional icon and a title.
 */
public final class FaqItemViewHolder extends RecyclerView.ViewHolder {
    public final FaqItemBinding binding;

    public FaqItemViewHolder(View itemView) {
        super(itemView);
        // The root is the row view itself, which the adapters use for clicks and backgrounds.
        this.binding = new FaqItemBinding(itemView, (ImageView) itemView.findViewById(R.id.iv_icon),
                (TextView) itemView.findViewById(R.id.tv_title));
    }

    /** The row's views. */
    public static final class FaqItemBinding {
        public final View root;
        public final ImageView icon;
        public final TextView title;

        FaqItemBinding(View root, ImageView icon, TextView title) {
            this.root = root;
            this.icon = icon;
            this.title = title;
        }
    }
}
