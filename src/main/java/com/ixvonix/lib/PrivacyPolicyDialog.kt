/*
 * Inflates the privacy-policy layout and wires its agree view: a tap runs whatever listener the
 * host set, if any, and then dismisses the dialog.
 */
package com.ixvonix.lib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.norsalix.art.coloring.color.number.paint.animal.R

/** Tells the user about the privacy policy; Agree closes it and calls [onAgreeListener]. */
class PrivacyPolicyDialog : DialogFragment() {
    /**
     * Kept only in memory and not saved with the fragment, so after the dialog is recreated it is
     * null and a tap just closes it.
     */
    var onAgreeListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_privacy_policy, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.tv_agree).setOnClickListener {
            onAgreeListener?.invoke()
            // Allowing state loss lets the dismiss go through even after the host's state has been
            // saved.
            dismissAllowingStateLoss()
        }
    }
}
