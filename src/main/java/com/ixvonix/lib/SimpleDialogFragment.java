package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/** A plain dialog whose close view dismisses it. */
public class SimpleDialogFragment extends DialogFragment {
}
