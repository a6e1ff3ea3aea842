package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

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

    /** Back to idle, as after a log-out. */
    public static void reset() {
        syncState.status = "idle";
    }
}
