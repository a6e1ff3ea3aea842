package com.ixvonix.lib;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

/** The paintings a promotion store shows: one row per task, titled by its id. */
public final class StoreItemsAdapter extends GalleryAdapter {
    private final List<PaintingTaskBrief> items = new ArrayList<>();

    public void setItems(List<PaintingTaskBrief> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getId());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
