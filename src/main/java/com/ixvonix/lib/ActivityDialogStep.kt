package com.ixvonix.lib

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * A start-up step on the home screen, by kind. Kind 2 asks for the notification permission
 * (Android 13 and up) unless it is granted or the user has refused it twice; the answer comes
 * to the activity's onRequestPermissionsResult as request 1001.
 */
class ActivityDialogStep(val activity: Activity, val host: Activity, val kind: Int) : StartupTask {
    override fun isNeeded(): Boolean {
        if (Build.VERSION.SDK_INT < 33) return false
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED &&
            PrefsHelper.getInt(activity, "prefDenyPushPermissionsCount") < 2
    }

    override fun execute() {
        ActivityCompat.requestPermissions(host, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1001)
        DialogQueue.runNext()
    }
}
