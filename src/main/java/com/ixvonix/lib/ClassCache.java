/*
 * Caches one serializer entry per Java class. The entry is built on the first request by passing
 * the class's Kotlin class to the owner's primary function.
 */
package com.ixvonix.lib;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;

/** Serializers by class, each looked up once through the owner's serializer function. */
public final class ClassCache {
    private final MultiRoleHolder owner;
    private final ConcurrentHashMap<Class, SerializerEntry> entries = new ConcurrentHashMap<>();

    public ClassCache(MultiRoleHolder owner) {
        this.owner = owner;
    }

    public SerializerEntry get(Class type) {
        SerializerEntry entry = entries.get(type);
        if (entry == null) {
            KSerializer serializer = (KSerializer) ((Function1) owner.primary).invoke(JvmClassMappingKt.getKotlinClass(type));
            entry = new SerializerEntry(serializer);
            // On a miss, concurrent callers may each build a serializer. putIfAbsent keeps
            // whichever entry landed first, and every caller returns that stored entry.
            SerializerEntry existing = entries.putIfAbsent(type, entry);
            if (existing != null) {
                entry = existing;
            }
        }
        return entry;
    }
}
