package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A task's preview in a dialog, shown at the cell it came from. A tap on the picture opens the
 * task through the list's listener; the dialog then closes.
 */
public final class TaskInfoDialog extends DialogFragment {
    /** Where the cell is on screen (x, y). */
    public int[] location;
    public TaskClickListener taskClickListener;
    public PaintingTaskBrief task;
    public int position;
    public boolean completed;
    public Bitmap previewBitmap;

    public void bindTask(PaintingTaskBrief task, int position, boolean completed) {
        this.task = task;
        this.position = position;
        this.completed = completed;
    }

    public void setPreviewBitmap(Bitmap bitmap) {
        this.previewBitmap = bitmap;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setAdjustViewBounds(true);
        if (previewBitmap != null) {
            imageView.setImageBitmap(previewBitmap);
        }
        imageView.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (taskClickListener != null && task != null) {
                taskClickListener.onTaskPositionChanged(position, task);
            }
        });
        return imageView;
    }
}
