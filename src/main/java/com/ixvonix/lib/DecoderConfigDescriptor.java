/*
 * Holds the fields of a decoder configuration descriptor: object type, stream type, buffer size,
 * bit rates, audio-specific info and profile-level descriptors. toString renders them in one line.
 * upStream always prints 0, decoderSpecificInfo prints null, and the dead bytes print as the hex
 * of an empty array.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Logger;

public final class DecoderConfigDescriptor extends DescriptorBase {
    public long avgBitRate;
    public AudioSpecificInfo audioSpecificInfo;
    public int bufferSizeDB;
    public long maxBitRate;
    public int objectTypeIndication;
    public ArrayList profileLevelIndicationDescriptors;
    public int streamType;

    static {
        Logger.getLogger(DecoderConfigDescriptor.class.getName());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DecoderConfigDescriptor{objectTypeIndication=");
        sb.append(this.objectTypeIndication);
        sb.append(", streamType=");
        sb.append(this.streamType);
        sb.append(", upStream=");
        sb.append(0);
        sb.append(", bufferSizeDB=");
        sb.append(this.bufferSizeDB);
        sb.append(", maxBitRate=");
        sb.append(this.maxBitRate);
        sb.append(", avgBitRate=");
        sb.append(this.avgBitRate);
        sb.append(", decoderSpecificInfo=");
        sb.append((Object) null);
        sb.append(", audioSpecificInfo=");
        sb.append(this.audioSpecificInfo);
        sb.append(", configDescriptorDeadBytes=");
        sb.append(CollectionFactory.toHex(0, new byte[0]));
        sb.append(", profileLevelIndicationDescriptors=");
        ArrayList arrayList = this.profileLevelIndicationDescriptors;
        // A null list prints as null. The text and the closing brace are handed together to
        // LogFormat.appendAndFinish.
        return LogFormat.appendAndFinish(sb, arrayList == null ? "null" : Arrays.asList(arrayList).toString(), '}');
    }
}
