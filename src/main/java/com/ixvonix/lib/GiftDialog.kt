package com.ixvonix.lib

import androidx.fragment.app.DialogFragment

/** The gift dialog the finish page may show. */
class GiftDialog : DialogFragment()
