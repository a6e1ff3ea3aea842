package com.ixvonix.lib

import androidx.fragment.app.DialogFragment

/** A dialog that its close button dismisses. */
open class CloseableDialog : DialogFragment()
