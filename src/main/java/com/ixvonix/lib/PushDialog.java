package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * A pushed painting offered on the library page: pushHolder holds its id (primary) and the page
 * (secondary).
 */
public class PushDialog extends DialogFragment {
    public MultiRoleHolder pushHolder;
}
