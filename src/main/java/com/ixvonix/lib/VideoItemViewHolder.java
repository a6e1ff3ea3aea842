/*
 * Holds the four child views of one video list row, found once by id when the holder is built so
 * binding code can reuse them. The activity argument is only checked for null and is not kept.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.ItemLoadingView;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import kotlin.jvm.internal.Intrinsics;

public final class VideoItemViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView durationView;
    public final ItemLoadingView loadingView;

    public VideoItemViewHolder(View view, FragmentActivity fragmentActivity) {
        super(view);
        Intrinsics.checkNotNullParameter(fragmentActivity, "context");
        // Each lookup is checked for null and then cast. A row layout that lacks iv_image,
        // tv_title, tv_duration or loading, or uses a different view type for one of them, fails
        // here in the constructor rather than during binding.
        View imageById = view.findViewById(R.id.iv_image);
        Intrinsics.checkNotNullExpressionValue(imageById, "findViewById(...)");
        this.imageView = (AppCompatImageView) imageById;
        View titleById = view.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(titleById, "findViewById(...)");
        this.titleView = (AppCompatTextView) titleById;
        View durationById = view.findViewById(R.id.tv_duration);
        Intrinsics.checkNotNullExpressionValue(durationById, "findViewById(...)");
        this.durationView = (AppCompatTextView) durationById;
        View loadingById = view.findViewById(R.id.loading);
        Intrinsics.checkNotNullExpressionValue(loadingById, "findViewById(...)");
        this.loadingView = (ItemLoadingView) loadingById;
    }
}
