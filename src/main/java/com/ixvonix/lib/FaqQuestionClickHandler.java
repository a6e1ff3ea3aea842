package com.ixvonix.lib;

import android.content.Intent;

import com.norsalix.art.activity.FaqSecondActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * FaqSecondActivity's answer to a question tap (question, position): opens the contact form with
 * the question as its title and the category and question indexes; the row is then rebound.
 */
public final class FaqQuestionClickHandler implements Function2 {
    public final FaqSecondActivity activity;
    public final int titleIndex;
    public final FaqSecondAdapter adapter;

    /** kind 3 is FaqSecondActivity's question tap. */
    public FaqQuestionClickHandler(FaqSecondActivity activity, int titleIndex, FaqSecondAdapter adapter, int kind) {
        this.activity = activity;
        this.titleIndex = titleIndex;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object question, Object position) {
        int index = (Integer) position;
        // The contact form, named by class so that this screen does not depend on it.
        activity.startActivity(new Intent().setClassName(activity, "com.norsalix.art.activity.SubmitFormActivity")
                .putExtra("title_text", (String) question)
                .putExtra("first_title_index", titleIndex)
                .putExtra("second_title_index", index));
        adapter.notifyItemChanged(index);
        return Unit.INSTANCE;
    }
}
