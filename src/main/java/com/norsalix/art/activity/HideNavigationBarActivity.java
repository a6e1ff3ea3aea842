package com.norsalix.art.activity;

import android.os.Bundle;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * A screen shown without the navigation bar; a swipe brings the bar back for a moment.
 */
public class HideNavigationBarActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideNavigationBar();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !isFullscreenAdShowing) {
            hideNavigationBar();
        }
    }

    /** Hides the navigation bar until the user swipes from the edge. */
    private void hideNavigationBar() {
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.navigationBars());
    }

    /** Set while a full-screen ad shows over this screen. */
    public boolean isFullscreenAdShowing;

    /** A full-screen ad covers the screen: the bar stays as the ad leaves it. */
    public void onFullscreenAdShown() {
        isFullscreenAdShowing = true;
    }

    /** The full-screen ad is gone: the navigation bar is hidden again. */
    public void onFullscreenAdHidden() {
        isFullscreenAdShowing = false;
        hideNavigationBar();
    }
}
