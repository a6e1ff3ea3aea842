// Stand-in for Material's DropdownMenuEndIconDelegate (package-private in the served library, renamed
// DropdownDelegate): the field and callback the app's copied popup step uses.
package com.ixvonix.lib;

import android.widget.AutoCompleteTextView;

public class DropdownDelegate {
    public AutoCompleteTextView autoCompleteView;
    /** Whether the popup showed when last checked. */
    public boolean popupShowing;

    /** Told the popup's state before popupShowing takes it; the end icon follows it. */
    public void onPopupShowingChanged(boolean showing) {
    }
}
