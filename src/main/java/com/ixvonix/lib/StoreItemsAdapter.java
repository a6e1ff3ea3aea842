package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;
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
public final class StoreItemsAdapter extends GalleryAdapter {
    private final List<PaintingTaskBrief> items = new ArrayList<>();

    /**
     * Shows the list. It comes from the list call's callback, which Retrofit runs on the main thread
     * only on a device (on the JVM host, on OkHttp's thread), so the rows change on the main thread.
     */
    public void setItems(List<PaintingTaskBrief> list) {
        List<PaintingTaskBrief> shown = list == null ? new ArrayList<>() : new ArrayList<>(list);
        new Handler(Looper.getMainLooper()).post(() -> {
            items.clear();
            items.addAll(shown);
            notifyDataSetChanged();
        });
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
