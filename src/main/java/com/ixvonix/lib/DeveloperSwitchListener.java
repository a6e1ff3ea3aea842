/*
 * Handles the checked state of the developer screen's switches, with one listener instance per
 * switch, selected by id. Every case stores the new state under its own preference key. Some cases
 * also copy the state into a static flag, show a toast, or start extra work. For cases 1 and 7 the
 * toast tells the user that a restart is needed.
 */
package com.ixvonix.lib;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.EventReportActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DeveloperSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DeveloperActivity dev$_$activity;
    public final int id;

    public DeveloperSwitchListener(DeveloperActivity developerActivity, int i) {
        this.id = i;
        this.dev$_$activity = developerActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DeveloperActivity developerActivity = dev$_$activity;
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                // Stored for later launches, and mirrored into PremiumState so the running process
                // sees the change at once.
                PrefsHelper.putBoolean(developerActivity, "prefForceLowDevice", isChecked);
                PremiumState.forceLowDevice = isChecked;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                PrefsHelper.putBoolean(developerActivity, "prefForceSkipMaxAd", isChecked);
                PremiumState.forceSkipMaxAd = isChecked;
                // Only the preference and the static flag change here, and the toast tells the
                // user to restart the app before it applies.
                ToastUtil.makeText(developerActivity, "Restart app to take effect", 1, 0).show();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                PrefsHelper.putBoolean(developerActivity, "prefCheckServerData", isChecked);
                // Turning this on removes the debugDateTime entry from PrefsHelper's preferences;
                // turning it off leaves that entry as it is.
                if (isChecked) {
                    SharedPreferences.Editor edit = PrefsHelper.getPrefs().edit();
                    edit.remove("debugDateTime");
                    edit.apply();
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                PrefsHelper.putBoolean(developerActivity, "prefTestLeaderboards", isChecked);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                PrefsHelper.putBoolean(developerActivity, "prefPaintGroup", isChecked);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                PrefsHelper.putBoolean(developerActivity, "prefEventReportToServer", isChecked);
                // On enable, the user id is copied to the clipboard and shown in a long toast. If
                // the clipboard service is unavailable, the copy is skipped but the toast still
                // shows.
                if (isChecked) {
                    ClipboardManager clipboardManager = (ClipboardManager) developerActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    String userId = AdListenerBase.getUserId(developerActivity);
                    ClipData newPlainText = ClipData.newPlainText("", userId);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(newPlainText);
                    }
                    ToastUtil.makeText(developerActivity, "Uid copied\n".concat(userId), 1, 0).show();
                }
                // The event report activity is enabled or disabled to match the switch on every
                // toggle, not only when the switch is turned on.
                ComponentName componentName = new ComponentName(developerActivity, EventReportActivity.class);
                // 1 = enabled, 2 = disabled; flag 1 = don't kill the app
                developerActivity.getPackageManager().setComponentEnabledSetting(componentName, isChecked ? 1 : 2, 1);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                DeveloperActivity.debugMode = isChecked;
                // The crash handler is installed at most once per process.
                // crashHandlerInstalled stops repeat toggles from stacking handlers, and
                // turning debug mode off does not remove it.
                if (isChecked && !UncaughtExceptionDispatcher.crashHandlerInstalled) {
                    // One DbActions instance is shared by the runnable posted to the main thread
                    // and by the newly installed uncaught-exception handler.
                    final DbActions dbActions = new DbActions(5);
                    new Handler(Looper.getMainLooper()).post(new DeferredActionRunnable(dbActions, 19));
                    // Replaces whatever default handler was set before; the dispatcher then
                    // receives uncaught exceptions from every thread that has no handler of its
                    // own.
                    Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionDispatcher(dbActions, 0));
                    UncaughtExceptionDispatcher.crashHandlerInstalled = true;
                }
                // Saved after the handler step, from the static flag, so the stored value and the
                // flag always agree.
                PrefsHelper.putBoolean("prefDebugMode", DeveloperActivity.debugMode);
                ToastUtil.makeText(developerActivity, ActivityResultFormatter.append("Debug mode: ", DeveloperActivity.debugMode), 1, 0).show();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                if (isChecked) {
                    // Only the preference changes; the toast names which API will be used after
                    // the restart.
                    ToastUtil.makeText(developerActivity, "Use Dev API, please restart app", 1, 0).show();
                } else {
                    ToastUtil.makeText(developerActivity, "Use Release API, please restart app", 1, 0).show();
                }
                PrefsHelper.putBoolean(developerActivity, "prefUseDevApi", isChecked);
                return;
            default:
                // Every id above 7 lands here. The static flag follows the switch. Enabling also
                // turns on ConfigHolder and launches a coroutine on the IO dispatcher in the
                // activity's lifecycle scope, which cancels it when the activity is destroyed.
                // Disabling only clears the flag.
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                DeveloperActivity.debugTaskEnabled = isChecked;
                if (isChecked) {
                    ConfigHolder.instance.setEnabled(true);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(developerActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeveloperCoroutine(2, null));
                    return;
                }
                return;
        }
    }
}
