/*
 * Click handler for SearchActivity; the action code picks one of three behaviours. 0 triggers back
 * navigation through the activity's OnBackPressedDispatcher. 1 clears the search field, focuses it
 * and asks for the soft keyboard. Any other value reruns the search and logs a try-again event.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.norsalix.art.activity.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int action;

    public SearchClickListener(SearchActivity searchActivity, int i) {

        action = i;
        activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        InputMethodManager inputMethodManager = null;

        SearchActivity searchActivity = activity;
        switch (action) {
            case 0 -> {
                int i = SearchActivity.DEFAULT_INDEX;
                searchActivity.getOnBackPressedDispatcher().onBackPressed();
            }

            // etSearchView is read afresh before each step. If it is null at any of the three
            // reads, a Kotlin UninitializedPropertyAccessException is thrown and the remaining
            // steps are skipped.
            case 1 -> {
                AppCompatEditText appCompatEditText = searchActivity.etSearchView;
                if (appCompatEditText != null) {
                    appCompatEditText.setText("", TextView.BufferType.NORMAL);
                    AppCompatEditText appCompatEditText2 = searchActivity.etSearchView;
                    if (appCompatEditText2 != null) {
                        appCompatEditText2.requestFocus();
                        AppCompatEditText appCompatEditText3 = searchActivity.etSearchView;
                        if (appCompatEditText3 != null) {
                            // The keyboard is shown only when the service lookup yields an
                            // InputMethodManager; otherwise the field is still cleared and
                            // focused.
                            Object systemService = searchActivity.getSystemService("input_method");
                            if (systemService instanceof InputMethodManager) {
                                inputMethodManager = (InputMethodManager) systemService;
                            }
                            if (inputMethodManager != null) {
                                // Flags 0 asks for no special show behaviour.
                                inputMethodManager.showSoftInput(appCompatEditText3, 0);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("etSearchView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("etSearchView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("etSearchView");
                    throw null;
                }
            }

            default -> {
                // Searches with the activity's currentKeyword field rather than reading the edit
                // text.
                searchActivity.performSearch(searchActivity.currentKeyword);
                EventTracker eventTracker = AnalyticsHolder.tracker;
                EventTracker.logSimpleEvent("ErrorMessage_TryAgainButton_onClick");
            }
        }
    }
}
