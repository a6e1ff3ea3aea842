/*
 * Bundles twelve views of one layout as public final fields. The constructor sets each field once
 * from its argument, and nothing changes it after that, so the whole set can be passed around as
 * one object.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsalix.art.view.RobotoMediumTextView;
import com.norsalix.art.view.RobotoTextView;

/**
 * The views of the dialog_rate_us_new layout that RateUsDialog uses.
 */
public final class RateUsDialogBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView iconBad;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView iconExcellent;
    public final AppCompatImageView iconGood;
    public final RobotoMediumTextView tvBad;
    public final RobotoMediumTextView tvExcellent;
    public final RobotoTextView tvGood;
    public final RobotoMediumTextView tvSubmit;
    public final RobotoTextView tvTips;
    public final AppCompatTextView tvTitle;
    /**
     * A plain View, so any view type can be bound to this field.
     */
    public final View viewSubmit;

    /**
     * The arguments come in field order. Several share a type (four image views, three medium text
     * views, two plain Roboto text views), so swapping two of them still compiles but binds the
     * wrong view.
     */
    public RateUsDialogBinding(ConstraintLayout root, AppCompatImageView iconBad, AppCompatImageView ivClose,
            AppCompatImageView iconExcellent, AppCompatImageView iconGood, RobotoMediumTextView tvBad,
            RobotoMediumTextView tvExcellent, RobotoTextView tvGood, RobotoMediumTextView tvSubmit,
            RobotoTextView tvTips, AppCompatTextView tvTitle, View viewSubmit) {
        this.root = root;
        this.iconBad = iconBad;
        this.ivClose = ivClose;
        this.iconExcellent = iconExcellent;
        this.iconGood = iconGood;
        this.tvBad = tvBad;
        this.tvExcellent = tvExcellent;
        this.tvGood = tvGood;
        this.tvSubmit = tvSubmit;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.viewSubmit = viewSubmit;
    }
}
