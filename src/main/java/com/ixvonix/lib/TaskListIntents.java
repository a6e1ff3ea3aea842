package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norsalix.art.activity.PaintingTaskListActivity;

/**
 * Intents back to the home screen, on its library tab.
 */
public final class TaskListIntents {
    private TaskListIntents() {
    }

    /**
     * The home screen, brought to the front on the library tab; from goes in "key_from", extras
     * (may be null) are added. defaults is the mask of the arguments the caller left at default.
     */
    public static Intent create(Context context, String from, int defaults, Bundle extras) {
        Intent intent = new Intent(context, PaintingTaskListActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("key_move_to_page", TabInfo.TAB_INFO_MAIN.ordinal())
                .putExtra("key_from", from);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }
}
