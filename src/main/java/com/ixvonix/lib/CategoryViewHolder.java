/*
 * Binds one category list row: the constructor looks up the text label, preview image and loading
 * animation in the row view once and keeps them as final fields, with the host activity and the
 * click handler, for whatever code fills the row. Each lookup is null-checked and cast, so the row
 * layout must contain all three ids with matching view types.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.ItemLoadingView;
import kotlin.jvm.internal.Intrinsics;
import com.norsalix.art.coloring.color.number.paint.animal.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Handler supplied by whoever creates the row; this class only stores it.
     */
    public final MultiRoleHolder categoryListener;
    public final AppCompatImageView ivPreview;
    public final ItemLoadingView animationView;
    public final AppCompatTextView tvPart;
    public final FragmentActivity activity;

    public CategoryViewHolder(FragmentActivity fragmentActivity, View view, MultiRoleHolder multiRoleHolder) {
        super(view);

        // Kotlin null checks throw NullPointerException here, at construction, rather than later
        // when the row is used.
        Intrinsics.checkNotNullParameter(fragmentActivity, "context");
        Intrinsics.checkNotNullParameter(multiRoleHolder, "categoryOnClickListener");
        activity = fragmentActivity;
        categoryListener = multiRoleHolder;
        View partView = view.findViewById(R.id.tv_part);
        Intrinsics.checkNotNullExpressionValue(partView, "findViewById(...)");
        tvPart = (AppCompatTextView) partView;
        View previewView = view.findViewById(ViewIds.iv_preview);
        Intrinsics.checkNotNullExpressionValue(previewView, "findViewById(...)");
        ivPreview = (AppCompatImageView) previewView;
        View loadingView = view.findViewById(R.id.animation_view);
        Intrinsics.checkNotNullExpressionValue(loadingView, "findViewById(...)");
        animationView = (ItemLoadingView) loadingView;
    }
}
