package com.ixvonix.lib;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.norsalix.art.view.SettingsHighlightAreaItem;

/**
 * The dialog where the user picks how unpainted areas are highlighted. Each choice's click goes
 * through ClickDispatcher (tag 16), which stores it; dirty tells that a choice was made.
 */
public final class HighlightAreaSettings extends AppCompatDialog {
    /** The patterns offered, in the order shown. */
    public static final int[] PATTERNS = {1, 3, 4, 5};

    public final SettingsHighlightAreaPresenter presenter;
    public boolean dirty;

    public HighlightAreaSettings(Context context) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int size = UiUtils.dpToPx(64, context);
        int stored = PrefsHelper.getInt(context, SettingsHighlightAreaItem.DEFAULT_PATTERN, "prefHighlightAreaPattern");
        for (int pattern : PATTERNS) {
            SettingsHighlightAreaItem item = new SettingsHighlightAreaItem(context, pattern);
            item.setSelected(pattern == stored);
            item.setOnClickListener(new ClickDispatcher(16, this, context));
            row.addView(item, new LinearLayout.LayoutParams(size, size));
        }
        this.presenter = new SettingsHighlightAreaPresenter(row);
        setContentView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
