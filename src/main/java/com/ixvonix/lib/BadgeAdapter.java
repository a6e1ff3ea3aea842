/*
 * Shows CoroutineFrame entries as item_badge_frame rows: creating a row inflates it and caches its
 * two views in Holder, and binding sets the frame's title and loads its imageUrl with Glide.
 * Nothing here notifies the adapter when items changes.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.coloring.color.number.paint.animal.R;

import java.util.ArrayList;
import java.util.List;

/** Shows badge quests, each as its badge picture and title; items is set by the screen. */
public class BadgeAdapter extends RecyclerView.Adapter<BadgeAdapter.Holder> {
    /**
     * Starts empty, so no row shows until a caller fills it.
     */
    public List<CoroutineFrame> items = new ArrayList<>();

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_badge_frame, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CoroutineFrame frame = items.get(position);
        holder.title.setText(frame.title);
        // Glide is tied to the row's ImageView, so on a recycled row a new load replaces the
        // previous one.
        Glide.with(holder.image).load(frame.imageUrl).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One badge's views. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_badge);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
