/*
 * Binds each entry of dataHolder.items to a bare TextView row showing its key, and gives every row
 * a ClickDispatcher holding the row's holder and this adapter.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.firebase.remoteconfig.validation.model.FirebaseConfigItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote-config list: one row per key, a tap opens or folds the row (ClickDispatcher tag 7).
 */
public class ListAdapter2 extends RecyclerView.Adapter<ItemViewHolder> {
    /** The rows' FirebaseConfigItems. */
    public static final class DataHolder {
        /**
         * Typed as Object, but every entry must be a FirebaseConfigItem, or the cast in
         * onBindViewHolder throws ClassCastException.
         */
        public final List<Object> items = new ArrayList<>();
    }

    public final DataHolder dataHolder = new DataHolder();

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        FirebaseConfigItem item = (FirebaseConfigItem) dataHolder.items.get(position);
        holder.binding.valueView.setText(item.getKey());
        // Expanded rows get Integer.MAX_VALUE lines, which is no limit; folded rows are cut to one
        // line.
        holder.binding.valueView.setMaxLines(item.getExpand() ? Integer.MAX_VALUE : 1);
        // A new listener on each bind ties the tap to the holder now showing this position, since
        // recycled rows are bound again.
        holder.itemView.setOnClickListener(new ClickDispatcher(7, holder, this));
    }

    @Override
    public int getItemCount() {
        return dataHolder.items.size();
    }
}
