package com.norsalix.art.model;

/**
 * The kinds of in-app event whose items the app holds, each with the type number the server uses.
 */
public enum EventType {
    CARD(1),
    PUZZLE(2);

    private final int type;

    EventType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
