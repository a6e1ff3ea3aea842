package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.model.PaintingTaskBrief;

/** A month header of the daily list: the month's name and how many of its paintings are done. */
public final class MonthViewHolder extends DailyItemViewHolder {
    public final AppCompatTextView titleText;
    public final TextView progressText;

    public MonthViewHolder(View itemView, Object listener) {
        super(itemView, listener, 0);
        this.titleText = itemView.findViewById(R.id.tv_title);
        this.progressText = itemView.findViewById(R.id.tv_progress);
    }

    /** A header shows no painting and opens nothing. */
    @Override
    public void bind(PaintingTaskBrief brief, int position) {
    }
}
