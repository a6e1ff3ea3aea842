package com.ixvonix.lib;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_faq_first that FaqFirstActivity uses.
 */
public final class FaqFirstBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView closeButton;
    public final RecyclerView faqList;
    public final AppCompatTextView titleText;

    /** main is the root itself; kind tells the layout, 1 for this one. */
    public FaqFirstBinding(ConstraintLayout root, AppCompatImageView closeButton, ConstraintLayout main,
            RecyclerView faqList, AppCompatTextView titleText, int kind) {
        this.root = root;
        this.closeButton = closeButton;
        this.faqList = faqList;
        this.titleText = titleText;
    }
}
