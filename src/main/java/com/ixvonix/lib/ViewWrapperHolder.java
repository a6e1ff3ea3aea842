/*
 * A ViewHolderBase that only passes its view to the base constructor.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ViewWrapperHolder extends ViewHolderBase {
    public ViewWrapperHolder(View view) {
        super(view);
    }
}
