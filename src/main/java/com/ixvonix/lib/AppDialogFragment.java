package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * The app's dialog fragments: a click may close one with dismissAllowingStateLoss, even after its
 * screen's state was saved.
 */
public class AppDialogFragment extends DialogFragment {
}
