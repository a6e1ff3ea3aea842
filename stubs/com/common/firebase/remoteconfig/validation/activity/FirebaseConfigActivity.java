// Stand-in for the remote-config validation library's FirebaseConfigActivity: only the value the
// app's copied insets listener reads.
package com.common.firebase.remoteconfig.validation.activity;

import androidx.appcompat.app.AppCompatActivity;

public class FirebaseConfigActivity extends AppCompatActivity {
    /** The tab the screen opens on. */
    public static int defaultIndex;
}
