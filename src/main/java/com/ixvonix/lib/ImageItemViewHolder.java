/*
 * Caches the views of one image list item and keeps the PaintingTaskListener2 it was given for
 * whoever binds the item. The three required views come from fixed resource IDs and fail at once
 * if they are missing. The two border views are looked up by name at runtime.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.view.ItemLoadingView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public final PaintingTaskListener2 listener;
    public final ItemLoadingView animationView;
    public final AppCompatImageView previewView;
    public final AppCompatImageView cancelView;
    public final View startBorderView;
    public final View endBorderView;

    public ImageItemViewHolder(View view, Context context, PaintingTaskListener2 paintingTaskListener2) {
        super(view);
        // The context is only checked, not stored; resources come from the item view's own
        // context.
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = paintingTaskListener2;
        // Each findViewById result is checked immediately, so a layout without animation_view,
        // iv_preview or iv_cancel fails when the holder is created.
        View animation = view.findViewById(R.id.animation_view);
        Intrinsics.checkNotNullExpressionValue(animation, "findViewById(...)");
        this.animationView = (ItemLoadingView) animation;
        View preview = view.findViewById(R.id.iv_preview);
        Intrinsics.checkNotNullExpressionValue(preview, "findViewById(...)");
        this.previewView = (AppCompatImageView) preview;
        View cancel = view.findViewById(R.id.iv_cancel);
        Intrinsics.checkNotNullExpressionValue(cancel, "findViewById(...)");
        this.cancelView = (AppCompatImageView) cancel;
        Resources resources = view.getContext().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // The border views are resolved by name through getIdentifier and are not checked. They
        // can be null when the layout has no such view, so code using them must test for that.
        this.startBorderView = view.findViewById(resources.getIdentifier("iv_start_border", "id", view.getContext().getPackageName()));
        Resources endResources = view.getContext().getResources();
        Intrinsics.checkNotNullExpressionValue(endResources, "getResources(...)");
        this.endBorderView = view.findViewById(endResources.getIdentifier("iv_end_border", "id", view.getContext().getPackageName()));
    }
}
