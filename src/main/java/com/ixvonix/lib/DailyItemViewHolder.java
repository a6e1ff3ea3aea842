package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A row of the daily list. The base binding shows the painting's preview and opens it on a tap
 * through the list's listener (a PaintingTaskListener2).
 */
public class DailyItemViewHolder extends RecyclerView.ViewHolder {
    /** Told of a tap on the row. */
    public final Object listener;
    /** The row's variant: 0 regular, 1 wallpaper. */
    public final int variant;

    public DailyItemViewHolder(View itemView, Object listener, int variant) {
        super(itemView);
        this.listener = listener;
        this.variant = variant;
    }

    /** Shows the painting's preview, when the row has a preview view, and opens it on a tap. */
    public void bind(PaintingTaskBrief brief, int position) {
        ImageView preview = itemView.findViewById(R.id.iv_preview);
        if (preview != null) {
            Glide.with(preview).load(brief.preview).into(preview);
        }
        itemView.setOnClickListener(v -> {
            if (listener instanceof PaintingTaskListener2) {
                ((PaintingTaskListener2) listener).onTaskPositionChanged(position, brief);
            }
        });
    }
}
