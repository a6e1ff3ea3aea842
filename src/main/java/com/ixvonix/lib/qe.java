/*
 * Serializes byte arrays element by element, and its shared instance c is built around
 * ByteCodec.INSTANCE. For decoding, g wraps an existing array in a ByteArrayAccumulator and f
 * appends each decoded value to it. For encoding, k writes the first count bytes one element at a
 * time.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

public final class qe extends ArrayCodecBase {

    public static final qe c;

    static {
        qe instance = new qe(ByteCodec.INSTANCE);
        c = instance;
    }

    public qe(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int getSize(Object object) {
        byte[] bytes = (byte[])object;
        BO.l(bytes, "<this>");
        return bytes.length;
    }

    @Override
    public final void f(xk decoder, int index, Object object, boolean checkIndex) {
        ByteArrayAccumulator builder = (ByteArrayAccumulator)object;
        BO.l(builder, "builder");

        // The value returned for this index is appended at the end of the builder, so index
        // decides what is read, not where it is stored.
        byte value = decoder.e(arrayDescriptor, index);

        // Growth runs before the write so that data has room at position size.
        DoubleBuilderBase.growIfNeeded(builder);
        byte[] bytes = builder.data;
        int i = builder.size;
        // size advances by one; with size 3 the byte goes to data[3] and size becomes 4.
        builder.size = i + 1;
        bytes[i] = value;
    }

    @Override
    public final Object g(Object object) {
        byte[] bytes = (byte[])object;
        BO.l(bytes, "<this>");

        ByteArrayAccumulator builder = new ByteArrayAccumulator();
        // The passed array is assigned directly as the builder's data, and size starts at its
        // length.
        builder.data = bytes;
        builder.size = bytes.length;
        builder.reserve(10);
        return builder;
    }

    @Override
    public final Object emptyCollection() {
        // Empty input yields a new zero-length array.
        return new byte[0];
    }

    @Override
    public final void k(ElementEncoder encoder, Object object, int count) {
        byte[] bytes = (byte[])object;
        BO.l(encoder, "encoder");
        BO.l(bytes, "content");

        // Writes indices 0 to count - 1, so count must not exceed the array length.
        for(int i = 0; i < count; i = i + 1) {
            byte value = bytes[i];
            encoder.putByteElement(this.arrayDescriptor, i, value);
        }
    }

}
