// Stand-in for ExoPlayer's StyledPlayerControlView (the served exoplayer-ui keeps the members called here private or
// under other names): a player's controls with their settings list
// and popup.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.google.android.exoplayer2.Player;

public class StyledPlayerControlView extends FrameLayout {
    public Player player;
    public final SettingsAdapter settingsAdapter = new SettingsAdapter();
    public final PopupWindow settingsWindow;
    /** The position of the last settings row clicked, or -1. */
    public int clickedSetting = -1;

    public StyledPlayerControlView(Context context) {
        super(context);
        settingsWindow = new PopupWindow(context);
    }

    /** The settings rows' texts: [0] speed, [1] audio track. */
    public static final class SettingsAdapter {
        public final String[] j = new String[2];
    }

    public void onSettingViewClicked(int position) {
        clickedSetting = position;
    }

    /** A control was clicked: the settings popup closes. */
    public static void b(StyledPlayerControlView view, View clicked) {
        view.settingsWindow.dismiss();
    }
}
