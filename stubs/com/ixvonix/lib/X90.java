// Stand-in for Material's password-toggle end icon delegate (renamed X90): the text field whose
// text it masks or shows.
package com.ixvonix.lib;

import android.widget.EditText;

public class X90 {
    public EditText f;
    /** How many times the end icon's state was refreshed. */
    public int refreshes;

    /** Refreshes the end icon's checked state. */
    public void q() {
        refreshes++;
    }
}
