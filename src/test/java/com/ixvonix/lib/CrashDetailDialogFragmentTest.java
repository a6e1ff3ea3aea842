/*
 * Checks the crash detail dialog from end to end. It is given the name of a crash file under the
 * files dir's crash folder; it shows that file's text, copies the text to the clipboard, and
 * removes itself when cancelled.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norsalix.art.coloring.color.number.paint.animal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CrashDetailDialogFragmentTest {

    @Test
    public void showsTheCrashFileCopiesItAndCloses() throws Exception {
        AppCompatActivity activity = DialogHost.activity();
        // The dialog gets only the file's name, so the file is written under crash/ in the files
        // dir.
        File crash = new File(activity.getFilesDir(), "crash/IllegalStateException-1.txt");
        crash.getParentFile().mkdirs();
        Files.write(crash.toPath(), "java.lang.IllegalStateException: boom".getBytes());
        CrashDetailDialogFragment dialog = new CrashDetailDialogFragment();
        Bundle args = new Bundle();
        args.putString("crashFileName", crash.getName());
        dialog.setArguments(args);
        DialogHost.show(activity, dialog, "crash");

        TextView description = dialog.requireView().findViewById(R.id.tv_description);
        // The text does not arrive at once. This polls up to 100 times, 20 ms of real sleep apart
        // (about 2 s), idling the looper each time until the text shows.
        for (int i = 0; i < 100 && description.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("java.lang.IllegalStateException: boom", description.getText().toString());

        dialog.requireView().findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("java.lang.IllegalStateException: boom", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        dialog.requireView().findViewById(R.id.tv_cancel).performClick();
        // Runs the removal that the cancel click queued, so the tag lookup sees the fragment gone.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("crash"));
    }
}
