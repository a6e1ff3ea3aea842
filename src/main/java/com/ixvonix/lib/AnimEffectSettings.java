/*
 * Builds the animation-effect dialog in code. It makes a vertical column with one item for on and
 * one for off, and selects the item that matches the stored "prefAnimEffectThumbnail" value. Each
 * item is wired to a ClickDispatcher that receives this dialog.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.view.SettingsAnimEffectItem;

/**
 * The dialog where the user turns the painting animation effect on or off. Each choice's click
 * goes through ClickDispatcher (tag 14), which stores it; dirty tells that a choice was made.
 */
public final class AnimEffectSettings extends AppCompatDialog {
    public final SettingsAnimEffectPresenter presenter;
    public boolean dirty;

    public AnimEffectSettings(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = UiUtils.dpToPx(16, context);
        // An unset preference counts as on, so a fresh install preselects the on item.
        boolean stored = PrefsHelper.getBoolean(context, "prefAnimEffectThumbnail", true);
        // This array's order is the order of the items in the column: on first, then off.
        boolean[] choices = {true, false};
        for (boolean on : choices) {
            SettingsAnimEffectItem item = new SettingsAnimEffectItem(context, on,
                    context.getString(on ? R.string.settings_effect_on : R.string.settings_effect_off));
            item.setPadding(padding, padding, padding, padding);
            // Exactly one of the two items matches the stored boolean, so one item starts
            // selected.
            item.setSelected(on == stored);
            // Each item gets its own dispatcher, and each dispatcher holds this dialog and the
            // context.
            item.setOnClickListener(new ClickDispatcher(14, this, context));
            column.addView(item);
        }
        // The presenter receives the finished column, after both items have been added.
        this.presenter = new SettingsAnimEffectPresenter(column);
        setContentView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
