package com.ixvonix.lib

import androidx.fragment.app.DialogFragment

/** A dialog that its button dismisses. */
open class DismissibleDialog : DialogFragment()
