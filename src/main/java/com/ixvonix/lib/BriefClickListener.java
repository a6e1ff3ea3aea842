package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A tap on today's card of the daily list: kind 0 the painting, kind 1 its start button. Both
 * open the painting through the adapter's listener.
 */
public final class BriefClickListener implements View.OnClickListener {
    public final PaintingTaskBrief brief;
    public final DailyDetailAdapter adapter;
    public final int position;
    public final int kind;

    public BriefClickListener(PaintingTaskBrief brief, DailyDetailAdapter adapter, int position, int kind) {
        this.brief = brief;
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        PaintingTaskListener2 listener = adapter.taskListener();
        if (listener != null) {
            listener.onTaskPositionChanged(position, brief);
        }
    }
}
