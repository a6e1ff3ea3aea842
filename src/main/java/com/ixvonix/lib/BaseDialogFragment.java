package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

import com.norsalix.art.coloring.color.number.paint.animal.R;

/**
 * The base of the app's dialogs: a DialogFragment without a title bar.
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Gives the dialog the app's transparent, title-less style unless the subclass has already
     * chosen a theme. Must run in onCreate, before the dialog is built.
     */
    public void configureDialog() {
        if (getTheme() == 0) {
            setStyle(STYLE_NO_TITLE, R.style.BaseDialogStyle);
        }
    }
}
