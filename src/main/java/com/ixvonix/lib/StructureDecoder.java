/*
 * Contract for reading the elements of one structure. Each read names the element by a descriptor
 * and an index. Serializable reads also take a KSerializer and the element's previous value, and
 * endStructure closes the structure. The Byte, Inline, Short, Double and Char reads take an
 * ElementDescriptor and the rest take a SerialDescriptor, so an implementation has to handle both
 * descriptor types.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface StructureDecoder {
    Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    AdIdStore getSerializersModule();

    void endStructure(SerialDescriptor descriptor);


    byte decodeByteElement(ElementDescriptor descriptor, int index);

    Decoder decodeInlineElement(ElementDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    short decodeShortElement(ElementDescriptor descriptor, int index);

    double decodeDoubleElement(ElementDescriptor descriptor, int index);

    char decodeCharElement(ElementDescriptor descriptor, int index);

    int decodeCollectionSize(SerialDescriptor descriptor);

    float decodeFloatElement(SerialDescriptor descriptor, int index);

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);
}
