// Stand-in for BidMachine's bundled media3 copy of RandomTrackSelection: only the members the app's callbacks name; nothing plays.
package io.bidmachine.media3.exoplayer.trackselection;

public final class RandomTrackSelection implements ExoTrackSelection {
    public final ExoTrackSelection.Definition definition;

    public RandomTrackSelection(ExoTrackSelection.Definition definition) {
        this.definition = definition;
    }

    public static final class Factory {
        /** A random selection over the definition's tracks. */
        public static ExoTrackSelection a(Factory factory, ExoTrackSelection.Definition definition) {
            return new RandomTrackSelection(definition);
        }
    }
}
