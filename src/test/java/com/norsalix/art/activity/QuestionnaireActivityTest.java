/*
 * Starts QuestionnaireActivity with a form URL in "extra_url" and checks two things: its WebView
 * was asked to load exactly that URL, and tapping the back arrow finishes the activity.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.norsalix.art.coloring.color.number.paint.animal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireActivityTest {

    @Test
    public void showsTheFormOfTheExtraUrl() {
        // As LibraryTaskListFragment.openLink starts it for a docs.google.com link.
        String url = "https://docs.google.com/forms/d/x/viewform";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionnaireActivity.class)
                .putExtra("extra_url", url);
        // setup() runs create, start and resume, so the WebView has already been told to load the
        // page by the time get() returns.
        QuestionnaireActivity activity = Robolectric.buildActivity(QuestionnaireActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.web_view);
        // Robolectric's WebView shadow records the URL passed to loadUrl, so this compares strings
        // and does not need a rendered page.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
