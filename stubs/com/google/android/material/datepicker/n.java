// Stand-in for Material's MaterialDatePicker under its renamed name n (the served material keeps
// these members private): the header toggle between calendar and text input.
package com.google.android.material.datepicker;

import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;

public class n<S> {
    public final Button B;
    public final CheckBox z;
    /** The input mode: 0 calendar, 1 text. */
    public int o;
    public boolean selectionComplete;

    public n(Context context) {
        B = new Button(context);
        z = new CheckBox(context);
    }

    /** The picker's date selection. */
    public n<S> d() {
        return this;
    }

    /** Whether the selection is complete. */
    public boolean y() {
        return selectionComplete;
    }

    /** Updates the toggle's description for the mode. */
    public void h(CheckBox toggle) {
        toggle.setContentDescription(o == 1 ? "calendar" : "text");
    }

    /** Shows the page of the current mode. */
    public void g() {
    }
}
