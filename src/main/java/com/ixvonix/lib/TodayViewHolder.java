package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.model.PaintingTaskBrief;

/** The daily list's card of today's painting: its date, tip, the painting and its buttons. */
public final class TodayViewHolder extends DailyItemViewHolder {
    public final FragmentActivity activity;
    public final AppCompatTextView monthText;
    public final TextView dayText;
    public final TextView tipsText;
    /** The painting's part of the card. */
    public final View contentView;
    /** The button that starts the painting. */
    public final View actionView;
    /** The button that opens the calendar of earlier days. */
    public final View moreView;

    public TodayViewHolder(FragmentActivity activity, View itemView, Object listener, int variant) {
        super(itemView, listener, variant);
        this.activity = activity;
        this.monthText = itemView.findViewById(R.id.tv_month);
        this.dayText = itemView.findViewById(R.id.tv_day);
        this.tipsText = itemView.findViewById(R.id.tv_tips);
        View content = itemView.findViewById(R.id.cl_content);
        this.contentView = content != null ? content : itemView;
        this.actionView = itemView.findViewById(R.id.tv_action);
        this.moreView = itemView.findViewById(R.id.iv_more);
    }

    /** The card's taps are set by the adapter; only the preview is shown here. */
    @Override
    public void bind(PaintingTaskBrief brief, int position) {
        super.bind(brief, position);
        itemView.setOnClickListener(null);
    }
}
