package com.ixvonix.lib

import androidx.fragment.app.DialogFragment

/** A notice dialog that its button dismisses. */
open class NoticeDialog : DialogFragment()
