/*
 * Holds a drawable resource id, read once when the class initialises.
 */
package com.ixvonix.lib;

public final class DefaultAvatarIds {
    public static final int defaultAvatarRes;

    static {
        defaultAvatarRes = Drawables.zui_ic_default_avatar_16;
    }
}
