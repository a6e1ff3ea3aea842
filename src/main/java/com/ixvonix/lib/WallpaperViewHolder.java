package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.norsalix.art.coloring.color.number.paint.animal.R;

/** A painting of the daily list (variant 0) or a wallpaper (variant 1), with its day of the month. */
public final class WallpaperViewHolder extends DailyItemViewHolder {
    public final AppCompatTextView dayText;
    /** Marks a day the user picked in the calendar. */
    public final View markView;

    public WallpaperViewHolder(View itemView, Object listener, int variant) {
        super(itemView, listener, variant);
        this.dayText = itemView.findViewById(R.id.tv_day);
        this.markView = itemView.findViewById(R.id.v_mark);
    }
}
