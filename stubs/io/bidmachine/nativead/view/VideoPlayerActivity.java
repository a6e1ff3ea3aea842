// Stand-in for BidMachine's VideoPlayerActivity and its renamed lazy getter (a): the activity's
// video player view.
package io.bidmachine.nativead.view;

import android.app.Activity;

public class VideoPlayerActivity extends Activity {
    public Object playerView;

    public static Object a(VideoPlayerActivity activity) {
        return activity.playerView;
    }
}
