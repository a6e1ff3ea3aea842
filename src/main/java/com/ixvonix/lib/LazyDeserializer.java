/*
 * Defers a kotlinx.serialization decode until invoke runs. At that point the stored decoder and
 * KSerializer are passed to Logger2.j.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

public final class LazyDeserializer extends vR implements jG {

    public final int kind;
    public final a0 decoder;
    public final KSerializer deserializer;
    public final Object source;

    public LazyDeserializer(a0 decoder, KSerializer kSerializer, Object obj, int i) {
        super(0);
        this.kind = i;
        this.decoder = decoder;
        this.deserializer = kSerializer;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 decodes only when decoder.B() returns true and otherwise yields null.
                // Every other kind decodes unconditionally.
                if (this.decoder.B()) {
                    KSerializer kSerializer = this.deserializer;
                    BO.l(kSerializer, "deserializer");
                    return Logger2.j(this.decoder, kSerializer);
                } else {
                    return null;
                }
            default:
                a0 decoder = this.decoder;
                decoder.getClass();
                KSerializer kSerializer2 = this.deserializer;
                BO.l(kSerializer2, "deserializer");
                return Logger2.j(decoder, kSerializer2);
        }
    }
}
