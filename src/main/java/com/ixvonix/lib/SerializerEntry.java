package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

/** A class's cached serializer; null when the class has none. */
public final class SerializerEntry {
    public final KSerializer serializer;

    public SerializerEntry(KSerializer serializer) {
        this.serializer = serializer;
    }
}
