package com.ixvonix.lib;

/**
 * An action that closes a popup once its reward is settled.
 */
public interface DismissAction {
    /** Runs the action. */
    void invoke();
}
