package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.CircularProgressView;

/**
 * Both views are looked up once at construction. The casts throw ClassCastException if the layout
 * uses other view types.
 */
public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public final TextView groupIdText;
    public final CircularProgressView progressView;

    public ProgressViewHolder(View view) {
        super(view);
        View groupIdView = view.findViewById(ViewIds.tv_group_id);
        boolean enabled = FeatureFlags.ENABLED;
        BO.k(groupIdView, "apply(...)");
        this.groupIdText = (TextView) groupIdView;
        View viewFindViewById = view.findViewById(ViewIds.progress_view);
        BO.k(viewFindViewById, "findViewById(...)");
        this.progressView = (CircularProgressView) viewFindViewById;
    }
}
