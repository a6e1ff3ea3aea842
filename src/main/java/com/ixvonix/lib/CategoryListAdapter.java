package com.ixvonix.lib;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.tasklist.LibraryTaskData;

import java.util.ArrayList;

/** The category list: one row per category, showing its name. */
public class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList items = new ArrayList();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object name = ((LibraryTaskData) items.get(position)).getName();
        ((TextView) holder.itemView).setText(name == null ? "" : name.toString());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
