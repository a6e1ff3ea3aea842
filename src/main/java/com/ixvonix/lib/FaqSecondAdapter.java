/*
 * Shows one category's questions in item_faq cells with the icon hidden. Each item is a string
 * resource id, resolved when it is bound. Each holder gets its tap listener once, when it is
 * created, and onBindViewHolder resets the background and sets the title.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.coloring.color.number.paint.animal.R;

import java.util.List;

/**
 * The questions of one FAQ category, given as string ids. A tap marks the row checked and hands
 * the question and its position to clickHandler; the row is rebound afterwards.
 */
public final class FaqSecondAdapter extends RecyclerView.Adapter<FaqItemViewHolder> {
    public final List items;
    public FaqQuestionClickHandler clickHandler;

    public FaqSecondAdapter(List items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FaqItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);
        FaqItemViewHolder holder = new FaqItemViewHolder(view);
        // This is set once at creation and no bind shows the icon again, so every question row is
        // text only.
        holder.binding.icon.setVisibility(View.GONE);
        holder.binding.root.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != -1) {
                holder.binding.root.setBackgroundResource(DrawableResourceIds.bg_feedback_item_checked);
                if (clickHandler != null) {
                    // Passes the title as displayed, that is, the resolved string rather than the
                    // resource id.
                    clickHandler.invoke(holder.binding.title.getText().toString(), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(FaqItemViewHolder holder, int position) {
        holder.binding.root.setBackgroundResource(DrawableResourceIds.bg_faq_item);
        // The cast to Integer picks setText's resource-id form, so an item that is not an Integer
        // fails here.
        holder.binding.title.setText((Integer) items.get(position));
    }
}
