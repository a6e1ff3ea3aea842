package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows and hides the long-press highlight of a task cell over a task list.
 */
public final class ToolAnimator {
    private ToolAnimator() {
    }

    /**
     * With highlight on, the cell is lifted and the areas around it are dimmed (notHighlightArea
     * shown, the list stops taking touches); with it off, all of that is undone.
     */
    public static void animateHighlight(boolean highlight, View itemView, View previewView, RecyclerView list,
                                        View notHighlightArea, ViewGroup container) {
        float scale = highlight ? 1.05f : 1.0f;
        if (itemView != null) {
            itemView.animate().scaleX(scale).scaleY(scale).setDuration(150L).start();
        }
        if (previewView != null) {
            previewView.setVisibility(highlight ? View.VISIBLE : View.GONE);
        }
        if (notHighlightArea != null) {
            notHighlightArea.setVisibility(highlight ? View.VISIBLE : View.GONE);
        }
        container.setVisibility(highlight ? View.VISIBLE : View.GONE);
        list.suppressLayout(highlight);
    }
}
