package com.ixvonix.lib;

/** Helps the My Works tab of the home screen; My Works keeps a field of this type. */
public final class MineTabHelper {
}
