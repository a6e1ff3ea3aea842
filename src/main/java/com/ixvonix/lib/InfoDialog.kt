package com.ixvonix.lib

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

/**
 * The gallery's info popup: a dialog showing titleKey's text; listener answers its link.
 */
class InfoDialog(
    @JvmField val activity: Activity,
    val type: String,
    val iconResName: String,
    val titleKey: String,
    val titleColor: String,
    val cornerKey: String,
    val backgroundResKey: String,
    val corner: Int,
    val extra: String
) {
    var listener: GalleryActionListener? = null
    /** The app-transfer variant's click holder: the dialog and the package it offers. */
    @JvmField
    var clickHolder: Any? = null

    /** The preloaded component of the app-transfer variant, or null. */
    @JvmField
    var preloadParams: Any? = null

    /** The package the app-transfer variant was opened from. */
    @JvmField
    var originPackage: Any? = null

    @JvmField
    val dialog: Any? = Dialog(activity).apply {
        setContentView(TextView(activity).apply {
            text = titleKey
            setOnClickListener { listener?.openLink(extra) }
        })
    }
}

/** Where the gallery's current work is; the gallery only holds it. */
class WorkLocation
