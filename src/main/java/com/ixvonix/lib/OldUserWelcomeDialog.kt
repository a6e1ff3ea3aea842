package com.ixvonix.lib

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.norsalix.art.coloring.color.number.paint.animal.R

/** The one-time greeting for a user who had the app before; closed by its button. */
class OldUserWelcomeDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.old_user_welcome_title)
            .setMessage(R.string.old_user_welcome_message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
