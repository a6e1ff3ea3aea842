/*
 * Writes one crash file the way the debug crash handler does, then opens the crash list on it. The
 * test taps the only row, checks that the detail dialog receives that file's name, and closes the
 * list.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.ixvonix.lib.CrashDetailDialogFragment;
import com.ixvonix.lib.DbActions;
import com.norsalix.art.coloring.color.number.paint.animal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashListActivityTest {

    @Test
    public void listsTheCrashFileDebugModeWroteShowsItOnATapAndCloses() {
        // What debug mode's crash handler does with an uncaught exception.
        new DbActions(5).invoke(new IllegalStateException("boom"));
        // The activity is built after the file is written, because it reads the crash files when
        // it is created.
        CrashListActivity activity = Robolectric.buildActivity(CrashListActivity.class).setup().get();

        ListView list = activity.findViewById(R.id.lv_crash_list);
        assertEquals(1, list.getAdapter().getCount());
        // Each entry is a file name that begins with the exception's simple class name and a
        // hyphen.
        assertTrue(((String) list.getAdapter().getItem(0)).startsWith("IllegalStateException-"));
        list.performItemClick(null, 0, 0);
        // The dialog is shown through a fragment transaction, which is committed only once the
        // main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        CrashDetailDialogFragment dialog = (CrashDetailDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("crash_detail");
        // The dialog receives the tapped file name under "crashFileName" and looks the file up
        // from it.
        assertEquals(list.getAdapter().getItem(0), dialog.getArguments().getString("crashFileName"));

        activity.findViewById(R.id.tv_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
