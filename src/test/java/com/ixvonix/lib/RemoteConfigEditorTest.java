/*
 * Drives the developer config screens in turn. FirebaseConfigActivity passes the typed text as the
 * search_key extra, and AdmConfigSearchActivity lists the keys matching it. A row's editor checks
 * the typed JSON as it changes, and saves it so that RemoteConfigManager returns it.
 * ConfigOverrides is cleared after each test, so a saved value does not reach other tests.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity;
import com.common.firebase.remoteconfig.validation.activity.FirebaseConfigActivity;
import com.common.firebase.remoteconfig.validation.model.FirebaseConfigItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The developer's remote config screens: a searched key opens the key list, whose editor checks
 * and keeps a value on the device. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigEditorTest {

    @After
    public void clearOverrides() {
        ConfigOverrides.values.clear();
    }

    /**
     * Reads keys from the adapter's current list rather than from the rows on screen. The result
     * reflects a filter once its new list has been applied.
     */
    private static List<String> keys(AdmConfigSearchActivity activity) {
        List<String> keys = new ArrayList<>();
        for (FirebaseConfigItem item : activity.getAdapter().getCurrentList()) {
            keys.add(item.getKey());
        }
        return keys;
    }

    @Test
    public void searchedKeyIsListedEditedCheckedAndKept() throws Exception {
        FirebaseConfigActivity config = Robolectric.buildActivity(FirebaseConfigActivity.class).setup().get();
        config.searchInput.setText("rate_us_trig");
        config.searchButton.performClick();
        Intent intent = shadowOf(config).getNextStartedActivity();
        assertEquals("rate_us_trig", intent.getStringExtra("search_key"));

        AdmConfigSearchActivity search = Robolectric.buildActivity(AdmConfigSearchActivity.class, intent).setup().get();
        // The key list is filled by main-looper work queued during setup, so the looper is idled
        // before the keys are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The partial text "rate_us_trig" is expected to match just one key, rate_us_trigger.
        assertEquals(List.of("rate_us_trigger"), keys(search));

        RecyclerView list = search.getBinding().getListView();
        list.setItemAnimator(null);
        ((LinearLayout) list.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row is looked up again after the click and idle, because position 0 may be bound to
        // a different holder once the row changes to its editor.
        LinearLayout row = (LinearLayout) list.findViewHolderForAdapterPosition(0).itemView;
        EditText value = (EditText) row.getChildAt(1);
        TextView hint = (TextView) row.getChildAt(2);
        // The editor starts from the current value, here the default trigger of one finished
        // picture.
        assertEquals("{\"finish_count\":1}", value.getText().toString());
        // A cut-off object makes the hint report invalid JSON. Setting the complete object right
        // after turns it to ready to save.
        value.setText("{\"finish_count\":");
        assertEquals("check your input(required JSON type)", hint.getText().toString());
        value.setText("{\"finish_count\":3}");
        assertEquals("ready to save(JSON format correct)", hint.getText().toString());
        ((Button) row.getChildAt(4)).performClick();
        // Child 4 of the row is the save button. After the click, RemoteConfigManager answers the
        // saved text for the key.
        assertEquals("{\"finish_count\":3}", RemoteConfigManager.getInstance().getString("rate_us_trigger", ""));

        // A search text that no key holds leaves the list empty.
        search.getBinding().searchInput.setText("no_such_key");
        // Advancing the shadow clock 400 ms lets any delayed work posted by the text change run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // The list's difference is worked out off the main thread.
        for (int i = 0; i < 100 && !keys(search).isEmpty(); i++) {
            // The real sleep gives the background difference time to finish. Each idle then
            // applies a posted result, for up to 100 rounds of 20 ms.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of(), keys(search));
    }
}
