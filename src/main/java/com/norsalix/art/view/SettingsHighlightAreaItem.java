package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixvonix.lib.DrawableResourceIds;

/**
 * One choice of how unpainted areas are highlighted, shown by its thumbnail. Pattern 1 is grey,
 * 3 a blue grid, 4 a pink grid and 5 a grey grid.
 */
public class SettingsHighlightAreaItem extends AppCompatImageView {
    /** The pattern used until the user picks one. */
    public static final int DEFAULT_PATTERN = 1;

    private int highlightPattern = DEFAULT_PATTERN;

    public SettingsHighlightAreaItem(Context context) {
        super(context);
    }

    public SettingsHighlightAreaItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingsHighlightAreaItem(Context context, int pattern) {
        super(context);
        this.highlightPattern = pattern;
        setImageResource(pattern == 5 ? DrawableResourceIds.icon_settings_highlight_area_grid_gray
                : pattern == 4 ? DrawableResourceIds.icon_settings_highlight_area_grid_pink
                : pattern == 3 ? DrawableResourceIds.icon_settings_highlight_area_grid_blue
                : DrawableResourceIds.icon_settings_highlight_area_gray);
    }

    public int getHighlightPattern() {
        return highlightPattern;
    }
}
