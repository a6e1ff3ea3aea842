/*
 * Serializes boolean arrays for kotlinx.serialization through the base class's hooks: d reports
 * the array length, g wraps an existing array in an md builder, f appends each decoded element, j
 * supplies the empty array and k encodes the first size elements.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

public final class BooleanArraySerializer extends zb0 {
    public static final BooleanArraySerializer instance = new BooleanArraySerializer(pd.a);

    @Override
    public final int d(Object object) {
        boolean[] values = (boolean[]) object;
        BO.l(values, "<this>");
        return values.length;
    }

    @Override
    public final void f(xk decoder, int index, Object object, boolean flag) {
        md builder = (md) object;
        BO.l(builder, "builder");
        boolean value = decoder.z(this.b, index);
        // Grows the builder if needed before writing at position b and advancing it, so elements
        // land in decode order.
        DoubleBuilderBase.ensureCapacity(builder);
        builder.a[builder.b++] = value;
    }

    @Override
    public final Object g(Object object) {
        boolean[] values = (boolean[]) object;
        BO.l(values, "<this>");
        md builder = new md();
        builder.a = values;
        builder.b = values.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object j() {
        return new boolean[0];
    }

    @Override
    public final void k(zk encoder, Object object, int size) {
        boolean[] content = (boolean[]) object;
        BO.l(encoder, "encoder");
        BO.l(content, "content");
        int i = 0;
        // Only the first size elements are written, each with its array index as its position.
        while (i < size) {
            boolean value = content[i];
            encoder.m(this.b, i, value);
            ++i;
        }
    }

    public BooleanArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
