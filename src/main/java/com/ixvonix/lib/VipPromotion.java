package com.ixvonix.lib;

/**
 * The VIP promotion switch: while on, paintings marked as VIP open the subscription screen.
 */
public final class VipPromotion {
    /** Off unless remote config turns it on. */
    public static boolean enabled;

    private VipPromotion() {
    }
}
