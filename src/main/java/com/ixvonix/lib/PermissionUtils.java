/*
 * Holds permission helpers: legacyPermissions lists the storage write permission only below API
 * 33, and hasPermissions reports whether every given permission is granted to the context.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public abstract class PermissionUtils {

    public static final String[] legacyPermissions;

    static {
        String[] permissions;

        // From API 33 the array is empty, so passing it to hasPermissions returns true at once.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[0];
        } else {
            permissions = new String[1];
            permissions[0] = "android.permission.WRITE_EXTERNAL_STORAGE";
        }

        legacyPermissions = permissions;
    }

    public static final boolean hasPermissions(Context context, String[] permissions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        int i = permissions.length;
        int j = 0;
        while (true) {
            if (j >= i) {
                return true;
            }
            String permission = permissions[j];
            Intrinsics.checkNotNullParameter(permission, "permission");
            // A non-zero result means not granted, since PERMISSION_GRANTED is 0, so the loop
            // stops and the method returns false; an empty array returns true.
            if (ContextCompat.checkSelfPermission(context, permission) != 0)
                break;

            j = j + 1;
        }
        return false;
    }

}
