package com.ixvonix.lib;

/**
 * The type of LogInOnDifferentDeviceDialog's listener, given by the screen that shows it.
 */
public interface LogInDialogListener {
}
