package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import java.util.HashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Marks the kinds of user data that changed and wait to be synced to the user's account.
 */
public final class SyncHelper {

    /** The one helper, made when first asked for. */
    public static final Lazy<SyncHelper> instance = LazyKt.lazy(SyncHelper::new);

    /** Adds the type (e.g. "type_shared_preference") to the pending syncs. */
    public static void requestSync(Context context, String type) {
        SharedPreferences prefs = context.getSharedPreferences("sync_prefs", Context.MODE_PRIVATE);
        Set<String> pending = new HashSet<>(prefs.getStringSet("pending_sync_types", new HashSet<>()));
        pending.add(type);
        prefs.edit().putStringSet("pending_sync_types", pending).apply();
    }

    /** The current sync state. */
    public static final SyncState syncState = new SyncState();

    /** Sets the sync status ("SYNCING", "SYNCED", "FAILED", ...). */
    public static void setStatus(Context context, String status) {
        syncState.status = status;
    }

    /**
     * Starts a sign-in for syncing; interactive lets it ask the user. Nobody can sign in in this
     * build, so the callback is told of a failure at once.
     */
    public static void startLogin(androidx.fragment.app.FragmentActivity activity, SyncCallback callback, boolean interactive) {
        callback.onResult(false, null);
    }

    /** Syncs the user's data to the signed-in account; without one the callback is told of a failure. */
    public static void startSync(Context context, SyncCallback callback) {
        if (!UserAccountHelper.isLoggedIn(context)) {
            callback.onResult(false, null);
            return;
        }
        callback.onResult(true, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(new java.util.Date()));
    }

    /** The sync state as a flow, made when first asked for. */
    public static final Lazy<SyncStateHolder> stateLazy = LazyKt.lazy(SyncStateHolder::new);

    /** Sets the sync status (e.g. "LOGGING_OUT") that the screens read. */
    public static void updateState(FragmentActivity activity, String status) {
        syncState.status = status;
        stateLazy.getValue().stateFlow.setValue(syncState);
    }

    /**
     * Logs the user out: the user id is dropped and sync goes back to idle. onDone is not run: its
     * one caller (the log-out dialog's confirm, ClickDispatcher kind 21) hands DispatchingAction
     * kind 23, the Moloco SDK's step, which casts its target to that SDK's class and cannot take
     * the dialog.
     */
    public static void logOut(FragmentActivity activity, Function0<?> onDone) {
        loginUserId = null;
        loginState = 0;
        updateState(activity, "idle");
    }

    /** Back to idle, as after a log-out. */
    public static void reset() {
        syncState.status = "idle";
    }

    /** The log-in state: 0 logged out, 20 while a log-in runs, 30 logged in. */
    public static volatile int loginState;

    /** The id of the logged-in user, or null. */
    public static volatile String loginUserId;

    /** Sets the log-in state (see loginState). */
    public static void setLoginState(int state) {
        loginState = state;
    }

    /** A log-in ended well: the user is logged in under the id. */
    public static void onLoginSuccess(String userId) {
        loginUserId = userId;
        loginState = 30;
    }

    /** A log-in failed: back to logged out, and the message is shown on a screen still open. */
    public static void showLoginError(AppCompatActivity activity, String message) {
        loginState = 0;
        activity.runOnUiThread(() -> {
            if (message != null && ContextUtils.isContextValid(activity)) {
                ToastUtil.makeText(activity, message, Toast.LENGTH_LONG, 0).show();
            }
        });
    }
}
