/*
 * Lists FeedbackReason rows as checkable text and keeps the ticked positions in selected. A tap
 * toggles its position, rebinds the row so the check mark follows, and reports the new count to
 * selectionListener. getSelectedReasons turns the positions back into reasons.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.coloring.color.number.paint.animal.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The feedback reasons as rows the user ticks on and off. selected holds the positions ticked.
 */
public final class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ReasonHolder> {
    public final Context context;
    public List items = new ArrayList();
    /**
     * Holds positions, not reasons, so they stay ticked across changes to items until cleared;
     * FeedbackClickHandler clears them after a submit.
     */
    public final LinkedHashSet<Integer> selected = new LinkedHashSet<>();
    public FeedbackSelectionCallback selectionListener;

    public FeedbackAdapter(Context context) {
        this.context = context;
    }

    /** The ticked reasons, in list order. */
    public List<FeedbackReason> getSelectedReasons() {
        List<FeedbackReason> reasons = new ArrayList<>();
        // Walking items rather than selected gives list order whatever the tap order: positions
        // ticked as 3 then 1 return items 1 and 3.
        for (int i = 0; i < items.size(); i++) {
            if (selected.contains(i)) {
                reasons.add((FeedbackReason) items.get(i));
            }
        }
        return reasons;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ReasonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_feedback_reason, parent, false);
        return new ReasonHolder(view);
    }

    @Override
    public void onBindViewHolder(ReasonHolder holder, int position) {
        FeedbackReason reason = (FeedbackReason) items.get(position);
        holder.text.setText(reason.textRes);
        holder.text.setChecked(selected.contains(position));
        // A new listener is set on every bind, and it reads the position at tap time because the
        // holder may have moved.
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            // remove returns false when the position was not ticked, so one call toggles it. With
            // {2}, tapping 2 leaves {} and a count of 0, which FeedbackSelectionCallback turns
            // into a disabled submit.
            if (!selected.remove(at)) {
                selected.add(at);
            }
            notifyItemChanged(at);
            if (selectionListener != null) {
                selectionListener.onSelectionChanged(selected.size());
            }
        });
    }

    /** One reason row. */
    public static final class ReasonHolder extends RecyclerView.ViewHolder {
        public final CheckedTextView text;

        public ReasonHolder(View itemView) {
            super(itemView);
            this.text = itemView.findViewById(R.id.tv_reason);
        }
    }
}
