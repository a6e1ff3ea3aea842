/*
 * Shows colored section-group ids in a RecyclerView for the painting task screen, enlarging the
 * selected group to 1.15 with a circular progress view and hiding the group whose id equals
 * hiddenId. A full bind sets every property. Partial binds keyed by the string payloads
 * group_change, progress_change and color_done refresh only scale and progress, only progress, or
 * only visibility. notifyItemChangedById finds positions in items, so items must follow the same
 * order as the submitted list for those positions to match.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.view.CircularProgressView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GroupIdAdapter extends ListAdapter {
    /**
     * Searched only by notifyItemChangedById and kept apart from the list that ListAdapter holds;
     * while it is null, no targeted update is sent.
     */
    public List items;
    public GroupSelectListener listener;
    /**
     * progress and maxProgress are drawn only on the selected group's progress view.
     */
    public int progress;
    public int maxProgress;
    public final PaintingTaskActivity activity;
    /**
     * The starting value -1 means no group is selected or hidden; both fields are compared against
     * SectionGroup.id.
     */
    public int selectedId;
    public int hiddenId;

    public GroupIdAdapter(PaintingTaskActivity paintingTaskActivity) {
        super(new GroupItemDiffCallback());
        this.activity = paintingTaskActivity;
        this.selectedId = -1;
        this.hiddenId = -1;
    }

    /**
     * Notifies the position of the first item whose id equals i, with str as the payload; an
     * unknown id or null items sends nothing. For example, items with ids [4, 7, 9] and i of 7
     * notify position 1.
     */
    public final void notifyItemChangedById(int i, String str) {
        List list = this.items;
        int i2 = -1;
        if (list != null) {
            int index = 0;
            for (SectionGroup item : (List<SectionGroup>) list) {
                if (item.id == i) {
                    i2 = index;
                    break;
                }
                index++;
            }
        }
        if (i2 >= 0) {
            notifyItemChanged(i2, str);
        }
    }

    public final void updateProgress(SectionGroup item, ProgressViewHolder progressViewHolder) {
        int selectedId = this.selectedId;
        if (item.id == selectedId) {
            progressViewHolder.getClass();
            // The selected group's view is shown (0), given the current values and redrawn. Every
            // other group's view is made invisible (4), which keeps its space so the row does not
            // shift.
            CircularProgressView circularProgressView = progressViewHolder.progressView;
            circularProgressView.setVisibility(0);
            int progress = this.progress;
            int maxProgress = this.maxProgress;
            circularProgressView.progress = progress;
            circularProgressView.max = maxProgress;
            circularProgressView.invalidate();
        } else {
            progressViewHolder.getClass();
            progressViewHolder.progressView.setVisibility(4);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
        Intrinsics.checkNotNullParameter(progressViewHolder, "holder");
        SectionGroup groupItem = (SectionGroup) getItem(i);
        if (groupItem != null) {
            int i2 = groupItem.id;
            String valueOf = String.valueOf(i2);
            Intrinsics.checkNotNullParameter(valueOf, "id");
            TextView textView = progressViewHolder.idView;
            textView.setText(valueOf);
            int i3 = groupItem.color;
            textView.setBackgroundColor(i3);
            // A luminance below 0.5 counts as a dark background and gets the light text color,
            // otherwise the dark one, so the id stays readable on any group color.
            textView.setTextColor(progressViewHolder.itemView.getResources()
                    .getColor(ColorUtils.calculateLuminance(i3) < 0.5F ? R.color.group_id_color_light : R.color.group_id_color_dark));
            progressViewHolder.progressView.setColor(i3);
            progressViewHolder.itemView.setOnClickListener(new GroupItemClickListener(0, this, groupItem));
            progressViewHolder.itemView.setOnLongClickListener(new GroupItemLongClickListener(this, groupItem));
            boolean enabled = FeatureFlags.enabled;
            // The selected group is drawn at 1.15 times its size and every other group at 1.0.
            float f = i2 == this.selectedId ? 1.15f : 1.0f;
            progressViewHolder.itemView.setScaleX(f);
            progressViewHolder.itemView.setScaleY(f);
            updateProgress(groupItem, progressViewHolder);
            // The hidden group uses INVISIBLE (4) rather than GONE, so its slot in the list stays
            // in place.
            if (i2 == this.hiddenId) {
                progressViewHolder.itemView.setVisibility(4);
            } else {
                progressViewHolder.itemView.setVisibility(0);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.layout_section_group_id, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new ProgressViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
        Intrinsics.checkNotNullParameter(progressViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        SectionGroup groupItem = (SectionGroup) getItem(i);
        if (groupItem == null) {
            return;
        }
        // With no payload, the base class falls back to the full bind above. Only the first
        // payload is examined, and an unrecognised one also triggers a full bind.
        if (list.isEmpty()) {
            super.onBindViewHolder(progressViewHolder, i, list);
            return;
        }
        Object payload = list.get(0);
        boolean groupChanged = Intrinsics.areEqual(payload, "group_change");
        int i2 = groupItem.id;
        if (groupChanged) {
            boolean enabled = FeatureFlags.enabled;
            float f = i2 == this.selectedId ? 1.15f : 1.0f;
            progressViewHolder.itemView.setScaleX(f);
            progressViewHolder.itemView.setScaleY(f);
            updateProgress(groupItem, progressViewHolder);
        } else if (Intrinsics.areEqual(payload, "progress_change")) {
            updateProgress(groupItem, progressViewHolder);
        } else if (Intrinsics.areEqual(payload, "color_done")) {
            if (i2 == this.hiddenId) {
                progressViewHolder.itemView.setVisibility(4);
            } else {
                progressViewHolder.itemView.setVisibility(0);
            }
        } else {
            super.onBindViewHolder(progressViewHolder, i, list);
        }
    }
}
