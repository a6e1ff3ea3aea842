/*
 * Robolectric tests for SearchActivity's own controls. The keyboard's search action trims the
 * typed text into currentKeyword, while other editor actions and blank text leave it empty. The
 * clear icon empties the field and gives it focus, the retry label searches the last keyword
 * again, and the back arrow finishes the screen.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.server.ContentServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once per class, before any test instance exists, so the content server is up before
        // the field below builds the first activity.
        ContentServer.shared();
    }

    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh activity whose
     * currentKeyword starts as the empty string the second test expects.
     */
    private final SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);

    @Test
    public void imeSearchKeepsTheKeywordAndClearEmptiesTheField() {
        activity.etSearchView.setText("  cat ");
        activity.etSearchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // Leading and trailing spaces are trimmed, so "  cat " is stored as "cat".
        assertEquals("cat", activity.currentKeyword);

        activity.findViewById(R.id.iv_clear).performClick();
        assertEquals("", activity.etSearchView.getText().toString());
        assertTrue(activity.etSearchView.hasFocus());
    }

    @Test
    public void otherEditorActionsAndBlankKeywordsDoNotSearch() {
        activity.etSearchView.setText("dog");
        // Only IME_ACTION_SEARCH starts a search; DONE leaves the keyword unset even though the
        // field holds "dog".
        activity.etSearchView.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("", activity.currentKeyword);

        activity.etSearchView.setText("   ");
        // Text that is only spaces trims to nothing and is refused, so the keyword stays empty.
        activity.etSearchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("", activity.currentKeyword);
    }

    @Test
    public void retrySearchesTheLastKeywordAndBackFinishes() {
        activity.search("owl");
        // Retry reuses the keyword from the last search, so currentKeyword is still "owl" and the
        // screen stays open.
        activity.findViewById(R.id.tv_try_again).performClick();
        assertEquals("owl", activity.currentKeyword);
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
