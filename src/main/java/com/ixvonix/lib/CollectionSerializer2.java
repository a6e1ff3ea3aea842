/*
 * Base for kotlinx collection serializers. Deserializing creates a builder, reads each element
 * from a composite decoder into it and then converts the builder into the result. Subclasses
 * supply the builder, its size and the element reading.
 */
package com.ixvonix.lib;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;

public abstract class CollectionSerializer2 implements KSerializer {
    @Override
    public Object deserialize(Decoder decoder) {
        return decodeCollection(decoder);
    }

    public final Object decodeCollection(Decoder decoder) {
        Object builder = createBuilder();
        // Decoded indices are offset by the builder's starting size, so reads append after any
        // elements already present; a fresh builder of size 0 leaves indices as decoded.
        int sizeOfBuilder = sizeOfBuilder(builder);
        xk composite = decoder.b(getDescriptor());
        while (true) {
            // -1 signals that the structure has no more elements.
            int index = composite.u(getDescriptor());
            if (index == -1) {
                break;
            }
            readElement(composite, index + sizeOfBuilder, builder, true);
        }
        // The structure is ended before building, which leaves the decoder positioned after the
        // collection.
        composite.c(getDescriptor());
        return build(builder);
    }

    public abstract Object asBuilder(Object obj);

    public abstract Object build(Object obj);

    public abstract Object createBuilder();

    public abstract int elementCount(Object obj);

    public abstract Iterator elementIterator(Object obj);

    public abstract void readElement(xk compositeDecoder, int i, Object obj, boolean z);

    public abstract int sizeOfBuilder(Object obj);
}
