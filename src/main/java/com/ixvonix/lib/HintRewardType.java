package com.ixvonix.lib;

/** What a reward ad on the painting screen pays for. */
public enum HintRewardType {
    /** The hint button with no hints left. */
    FIXED_HINT,
    /** The floating double (or triple) hints offer. */
    FLOAT_HINT,
    /** The card event's props. */
    CARD_EVENT_PROPS,
    /** The break between paintings. */
    BREAK_HINT
}
