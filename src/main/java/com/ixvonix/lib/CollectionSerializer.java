/*
 * Base for serializers of collections whose elements all share one element serializer. Writing
 * opens a collection sized by elementCount and encodes each item under its index. Reading decodes
 * one nullable element per index and hands it to the subclass through setElement.
 */
package com.ixvonix.lib;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public abstract class CollectionSerializer extends CollectionSerializer2 {
    public final KSerializer serializer;

    public CollectionSerializer(KSerializer kSerializer) {
        this.serializer = kSerializer;
    }

    @Override 
    public void readElement(CompositeDecoder decoder, int i, Object obj, boolean checkIndex) {
        // Null is passed as the previous value, so each element is decoded without reusing an
        // earlier one.
        setElement(i, obj, decoder.decodeNullableSerializableElement(getDescriptor(), i, this.serializer, null));
    }

    public abstract void setElement(int i, Object builder, Object element);

    @Override 
    public void serialize(Encoder encoder, Object obj) {
        int collectionSize = elementCount(obj);
        SerialDescriptor descriptor = getDescriptor();
        CollectionEncoder composite = encoder.beginCollection(descriptor, collectionSize);
        Iterator<Object> iterator = elementIterator(obj);
        // The loop is bounded by the count, not by hasNext: an iterator shorter than the count
        // throws NoSuchElementException, and items beyond the count are not written.
        for (int i = 0; i < collectionSize; i++) {
            composite.encodeSerializableElement(getDescriptor(), i, this.serializer, iterator.next());
        }
        composite.endStructure(descriptor);
    }
}
