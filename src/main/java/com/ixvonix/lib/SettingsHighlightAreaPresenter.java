package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;

import com.norsalix.art.view.SettingsHighlightAreaItem;

/**
 * Marks the chosen highlight pattern among the items of its list.
 */
public final class SettingsHighlightAreaPresenter {
    public final ViewGroup items;

    public SettingsHighlightAreaPresenter(ViewGroup items) {
        this.items = items;
    }

    /** Selects the given item and clears the others. */
    public void onSelected(SettingsHighlightAreaItem chosen) {
        for (int i = 0; i < items.getChildCount(); i++) {
            View child = items.getChildAt(i);
            child.setSelected(child == chosen);
        }
    }
}
