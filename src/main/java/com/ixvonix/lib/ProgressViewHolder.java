/*
 * RecyclerView row holder that looks up a TextView and a CircularProgressView once, at
 * construction, so binding code can reuse them.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.view.CircularProgressView;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public final TextView idView;
    public final CircularProgressView progressView;

    public ProgressViewHolder(View view) {
        super(view);
        View groupIdView = view.findViewById(R.id.tv_group_id);
        boolean enabled = FeatureFlags.enabled;
        // Each lookup is checked, so a layout lacking either view makes construction throw rather
        // than store null.
        Intrinsics.checkNotNullExpressionValue(groupIdView, "apply(...)");
        this.idView = (TextView) groupIdView;
        View viewFindViewById = view.findViewById(R.id.progress_view);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.progressView = (CircularProgressView) viewFindViewById;
    }
}
