package com.norsalix.art.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * The base of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    /** True while a full-screen ad flow owns the screen. */
    public static boolean inAdFlow;
    /** Set before the app hands the user to another app's screen (a picker, the mail app). */
    public static boolean launchingExternalActivity;

    /** Pushes the view below the status bar by adding the bar's height to its top margin once. */
    public void setStateBarMargin(View view) {
        int baseMargin = view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin : 0;
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
            if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                params.topMargin = baseMargin + bars.top;
                v.setLayoutParams(params);
            }
            return windowInsets;
        });
    }

    /** Shared state of all screens. */
    public static final com.ixvonix.lib.BaseActivityHelper helper = new com.ixvonix.lib.BaseActivityHelper();

    /** The screens' shared part, as ValueFactory reads it. */
    public static final com.ixvonix.lib.ActivityCompanion companion = new com.ixvonix.lib.ActivityCompanion();
}
