/*
 * Decides, on each start, whether to begin a full-screen ad load or move straight on, then opens
 * the task list or simply closes. The static showAd flag is shared by every instance. A false
 * value skips the ad for exactly one start and is then reset to true, and a successful result with
 * request code 200 also resets it before leaving. openTaskListAndFinish is the single exit path
 * that every branch uses.
 */
package com.norsalix.art.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ixvonix.lib.ActivityCallback;
import com.ixvonix.lib.AdConfig;
import com.ixvonix.lib.FullScreenAdLoadCoroutine;
import com.safedk.android.utils.Logger;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public class ShowFullScreenAdActivity extends AppCompatActivity {
    public static boolean showAd = true;

    public final ActivityCallback adCallback = new ActivityCallback(this, 5);

    /**
     * If "key_end_and_finish" is present, its value is never read: the ad flow flag on
     * BaseActivity is cleared and the screen closes. Otherwise all extras are forwarded unchanged
     * to PaintingTaskListActivity.
     */
    public final void openTaskListAndFinish() {
        if (getIntent().hasExtra("key_end_and_finish")) {
            BaseActivity.inAdFlow = false;
            finish();
        } else {
            Intent taskListIntent = new Intent(this, PaintingTaskListActivity.class);
            taskListIntent.putExtras(getIntent());
            startActivityWithLog(this, taskListIntent);
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            showAd = true;
            openTaskListAndFinish();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        if (!AdConfig.enabled) {
            openTaskListAndFinish();
            return;
        }

        // Example: with showAd false, this start skips the ad and sets the flag back, so the next
        // start loads an ad again.
        if (!showAd) {
            showAd = true;
            openTaskListAndFinish();
            return;
        }

        // The load runs on the IO dispatcher inside this activity's lifecycle scope, so it is
        // cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new FullScreenAdLoadCoroutine(this, null));
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
