/*
 * Serializes a wrapper around a short array with kotlinx.serialization by supplying the hooks of
 * PrimitiveArraySerializer. The hooks give the size, the empty value, a conversion to a growable
 * builder, the reading of one element into the builder, and the writing of elements inline with
 * the element serializer's descriptor.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

public final class ShortArraySerializer extends PrimitiveArraySerializer {

    /**
     * A shared instance built around ShortElementSerializer.INSTANCE.
     */
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortElementSerializer.INSTANCE);

    public ShortArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override // com.ixvonix.lib.PrimitiveArraySerializer
    public final int collectionSize(Object obj) {
        short[] $this$collectionSize = ((ShortArrayValue) obj).values;
        Intrinsics.checkNotNullParameter($this$collectionSize, "$this$collectionSize");
        return $this$collectionSize.length;
    }

    @Override // com.ixvonix.lib.PrimitiveArraySerializer
    public final void readElement(CompositeDecoder decoder, int i, Object obj, boolean z) {
        ShortValuesBuilder builder = (ShortValuesBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Each element is decoded inline at index i and stored at position, which then advances.
        // ensureCapacity is called on the builder before the store.
        short s = decoder.decodeInlineElement(this.descriptor, i).decodeShort();
        ArrayBuilders.ensureCapacity(builder);
        builder.buffer[builder.position++] = s;
    }

    @Override // com.ixvonix.lib.PrimitiveArraySerializer
    public final Object toBuilder(Object obj) {
        short[] $this$toBuilder = ((ShortArrayValue) obj).values;
        Intrinsics.checkNotNullParameter($this$toBuilder, "$this$toBuilder");
        ShortValuesBuilder builder = new ShortValuesBuilder();
        // The builder starts on the existing array with position at its end, so decoded elements
        // follow the current values. ensureCapacity(10) is requested afterwards.
        builder.buffer = $this$toBuilder;
        builder.position = $this$toBuilder.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override // com.ixvonix.lib.PrimitiveArraySerializer
    public final Object empty() {
        return new ShortArrayValue(new short[0]);
    }

    @Override // com.ixvonix.lib.PrimitiveArraySerializer
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        short[] content = ((ShortArrayValue) obj).values;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Writes only the first i elements. If i exceeds the array length, indexing throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeInlineElement(this.descriptor, i2).encodeShort(content[i2]);
        }
    }
}
