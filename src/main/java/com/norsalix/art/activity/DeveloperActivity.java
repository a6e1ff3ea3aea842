package com.norsalix.art.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.common.firebase.remoteconfig.validation.activity.FirebaseConfigActivity;
import com.ixvonix.lib.DeferredActionRunnable;
import com.ixvonix.lib.DeveloperSwitchListener;
import com.ixvonix.lib.PrefsHelper;
import com.norsalix.art.coloring.color.number.paint.animal.R;

/**
 * The developer options screen. Its switches (DeveloperSwitchListener) set these flags, which the
 * rest of the app reads.
 */
public class DeveloperActivity extends BaseActivity {
    /** Traffic can be inspected through a proxy whose certificate the device trusts (DevTrustManager). */
    public static boolean trustAllCerts;
    /** Debug mode: pages are tagged in task lists and a crash handler is installed. */
    public static boolean debugMode;
    /** The debug task switch (any switch id past 7). */
    public static boolean debugTaskEnabled;
    /** Read before the push token is fetched. */
    public static boolean flag;
    /** Paints every section as soon as a painting opens. */
    public static boolean autoComplete;
    /** Treats a cancelled sign-in as signed in. */
    public static boolean forceLogin;
    /** Logs every reported event verbosely. */
    public static boolean isEventLogEnabled;

    /** The switches by DeveloperSwitchListener id (0 to 7, then the debug task), with the
     * preference each one stores. */
    private static final int[] SWITCH_IDS = {R.id.sw_force_low_device, R.id.sw_force_skip_max_ad,
            R.id.sw_check_server_data, R.id.sw_test_leaderboards, R.id.sw_paint_group,
            R.id.sw_event_report, R.id.sw_debug_mode, R.id.sw_use_dev_api, R.id.sw_debug_task};
    private static final String[] SWITCH_PREFS = {"prefForceLowDevice", "prefForceSkipMaxAd",
            "prefCheckServerData", "prefTestLeaderboards", "prefPaintGroup", null, null, "prefUseDevApi", null};

    /** The push token, once fetched (DeferredActionRunnable kind 13). */
    public String pushToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);
        for (int i = 0; i < SWITCH_IDS.length; i++) {
            CompoundButton button = findViewById(SWITCH_IDS[i]);
            // Each switch shows the state its listener last stored, then listens.
            button.setChecked(isOn(i));
            button.setOnCheckedChangeListener(new DeveloperSwitchListener(this, i));
        }
        findViewById(R.id.tv_ui_test).setOnClickListener(v -> startActivity(new Intent(this, UITestActivity.class)));
        findViewById(R.id.tv_crash_list).setOnClickListener(v -> startActivity(new Intent(this, CrashListActivity.class)));
        findViewById(R.id.tv_firebase_config).setOnClickListener(v -> startActivity(new Intent(this, FirebaseConfigActivity.class)));
        new Handler(Looper.getMainLooper()).post(new DeferredActionRunnable(this, 13));
    }

    private boolean isOn(int id) {
        switch (id) {
            case 5:
                return getPackageManager().getComponentEnabledSetting(new ComponentName(this, EventReportActivity.class))
                        == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
            case 6:
                return debugMode;
            case 8:
                return debugTaskEnabled;
            default:
                return PrefsHelper.getBoolean(this, SWITCH_PREFS[id], false);
        }
    }

    /** Keeps the fetched push token and shows it for the developer. */
    public void showPushToken(String token) {
        pushToken = token;
        ((TextView) findViewById(R.id.tv_push_token)).setText(token);
    }
}
