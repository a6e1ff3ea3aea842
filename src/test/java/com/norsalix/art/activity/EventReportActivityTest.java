/*
 * Tests the developer's event log screen. Events live in a shared list held by
 * EventReportActivity.eventLogs, which the screen prints as text. The input field filters that
 * text without regard to case, and the delete button clears the filter. The second test checks
 * that LogPool records events only while the developer switch is on.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvonix.lib.LogPool;
import com.norsalix.art.coloring.color.number.paint.animal.R;

import com.norsalix.server.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class EventReportActivityTest {

    @Test
    public void filterShowsTheMatchingEventsWithTheirParams() {
        // The list is shared for the whole process, so it is cleared first to keep earlier events
        // out of the expected text.
        List<Pair<String, Bundle>> logs = (List<Pair<String, Bundle>>) EventReportActivity.eventLogs.getValue();
        logs.clear();
        Bundle params = new Bundle();
        params.putString("type", "card");
        // As LogPool.reportEvent logs them: the event's name and its params.
        logs.add(new Pair<>("EventPage_Event_onClick", params));
        logs.add(new Pair<>("Gallery_Image_onClick", null));
        EventReportActivity activity = Robolectric.buildActivity(EventReportActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.et_input);
        TextView text = activity.findViewById(R.id.tv_text);
        // An event with params prints its name, then a tab and the Bundle's text on the next line.
        // One without params prints only its name and a newline.
        String all = "EventPage_Event_onClick\n\t" + params + "\nGallery_Image_onClick\n";
        assertEquals(all, text.getText().toString());

        // "gallery" matches "Gallery_Image_onClick", so the filter ignores case.
        input.setText("gallery");
        assertEquals("Gallery_Image_onClick\n", text.getText().toString());

        input.setText("nothing like it");
        assertEquals("", text.getText().toString());

        // Delete empties the input, and the full list comes back.
        activity.findViewById(R.id.iv_delete).performClick();
        assertEquals("", input.getText().toString());
        assertEquals(all, text.getText().toString());
    }

    @Test
    public void eventsReportedWhileTheDeveloperSwitchIsOnAreListed() throws Exception {
        ContentServer.shared();
        ((List<?>) EventReportActivity.eventLogs.getValue()).clear();
        // The developer screen is built first because its switch controls whether logged events
        // are kept.
        DeveloperActivity developer = Robolectric.buildActivity(DeveloperActivity.class).setup().get();
        // Logged while the switch is off, so it must not appear.
        LogPool.Companion.logEvent("Settings_onCreate");
        developer.findViewById(R.id.sw_event_report).performClick();
        LogPool.Companion.logEvent("Search_onCreate");
        EventReportActivity activity = Robolectric.buildActivity(EventReportActivity.class).setup().get();
        String text = ((TextView) activity.findViewById(R.id.tv_text)).getText().toString();
        // The text is also the failure message, so a failure prints what was listed.
        assertTrue(text, text.startsWith("Search_onCreate\n"));
        assertFalse(text, text.contains("Settings_onCreate"));
    }
}
