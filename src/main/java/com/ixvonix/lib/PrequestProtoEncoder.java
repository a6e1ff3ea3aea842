/*
 * Encodes a prequest wrapper by writing its single prequest value under the "prequest" key, using
 * one shared instance.
 */
package com.ixvonix.lib;

import java.io.IOException;

public final class PrequestProtoEncoder implements O30 {
    public static final PrequestProtoEncoder INSTANCE = new PrequestProtoEncoder();
    public static final KB PREQUEST_KEY = KB.a("prequest");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The arguments must be the wrapper implementation and an encoder context, or the casts
        // throw.
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        dataEncoderContext.writeField(PREQUEST_KEY, ((PrequestWrapperImpl) ((PrequestWrapper) obj)).prequest);
    }
}
