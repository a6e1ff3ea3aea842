package com.ixvonix.lib;

import java.util.ArrayList;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

/** Finds the serializer of a Kotlin class, once per class (and type arguments). */
public interface SerializerCache {
    /** The serializer for the class with these type arguments' serializers, as a result value. */
    Object cachedSerializer(KClass clazz, ArrayList typeArgumentsSerializers);

    KSerializer serializerFor(KClass clazz);
}
