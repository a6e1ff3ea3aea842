/*
 * RecyclerView adapter that shows each URI in the list as an image preview with a close button.
 * After the previews it adds one add-image cell while there is room. Positions below the URI count
 * use view type 0 and bind a Glide-loaded preview, and the single trailing position uses type 1.
 * The click listeners are built with this adapter and, for previews, the bound position.
 */
package com.ixvonix.lib;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import com.norsalix.art.coloring.color.number.paint.animal.R;

public final class ImagePreviewAdapter extends RecyclerView.Adapter {
    public TaggedWrapper listener;
    /**
     * Holds Uri items; onBindViewHolder casts each element to Uri, so only Uri values may be
     * added.
     */
    public final ArrayList uris = new ArrayList();

    /**
     * For example, 2 URIs give 3 items (positions 0 and 1 are previews, 2 is the add cell), while
     * 4 or more URIs give no add cell at all.
     */
    @Override
    public final int getItemCount() {
        // one extra "add image" cell while fewer than 4 images are present
        return this.uris.size() + (this.uris.size() < 4 ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int i) {
        // Agrees with getItemCount: only the one position past the URIs is type 1.
        return i < this.uris.size() ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The holder class picked in onCreateViewHolder decides the binding, so each view type
        // gets its own listener setup.
        if (viewHolder instanceof ImagePreviewHolder) {
            ImagePreviewHolder previewHolder = (ImagePreviewHolder) viewHolder;
            Uri uri = (Uri) this.uris.get(i);
            Intrinsics.checkNotNullParameter(uri, "uri");
            CallbackHolder callbackHolder = previewHolder.binding;
            // The image load is skipped when ContextUtils reports the image view's context as
            // invalid; the close listener is set either way.
            if (ContextUtils.isContextValid(((AppCompatImageView) callbackHolder.secondView).getContext())) {
                AppCompatImageView appCompatImageView = (AppCompatImageView) callbackHolder.secondView;
                ((RequestBuilder) Glide.with(appCompatImageView).load(uri).centerCrop()).into(appCompatImageView);
            }
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) callbackHolder.firstView;
            // Position i is captured when the item is bound, so the listener keeps that value
            // until the item is bound again.
            appCompatImageView2.setOnClickListener(new ItemPositionClickListener(this, i, 1));
        } else if (viewHolder instanceof AddImageHolder) {
            ((AddImageHolder) viewHolder).binding.root.setOnClickListener(new ClickDispatcher2(this, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // View type 0 inflates the preview layout; any other type inflates the add-image layout.
        if (i == 0) {
            View inflate = from.inflate(R.layout.layout_image_preview, viewGroup, false);
            // Tracks the id currently being looked up, so the exception names the first required
            // child that is missing.
            int missingId = R.id.iv_close_preview;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close_preview);
            if (appCompatImageView != null) {
                missingId = R.id.iv_image;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_image);
                if (appCompatImageView2 != null) {
                    return new ImagePreviewHolder(new CallbackHolder((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, 14));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        View inflate2 = from.inflate(R.layout.layout_add_image, viewGroup, false);
        int missingId2 = R.id.ic_add;
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.ic_add);
        if (appCompatImageView3 != null) {
            missingId2 = R.id.tv_tips;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate2, R.id.tv_tips);
            if (appCompatTextView != null) {
                // Both children must exist, but only the root is kept in the binding, and the
                // click listener is attached to the root.
                ConstraintLayout layout = (ConstraintLayout) inflate2;
                RootBinding binding = new RootBinding();
                binding.root = layout;
                return new AddImageHolder(binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId2)));
    }
}
