package com.ixvonix.lib;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

/**
 * The paintings a promotion store shows: one square cell per task with its preview, as the task
 * lists show them; a tap opens the painting.
 */
public final class StoreItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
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
        AppCompatImageView imageView = new AppCompatImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(parent.getHeight(), ViewGroup.LayoutParams.MATCH_PARENT));
        return new PaintingTaskViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaintingTaskBrief brief = items.get(position);
        ((PaintingTaskViewHolder) holder).bind(brief);
        holder.itemView.setOnClickListener(view ->
                view.getContext().startActivity(EventTracker.createTaskIntent(view.getContext(), brief, "store")));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
