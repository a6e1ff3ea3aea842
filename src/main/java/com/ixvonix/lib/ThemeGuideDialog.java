package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * The guide shown before a theme; its cancel button closes it.
 */
public class ThemeGuideDialog extends DialogFragment {
}
