package com.ixvonix.lib;

import android.net.Uri;
import android.widget.Toast;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.coloring.color.number.paint.animal.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The finish page's video download steps, chosen by kind: 0 takes the exported video's path and
 * saves it to the gallery; 1 takes the gallery Uri. A missing path or Uri falls back to saving the
 * finished picture.
 */
public final class PlayCallback implements Function1 {
    public final TaskFinishedWithRecommendListActivity activity;
    public final int kind;

    public PlayCallback(TaskFinishedWithRecommendListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            String path = (String) value;
            if (path != null && !StringsKt.isBlank(path)) {
                MediaUtils.download(activity, path, new PlayCallback(activity, 1));
            } else {
                activity.subscribeToUpdates();
            }
        } else if ((Uri) value != null) {
            activity.setLoadingVisible(false);
            AppToast.make(R.string.toast_message_download_complete, activity, Toast.LENGTH_SHORT).show();
        } else {
            activity.subscribeToUpdates();
        }
        return Unit.INSTANCE;
    }
}
