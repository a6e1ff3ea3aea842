package com.ixvonix.lib

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** The share the user started and has not come back from. */
object ShareHelper {
    @JvmField
    var pendingShare: Intent? = null

    /**
     * Offers file (of the MIME type) to the apps that take it through the share chooser and keeps
     * the share as pending; the chooser comes back to activity as requestCode. Gives the file's
     * content uri.
     */
    @JvmStatic
    fun share(activity: Activity, file: File, type: String, requestCode: Int): Uri {
        val uri = FileProvider.getUriForFile(activity, FileProviderHelper.getAuthority(activity), file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType(type)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        pendingShare = intent
        activity.startActivityForResult(Intent.createChooser(intent, null), requestCode)
        return uri
    }
}
