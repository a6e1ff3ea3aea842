/*
 * Declares a dialog fragment that adds nothing to BaseDialogFragment, so it inherits all its
 * behavior.
 */
package com.ixvonix.lib;

public final class DefaultAdTask extends BaseDialogFragment {
}
