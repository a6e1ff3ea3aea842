/*
 * Reads the names in the app's files/crash directory once, when the screen is created, and shows
 * them sorted in a plain ListView. A tapped entry passes only its file name to the detail dialog,
 * under the argument crashFileName.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixvonix.lib.ActionRouter;
import com.ixvonix.lib.ChannelFactory;
import com.ixvonix.lib.CrashDetailDialogFragment;
import com.norsalix.art.coloring.color.number.paint.animal.R;

import java.io.File;
import java.util.Arrays;

/**
 * The developer screen that lists the saved crash logs (files/crash, written in debug mode); a
 * tap shows one in a CrashDetailDialogFragment, and its close view finishes it.
 */
public class CrashListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash_list);
        String[] names = new File(getFilesDir(), "crash").list();
        // File.list returns null when the directory is missing or unreadable, so an empty array is
        // used and the list is simply empty.
        if (names == null) {
            names = new String[0];
        }
        // Sorting is by string order, so a name like b10 comes before b2.
        Arrays.sort(names);
        ListView list = findViewById(R.id.lv_crash_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The lambda captures this final copy because names is reassigned above and so cannot be
        // captured itself.
        final String[] files = names;
        list.setOnItemClickListener((parent, view, position, id) -> {
            Bundle args = new Bundle();
            args.putString("crashFileName", files[position]);
            CrashDetailDialogFragment dialog = new CrashDetailDialogFragment();
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "crash_detail");
        });
        // The close view's clicks go through ChannelFactory with a 200 ms interval to ActionRouter
        // kind 8.
        ChannelFactory.setOnThrottledClickListener(200L, findViewById(R.id.tv_close), new ActionRouter(this, 8));
    }
}
