/*
 * Holds the views of one task progress row in a RecyclerView. The constructor looks up the badge,
 * title, progress bar, completed and maximum counters, and new badge by id in the item view once,
 * so binding code can set them without repeated lookups. The MultiRoleHolder passed in is kept for
 * later use by the row.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.norsalix.art.coloring.color.number.paint.animal.R;

public final class TaskProgressViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView badgeView;
    public final AppCompatTextView completeView;
    public final AppCompatTextView maxView;
    public final AppCompatImageView newBadgeView;
    public final ProgressBar progressBar;
    public final MultiRoleHolder listener;
    public final AppCompatTextView titleView;

    public TaskProgressViewHolder(View view, MultiRoleHolder listener) {
        super(view);
        this.listener = listener;
        // Each lookup expects the layout to contain that id with the matching widget type. A
        // missing id leaves the field null, and a widget of a different type throws
        // ClassCastException here.
        View viewFindViewById = view.findViewById(R.id.iv_badge);
        this.badgeView = (AppCompatImageView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_title);
        this.titleView = (AppCompatTextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.progress_bar);
        this.progressBar = (ProgressBar) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.tv_progress_complete);
        this.completeView = (AppCompatTextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.tv_progress_max);
        this.maxView = (AppCompatTextView) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.iv_new);
        this.newBadgeView = (AppCompatImageView) viewFindViewById6;
    }
}
