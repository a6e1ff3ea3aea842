package com.ixvonix.lib

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Tells that a painting of the gallery belongs to a theme event: shows the stored theme's name
 * and brief. [listener] is told once the dialog is gone.
 */
class ThemeEventDialog : DialogFragment() {
    @JvmField
    var listener: DismissListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        return AlertDialog.Builder(context)
            .setTitle(PrefsHelper.getString(context, "prefLibraryToModuleThemeName"))
            .setMessage(PrefsHelper.getString(context, "prefLibraryToModuleThemeBrief"))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }
}
