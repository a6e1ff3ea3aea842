/*
 * Drives the feedback form's reason list and its submit button. Submit is enabled only while at
 * least one reason is ticked. If the ticked reasons need no support, a thank-you notice shows for
 * a moment and no activity starts. Otherwise an email intent to support lists the ticked reasons,
 * each on its own line with a "- " prefix. The first submit also clears the ticks, so the email
 * lists only the second round.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.coloring.color.number.paint.animal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * After the click the list is measured and laid out again, so the rebound rows are ready for
     * the next lookup.
     */
    private static void tick(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void tickedReasonsAreEmailedToSupportOrThankedFor() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_item_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View submit = activity.findViewById(R.id.tv_submit);
        // No reason is ticked yet, so submit starts disabled.
        assertFalse(submit.isEnabled());

        // "Too many ads" needs no email: a thank-you notice shows for a moment.
        tick(list, 2);
        assertTrue(submit.isEnabled());
        submit.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.rewardNotify.getVisibility());
        // The submit clears the ticks, which disables the button again.
        assertFalse(submit.isEnabled());
        // Advancing the clock by 2 seconds hides the notice.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, activity.rewardNotify.getVisibility());

        // A crash needs support: an email to support lists the ticked reasons.
        tick(list, 0);
        // Positions 0 and 5 are the two reasons in the email, listed in position order. Position 2
        // is absent because the first submit unticked it.
        tick(list, 5);
        submit.performClick();
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        // The mailto: selector limits the chooser to email apps, while the extras carry the
        // recipient, the subject and the body.
        assertEquals("mailto:", email.getSelector().getDataString());
        assertArrayEquals(new String[]{FeedbackActivity.feedbackEmail}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(R.string.app_name) + " Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("- " + activity.getString(R.string.feedback_pics_not_enough) + "\n- "
                + activity.getString(R.string.feedback_crash_anr) + "\n", email.getStringExtra(Intent.EXTRA_TEXT));
    }
}
