package com.ixvonix.lib

import android.content.DialogInterface
import android.view.KeyEvent

/** The preview dialog's key listener: Back closes the dialog ([kind] 1). */
class DialogKeyListener(val fragment: TaskDetailDialogFragment, val kind: Int) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            fragment.dismissAllowingStateLoss()
            return true
        }
        return false
    }
}
