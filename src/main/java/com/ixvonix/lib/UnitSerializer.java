/*
 * Reads and writes the singleton UnitValue through kotlinx.serialization, using a descriptor held
 * in a lazy holder. Decoding accepts only a structure with no elements and always returns
 * UnitValue.INSTANCE. Encoding uses nothing from the value beyond a null check.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UnitSerializer implements KSerializer {

    public final Object descriptor = Lazies.create(LazyMode.PUBLICATION, new SerializerLambdas(this, 10));

    @Override
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        SerialDescriptor descriptor = getDescriptor();
        StructureDecoder structureDecoder = decoder.b(descriptor);
        decodeElementIndex = structureDecoder.decodeElementIndex(getDescriptor());
        // The first index read must be -1, meaning no elements. Any real index, such as 0, raises
        // a SerializationFailure before endStructure runs.
        if (decodeElementIndex != -1) {
            throw new SerializationFailure(Messages.withIndex("Unexpected index ", decodeElementIndex), 0);
        }
        structureDecoder.endStructure(descriptor);
        return UnitValue.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) ((LazyHolder) this.descriptor).getValue();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value is only null-checked; the encoder calls below are given only the descriptor.
        NullChecks.checkParameter(value, "value");
        encoder.b(getDescriptor()).c(getDescriptor());
    }
}
