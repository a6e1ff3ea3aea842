/*
 * Handles the keyboard search action for SearchActivity: it hides the soft keyboard from the
 * activity's search field, runs a search with the text of the view that fired the action, and logs
 * a click event. The event is consumed only for the search action.
 */
package com.ixvonix.lib;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.norsalix.art.activity.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is the IME search action
        if (actionId != 3) {
            // Returning false leaves every other editor action to the default handling.
            return false;
        }
        SearchActivity searchActivity = this.activity;
        // The keyboard is hidden from etSearchView, but the query text comes from the textView
        // argument.
        AppCompatEditText appCompatEditText = searchActivity.etSearchView;
        if (appCompatEditText != null) {
            InputHelper.hideSoftInput(searchActivity, appCompatEditText);
            // A null textView makes the query the four-character string "null".
            searchActivity.search(String.valueOf(textView != null ? textView.getText() : null));
            EventTracker.logSimpleEvent("Search_Action_onClick");
            return true;
        }
        // Reached when etSearchView was never set; it throws UninitializedPropertyAccessException,
        // so the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("etSearchView");
        throw null;
    }
}
