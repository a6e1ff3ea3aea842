/*
 * Static helpers that build and inspect android.app.slice objects for credential provider actions
 * and authentication actions. They create slice specs and builders, add actions and text without a
 * subtype, and check slice items for the title, subtext and pending-intent hints of both kinds.
 */
package com.ixvonix.lib;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.app.slice.SliceItem;
import android.app.slice.SliceSpec;
import android.net.Uri;

import java.util.List;

public abstract class CredentialSliceHelper {
    /**
     * Both specs use revision 0; only the type string tells a plain action apart from an
     * authentication action.
     */
    public static SliceSpec actionSpec() {
        return new SliceSpec("Action", 0);
    }

    public static Slice.Builder addActionToBuilder(Slice.Builder builder, PendingIntent action, Slice slice) {
        return builder.addAction(action, slice, null);
    }

    /**
     * Makes the same call as addActionToBuilder but drops the returned builder.
     */
    public static void addActionQuietly(Slice.Builder builder, PendingIntent action, Slice slice) {
        builder.addAction(action, slice, null);
    }

    public static Slice.Builder addTextToBuilder(Slice.Builder builder, CharSequence text, List hints) {
        return builder.addText(text, null, hints);
    }

    /**
     * Creates a builder for a sub-slice of the slice that the given builder is constructing.
     */
    public static Slice.Builder copyBuilder(Slice.Builder builder) {
        return new Slice.Builder(builder);
    }

    public static SliceSpec authenticationSpec() {
        return new SliceSpec("AuthenticationAction", 0);
    }

    /**
     * Each hint check is an exact string match against the hints on the item; the action and
     * authenticationAction families use different prefixes.
     */
    public static boolean hasActionTitleHint(SliceItem item) {
        return item.hasHint("androidx.credentials.provider.action.HINT_ACTION_TITLE");
    }

    public static boolean hasActionSubtextHint(SliceItem item) {
        return item.hasHint("androidx.credentials.provider.action.HINT_ACTION_SUBTEXT");
    }

    public static boolean hasAuthTitleHint(SliceItem item) {
        return item.hasHint("androidx.credentials.provider.authenticationAction.SLICE_HINT_TITLE");
    }

    public static boolean hasPendingIntentHint(SliceItem item) {
        return item.hasHint("androidx.credentials.provider.action.SLICE_HINT_PENDING_INTENT");
    }

    public static boolean hasAuthPendingIntentHint(SliceItem item) {
        return item.hasHint("androidx.credentials.provider.authenticationAction.SLICE_HINT_PENDING_INTENT");
    }

    /**
     * Both hooks have empty bodies.
     */
    public static void emptyActionHook() {
    }

    public static void emptyAuthHook() {
    }

    public static Slice.Builder newBuilder(Uri uri, SliceSpec spec) {
        return new Slice.Builder(uri, spec);
    }
}
