/*
 * Serializable wrapper around a non-null string, whose stream form is just that string written
 * with writeUTF. readObject can only fill the transient restoredText, because text is final and no
 * default field reading takes place, so readResolve swaps the read instance for a new one built
 * from restoredText and passes it through the null check again.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class SerializedString implements Serializable {
    private static final long serialVersionUID = 1;
    public static final SerialCharType charType = SerialCharType.INSTANCE;
    public byte[] bytes;
    public transient String restoredText;
    public final String text;

    public SerializedString(String str) {
        if (str == null) {
            throw new IllegalStateException("Null String illegal for SerializedString");
        }
        this.text = str;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        this.restoredText = objectInputStream.readUTF();
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        // writeUTF rejects strings whose modified UTF-8 form exceeds 65535 bytes, so very long
        // text fails to serialize with UTFDataFormatException.
        objectOutputStream.writeUTF(this.text);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || obj.getClass() != SerializedString.class) {
            return false;
        }
        return this.text.equals(((SerializedString) obj).text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public Object readResolve() {
        return new SerializedString(this.restoredText);
    }

    public final String toString() {
        return this.text;
    }
}
