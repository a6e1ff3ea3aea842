/*
 * Names the two kinds of app event the program tells apart.
 */
package com.ixvonix.lib;

public enum AppEventType {
    MOBILE_INSTALL_EVENT,
    CUSTOM_APP_EVENTS
}
