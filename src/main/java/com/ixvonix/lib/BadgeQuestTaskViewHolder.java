package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A task row of a badge quest: the painting's preview and a done mark, set once the saved state
 * of the painting is known. A tap goes to the listener.
 */
public final class BadgeQuestTaskViewHolder extends RecyclerView.ViewHolder implements TaskCallback {
    public final Object listener;
    /** 1 for a row of the quest's history. */
    public final int historyFlag;
    public final ImageView previewView;
    public final View doneView;

    public BadgeQuestTaskViewHolder(View itemView, Object listener, int historyFlag) {
        super(itemView);
        this.listener = listener;
        this.historyFlag = historyFlag;
        this.previewView = itemView.findViewById(R.id.iv_quest_task_preview);
        this.doneView = itemView.findViewById(R.id.iv_quest_task_done);
    }

    @Override
    public void onTaskResolved(CoroutineFrame quest, PaintingTaskBrief brief, boolean done) {
        doneView.setVisibility(done ? View.VISIBLE : View.GONE);
        if (ContextUtils.isContextValid(itemView.getContext())) {
            Glide.with(itemView.getContext()).load(brief.getPreview(false, false)).into(previewView);
        }
        itemView.setOnClickListener(v -> {
            if (listener instanceof BadgeQuestTaskListener) {
                ((BadgeQuestTaskListener) listener).onQuestTaskClick(brief);
            }
        });
    }
}
