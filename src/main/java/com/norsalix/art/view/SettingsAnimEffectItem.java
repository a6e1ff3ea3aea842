/*
 * A text label that carries one animation-effect choice: the three-argument constructor sets both
 * the choice and its label, and getAnimEffect reads the choice back.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One choice of the painting animation effect: on or off, shown by its label.
 */
public class SettingsAnimEffectItem extends AppCompatTextView {
    /**
     * Views built from a layout or by the one-argument constructor keep true.
     */
    private boolean animEffect = true;

    public SettingsAnimEffectItem(Context context) {
        super(context);
    }

    public SettingsAnimEffectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingsAnimEffectItem(Context context, boolean animEffect, CharSequence label) {
        super(context);
        this.animEffect = animEffect;
        setText(label);
    }

    public boolean getAnimEffect() {
        return animEffect;
    }
}
