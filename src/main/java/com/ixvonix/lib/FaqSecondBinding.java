/*
 * Holds the views of activity_faq_second that FaqSecondActivity reads: the close button, an icon,
 * the question list and the title text.
 */
package com.ixvonix.lib;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_faq_second that FaqSecondActivity uses.
 */
public final class FaqSecondBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView icon;
    public final RecyclerView faqList;
    public final AppCompatTextView titleText;

    /** kind tells the layout, 2 for this one. */
    public FaqSecondBinding(ConstraintLayout root, AppCompatImageView closeButton, AppCompatImageView icon,
            RecyclerView faqList, AppCompatTextView tipsTitle, AppCompatTextView titleText, int kind) {
        // Each field is set straight from its argument, so a null view passed in stays null here.
        this.root = root;
        this.closeButton = closeButton;
        this.icon = icon;
        this.faqList = faqList;
        this.titleText = titleText;
    }
}
