package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * Asks the user to confirm logging out; argument "extra_from" tells where it was opened.
 */
public class LogoutDialog extends DialogFragment {
}
