/*
 * Holds the eight views of the theme picker screen as fields. The constructor stores each one as
 * given, and getRoot returns rootView as the binding's root.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsalix.art.view.RobotoMediumTextView;

/**
 * The views of the theme picker screen (activity_select_theme).
 */
public final class SelectThemeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivTitleAuroraPlume;
    public final AppCompatImageView ivTitleGrove;
    public final AppCompatImageView ivTitleSky;
    public final ConstraintLayout layoutRoot;
    public final RobotoMediumTextView tvChoose;
    public final AppCompatTextView tvTitleBeach;

    /**
     * There are no null checks: a missing view is stored as null and only fails when a caller uses
     * it.
     */
    public SelectThemeBinding(ConstraintLayout rootView, AppCompatImageView ivClose,
            AppCompatImageView ivTitleAuroraPlume, AppCompatImageView ivTitleGrove,
            AppCompatImageView ivTitleSky, ConstraintLayout layoutRoot,
            RobotoMediumTextView tvChoose, AppCompatTextView tvTitleBeach) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivTitleAuroraPlume = ivTitleAuroraPlume;
        this.ivTitleGrove = ivTitleGrove;
        this.ivTitleSky = ivTitleSky;
        this.layoutRoot = layoutRoot;
        this.tvChoose = tvChoose;
        this.tvTitleBeach = tvTitleBeach;
    }

    @Override
    public View getRoot() {
        // The binding's root is rootView, not layoutRoot, which is stored as a separate field.
        return rootView;
    }
}
