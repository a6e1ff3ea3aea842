// Stand-in for BidMachine's bundled media3 copy of FlagSet: only the members the app's callbacks name; nothing plays.
package io.bidmachine.media3.common;

/** A set of event flags. */
public final class FlagSet {
}
