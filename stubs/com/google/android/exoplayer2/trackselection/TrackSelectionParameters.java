// Stand-in for ExoPlayer's TrackSelectionParameters (the served exoplayer-ui keeps the members called here private or
// under other names): which tracks the player plays: disabled track types, track types whose
// chosen tracks are cleared, and the text selection flags it ignores.
package com.google.android.exoplayer2.trackselection;

import java.util.HashSet;
import java.util.Set;

public final class TrackSelectionParameters {
    /**
     * These sets stay mutable HashSets, unlike ExoPlayer, which keeps disabled track types in an
     * ImmutableSet.
     */
    public final Set<Integer> disabledTrackTypes;
    public final Set<Integer> clearedOverrideTypes;
    public final int ignoredTextSelectionFlags;

    TrackSelectionParameters(Builder builder) {
        disabledTrackTypes = new HashSet<>(builder.disabledTrackTypes);
        clearedOverrideTypes = new HashSet<>(builder.clearedOverrideTypes);
        ignoredTextSelectionFlags = builder.ignoredTextSelectionFlags;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    public static final class Builder {
        final Set<Integer> disabledTrackTypes = new HashSet<>();
        final Set<Integer> clearedOverrideTypes = new HashSet<>();
        int ignoredTextSelectionFlags;

        public Builder() {
        }

        Builder(TrackSelectionParameters parameters) {
            disabledTrackTypes.addAll(parameters.disabledTrackTypes);
            clearedOverrideTypes.addAll(parameters.clearedOverrideTypes);
            ignoredTextSelectionFlags = parameters.ignoredTextSelectionFlags;
        }

        public Builder clearOverridesOfType(int trackType) {
            // This only records the type, unlike ExoPlayer, whose builder removes the track
            // overrides of that type.
            clearedOverrideTypes.add(trackType);
            return this;
        }

        public Builder setTrackTypeDisabled(int trackType, boolean disabled) {
            if (disabled) {
                disabledTrackTypes.add(trackType);
            } else {
                disabledTrackTypes.remove(trackType);
            }
            return this;
        }

        public Builder setIgnoredTextSelectionFlags(int flags) {
            ignoredTextSelectionFlags = flags;
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(this);
        }
    }
}
