// Stand-in for ExoPlayer's exoplayer-ui's R (the served exoplayer-ui keeps the members called here private or
// under other names): the ids and string the app names, defined in the app's res.
package com.google.android.exoplayer2.ui;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int exo_overflow_show = com.norsalix.art.coloring.color.number.paint.animal.R.id.exo_overflow_show;
        public static final int exo_overflow_hide = com.norsalix.art.coloring.color.number.paint.animal.R.id.exo_overflow_hide;
    }

    public static final class string {
        public static final int exo_track_selection_auto = com.norsalix.art.coloring.color.number.paint.animal.R.string.exo_track_selection_auto;
    }
}
