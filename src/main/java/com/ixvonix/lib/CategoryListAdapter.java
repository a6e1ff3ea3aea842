/*
 * Binds each element of items to a CategoryViewHolder row: the name goes into tvPart and a click
 * dispatcher carrying the category's key goes onto the row, while every row shares the one
 * categoryListener built in the constructor.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.tasklist.LibraryTaskData;

import java.util.ArrayList;

/**
 * The category list: one row per category, showing its name; a tap opens the category
 * (ClickDispatcher kind 6, told through categoryListener: the activity and the list's fragment).
 */
public class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A raw list whose elements onBindViewHolder casts to LibraryTaskData, so any other type fails
     * on bind; the owner must notify the adapter after changing it.
     */
    public ArrayList items = new ArrayList();
    public final FragmentActivity activity;
    public final MultiRoleHolder categoryListener;

    public CategoryListAdapter(FragmentActivity activity, CategoryListFragment fragment) {
        this.activity = activity;
        // Made once and handed to every holder that onCreateViewHolder creates.
        this.categoryListener = new MultiRoleHolder(0, activity, fragment);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(activity, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false), categoryListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LibraryTaskData category = (LibraryTaskData) items.get(position);
        Object name = category.getName();
        CategoryViewHolder row = (CategoryViewHolder) holder;
        // A null name shows as empty text rather than "null".
        row.tvPart.setText(name == null ? "" : name.toString());
        // Set again on each bind, so a recycled row opens the category it now shows, not the one
        // it showed before.
        row.itemView.setOnClickListener(new ClickDispatcher(6, row, category.getKey()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
