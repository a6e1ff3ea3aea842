/*
 * A kotlinx.serialization serializer for MA0 under the serial name kotlin.UInt, shared through
 * INSTANCE and a single descriptor. deserialize wraps the result of s() on decoder.v(descriptor)
 * in a new MA0. serialize passes the int field b to p on encoder.i(descriptor), so both directions
 * go through the same descriptor.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UIntSerializer implements KSerializer {

    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final wN descriptor = BO.a("kotlin.UInt", gO.a);

    @Override
    public final Object deserialize(Decoder decoder) {
        return new MA0(decoder.v(descriptor).s());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        int r = ((MA0) obj).b;
        encoder.i(descriptor).p(r);
    }
}
