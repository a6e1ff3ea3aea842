package com.ixvonix.lib;

import android.content.Intent;

import com.norsalix.art.activity.FaqFirstActivity;
import com.norsalix.art.activity.FaqSecondActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * FaqFirstActivity's answer to a category tap (title, position): the last category opens the
 * contact form with the title, the others open FaqSecondActivity; the row is then rebound.
 */
public final class FaqClickHandler implements Function2 {
    public final Object activity;
    public final Object adapter;

    /** kind 19 is FaqFirstActivity's category tap. */
    public FaqClickHandler(int kind, Object activity, Object adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object titleText, Object position) {
        FaqFirstActivity faqFirstActivity = (FaqFirstActivity) activity;
        int index = (Integer) position;
        Intent intent;
        if (index == faqFirstActivity.titles.size() - 1) {
            // The contact form, named by class so that this screen does not depend on it.
            intent = new Intent().setClassName(faqFirstActivity, "com.norsalix.art.activity.SubmitFormActivity")
                    .putExtra("title_text", (String) titleText).putExtra("first_title_index", index);
        } else {
            intent = new Intent(faqFirstActivity, FaqSecondActivity.class).putExtra("first_title_index", index);
        }
        faqFirstActivity.startActivity(intent);
        ((FaqAdapter) adapter).notifyItemChanged(index);
        return Unit.INSTANCE;
    }
}
