package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;

import com.norsalix.art.view.SettingsAnimEffectItem;

/**
 * Marks the chosen animation effect among the items of its list.
 */
public final class SettingsAnimEffectPresenter {
    public final ViewGroup items;

    public SettingsAnimEffectPresenter(ViewGroup items) {
        this.items = items;
    }

    /** Selects the given item and clears the others. */
    public void onSelected(SettingsAnimEffectItem chosen) {
        for (int i = 0; i < items.getChildCount(); i++) {
            View child = items.getChildAt(i);
            child.setSelected(child == chosen);
        }
    }
}
